/*
 * Edits a vehicle profile: VIN, brand, model, year, mileage, engine, transmission, registration
 * and plate numbers, plus a photo. The base AcceptOrNotFragment takes the layout and title from
 * getContentRes and getTitleRes and calls save or cancel; save hands off to
 * VehicleEditViewModel.submit. onViewCreated only builds view holders and input filters. onStart
 * binds in both directions, pushing view-model values into the holders and holder edits or clicks
 * back into the view model, and onStop calls clearDisposables to end those bindings. Fields with
 * fixed options are chosen in list dialogs that the view model requests through events, and each
 * pick is written back to the view model.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.TransmissionType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.SymbolInputFilter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.cars.adapters.CarEngineAdapter;
import com.ralvadex.dm.lib.features.cars.adapters.CarTransmissionAdapter;
import com.ralvadex.dm.lib.features.cars.adapters.CarYearAdapter;
import com.ralvadex.dm.lib.features.cars.ui.VinInputView;
import com.ralvadex.dm.lib.features.vehicle.presentation.holder.TextEditViewHolder;
import com.ralvadex.dm.lib.features.vehicle.presentation.holder.ValueEditViewHolder;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ShowYearSelectionEvent;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.VehicleEditViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VehicleEditFragment extends AcceptOrNotFragment {

    @Inject
    VehicleEditViewModel viewModel;

    /**
     * Passed as the second argument to every TextEditViewHolder created here.
     */
    public static final int SKIP_TEXT_CHANGES = 1;

    /**
     * Ratio given to ImageUtils.getImageSizeByFullWidth when sizing the photo request in
     * handlePhoto.
     */
    private static final float IMAGE_VEHICLE_RATIO = 1.36F;

    /**
     * Maximum number of characters the mileage field accepts, enforced by its LengthFilter.
     */
    private static int MILEAGE_LENGTH = 6;
    /**
     * Maximum number of characters for the registration number, enforced by a LengthFilter placed
     * ahead of the character check.
     */
    private static int REG_NUMBER_LENGTH = 9;

    private Toolbar toolbar;
    private TextEditViewHolder vinHolder;
    private ImageView imgVehicle;

    private ValueEditViewHolder brandHolder;
    private ValueEditViewHolder modelHolder;
    private ValueEditViewHolder yearHolder;
    private TextEditViewHolder mileageHolder;

    private ValueEditViewHolder engineHolder;
    private ValueEditViewHolder transmissionHolder;

    private TextEditViewHolder regNumberHolder;
    private TextEditViewHolder plateNumberHolder;

    private TextView addInfoTitle;

    @Inject
    ValuesFormatter formatter;

    @Override
    protected int getContentRes() {
        return R.layout.fragment_vehicle_edit;
    }

    @Override
    protected int getTitleRes() {
        return R.string.car_profile_editing;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        toolbar = view.findViewById(R.id.toolbar);
        imgVehicle = view.findViewById(R.id.img_vehicle);

        // Free-text fields use TextEditViewHolder, which exposes a stream of values; picker rows
        // use ValueEditViewHolder, which is driven through set and exposes clicks.
        vinHolder = new TextEditViewHolder(view.findViewById(R.id.vin), SKIP_TEXT_CHANGES);
        brandHolder = new ValueEditViewHolder(view.findViewById(R.id.brand_name));
        modelHolder = new ValueEditViewHolder(view.findViewById(R.id.model_name));
        yearHolder = new ValueEditViewHolder(view.findViewById(R.id.year));
        mileageHolder = new TextEditViewHolder(view.findViewById(R.id.mileage), SKIP_TEXT_CHANGES);

        // The title is looked up inside the additionalFields view, so the id is resolved within
        // that subtree rather than from the root.
        addInfoTitle = view.findViewById(R.id.additionalFields).findViewById(R.id.title);
        engineHolder = new ValueEditViewHolder(view.findViewById(R.id.engine));
        transmissionHolder = new ValueEditViewHolder(view.findViewById(R.id.transmission));

        regNumberHolder = new TextEditViewHolder(view.findViewById(R.id.regNumber), SKIP_TEXT_CHANGES);

        plateNumberHolder = new TextEditViewHolder(view.findViewById(R.id.plateNumber), SKIP_TEXT_CHANGES);

        //set aspect ratio

        UIUtils.applyHeightFromWidthDefaultRatio(view.findViewById(R.id.image_container));

        //init toolbar

        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        toolbar.setNavigationOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        //init ui

        vinHolder.etValue.setFilters(
                new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(VinInputView.VIN_LENGTH),
                        new SymbolInputFilter(getString(R.string.vin_number_digits))});
        // The VIN filters run in order: letters are uppercased, length is capped at
        // VinInputView.VIN_LENGTH, then SymbolInputFilter restricts characters to the
        // vin_number_digits set. The visible-password variation keeps the text shown while
        // keyboards generally stop offering word suggestions.
        vinHolder.etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // The key listener limits accepted keys to the mileage_digits set, and the LengthFilter
        // caps the text at MILEAGE_LENGTH, so 123456 fits but a seventh character is rejected.
        mileageHolder.etValue.setKeyListener(DigitsKeyListener.getInstance(getString(R.string.mileage_digits)));
        mileageHolder.etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MILEAGE_LENGTH)});

        // Shared by the plate and registration filters below as the set of allowed characters.
        String plateNumberDigits = getString(R.string.profile_car_plate_number_digits);

        // AllCaps runs first and its output feeds the next filter, so a lowercase letter is
        // checked in its uppercase form. The lambda only inspects single-character inserts: a
        // character missing from plateNumberDigits is dropped by returning an empty string, while
        // null keeps the input as it is. Inserts longer than one character, such as a
        // multi-character paste, pass without the check.
        plateNumberHolder.etValue.setFilters(new InputFilter[]{new InputFilter.AllCaps(), (source, start, end, dest, dstart, dend) -> {
            if (source != null && source.length() == 1) {
                if (!plateNumberDigits.contains(String.valueOf(source) + "")) {
                    return "";
                }
            }
            return null;
        }});

        // Uses the same per-character check as the plate field, placed after the LengthFilter, so
        // anything past REG_NUMBER_LENGTH characters is cut before the character test runs.
        regNumberHolder.etValue.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(REG_NUMBER_LENGTH),
                (source, start, end, dest, dstart, dend) -> {
                    if (source != null && source.length() == 1) {
                        if (!plateNumberDigits.contains(String.valueOf(source) + "")) {
                            return "";
                        }
                    }
                    return null;
                }});

        addInfoTitle.setText(R.string.car_additional_info);
        addInfoTitle.setAllCaps(true);
    }

    /**
     * Shows or hides the host activity's progress dialog; nothing happens when the fragment has no
     * base activity or that activity returns no dialog. hide() keeps the dialog instance, so the
     * next loading emission can show it again.
     */
    protected void handleLoading(Boolean isLoading) {
        if (getBaseActivity() != null) {
            DealerMobilityProgressDialog progressDialog = getBaseActivity().getProgressDialog();
            if (progressDialog != null) {
                if (isLoading) {
                    progressDialog.show();
                } else {
                    progressDialog.hide();
                }
            }
        }
    }

    /**
     * Enables or disables the base class's save action each time the view model's can-save stream
     * emits.
     */
    protected void handleCanSave(Boolean canSave) {
        setSaveEnable(canSave);
    }

    @Override
    public void onStart() {
        super.onStart();


        // All bindings are made in onStart and handed to registerDisposable, so no view-model
        // value or user input flows while the fragment is stopped. The loading and
        // plate-visibility streams are moved to the main thread before they touch the progress
        // dialog and the plate row.
        registerDisposable(
                //load data

                viewModel.getImageUrl().subscribe(this::handlePhoto, Timber::e),
                viewModel.getVin().subscribe(vinHolder::set, Timber::e),
                viewModel.getBrand().subscribe(brandHolder::set, Timber::e),
                viewModel.getModel().subscribe(modelHolder::set, Timber::e),
                viewModel.getYear().subscribe(yearHolder::set, Timber::e),
                viewModel.getMileage().take(1).subscribe(value -> {
                    // Because of take(1), only the first mileage emission per start reaches the
                    // field; later values from the view model do not overwrite what the user
                    // types, and the highlight runs at most once per start.
                    mileageHolder.set(value);
                    setMileageHighlight(value.value);
                }),
                viewModel.getEngineType().subscribe(engineHolder::set, Timber::e),
                viewModel.getTransmission().subscribe(transmissionHolder::set, Timber::e),
                viewModel.getRegNumber().subscribe(regNumberHolder::set, Timber::e),
                viewModel.getPlateNumber().subscribe(plateNumberHolder::set, Timber::e),

                viewModel.getLoading().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleLoading, Timber::e),
                viewModel.getYearSelectEvent().subscribe(this::openProductionYearSelectionDialog, Timber::e),
                viewModel.getTransmissionSelectEvent().subscribe(this::openTransmissionDialog, Timber::e),
                viewModel.getEngineSelectEvent().subscribe(this::openEngineDialog, Timber::e),

                viewModel.isCanSave().subscribe(this::handleCanSave, Timber::e),

                //input

                vinHolder.getValue().subscribe(viewModel::setVin),
                brandHolder.getClicks().subscribe(o -> viewModel.onBrandClick()),
                modelHolder.getClicks().subscribe(o -> viewModel.onModelClick()),
                yearHolder.getClicks().subscribe(o -> viewModel.onYearClick()),
                mileageHolder.getValue().subscribe(viewModel::setMileage, Timber::e),
                engineHolder.getClicks().subscribe(o -> viewModel.onEngineClick()),
                transmissionHolder.getClicks().subscribe(o -> viewModel.onTransmissionClick()),
                regNumberHolder.getValue().subscribe(viewModel::setRegNumber),
                plateNumberHolder.getValue().subscribe(viewModel::setPlateNumber),
                RxView.clicks(imgVehicle).subscribe(viewModel::onChangePhotoClick),
                viewModel.getPlateNumberVisibility().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setPlateNumberVisibility, Timber::e)
        );
    }

    /**
     * Pairs with onStart: clearDisposables ends the subscriptions made there, and the next onStart
     * creates them again.
     */
    @Override
    public void onStop() {
        super.onStop();
        clearDisposables();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    /**
     * Called by the base class when the user accepts; the saving itself is left to the view
     * model's submit.
     */
    @Override
    public void save() {
        viewModel.submit();
    }

    @Override
    public void cancel() {
    }

    /**
     * A null image or empty URL clears the view, so an earlier photo is not left showing.
     * Otherwise the request size is computed for a full-width image at IMAGE_VEHICLE_RATIO and the
     * image is loaded into imgVehicle.
     */
    protected void handlePhoto(ImageInfo image) {
        if (image == null || TextUtils.isEmpty(image.getUrl())) {
            imgVehicle.setImageDrawable(null);
        } else {
            Point size = ImageUtils.getImageSizeByFullWidth(getActivity(), IMAGE_VEHICLE_RATIO);
            ImageDownloadHelper.loadImage(imgVehicle, image.getUrl(), size);
        }
    }

    /**
     * Built like the dialog in ModelSelectFragment, except that the chosen year goes to setYear on
     * this view model; cancelling sends nothing.
     */
    protected void openProductionYearSelectionDialog(ShowYearSelectionEvent event) {
        List<Integer> years = event.years;
        DmBaseListDialog<Integer> dialog =
                new DmBaseListDialog<>(getActivity(),
                        new CarYearAdapter(getActivity(), years),
                        getString(R.string.profile_car_text_year_release));
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<Integer>() {
            @Override
            public void onSelect(Integer item) {
                //set year
                viewModel.setYear(item);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * The adapter starts with an empty list, and the options are given to the dialog as an
     * observable made from the event's transmissions. A pick goes to setTransmission, and
     * cancelling changes nothing.
     */
    protected void openTransmissionDialog(VehicleEditViewModel.ShowTransmissionSelectionEvent transActs) {
        DmBaseListDialog<TransmissionType> dialog =
                new DmBaseListDialog<>(getContext(), new CarTransmissionAdapter(getContext(), new ArrayList<>()),
                        transActs.transmissions.toObservable(), getString(R.string.shop_transmission));
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<TransmissionType>() {
            @Override
            public void onSelect(TransmissionType item) {
                viewModel.setTransmission(item);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Built like the transmission dialog: an empty adapter, the options from the event's engines
     * as an observable, and the pick passed to setEngine.
     */
    protected void openEngineDialog(VehicleEditViewModel.ShowEngineSelectionEvent engActs) {
        DmBaseListDialog<EngineType> dialog =
                new DmBaseListDialog<>(getContext(), new CarEngineAdapter(getContext(), new ArrayList<>()),
                        engActs.engines.toObservable(), getString(R.string.shop_engine_type));
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<EngineType>() {
            @Override
            public void onSelect(EngineType item) {
                viewModel.setEngine(item);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * GONE rather than INVISIBLE, so a hidden plate row takes no space in the form.
     */
    protected void setPlateNumberVisibility(boolean visible) {
        plateNumberHolder.itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Focuses the mileage field and opens the keyboard when the fragment
     * was started with the mileage highlight argument.
     */
    protected void setMileageHighlight(String value) {
        // A missing arguments bundle and a missing HIGHLIGHT_MILEAGE key both count as false.
        boolean touch = getArguments() != null && getArguments().getBoolean("HIGHLIGHT_MILEAGE", false);
        if (touch) {
            mileageHolder.etValue.requestFocusFromTouch();
            UIUtils.showKeyboardWithDelay(mileageHolder.etValue);

            // With a value such as 12345, the caret moves to index 5, after the last digit; for an
            // empty value the selection stays where focus put it.
            if (!TextUtils.isEmpty(value)) {
                mileageHolder.etValue.setSelection(value.length());
            }
        }
    }
}
