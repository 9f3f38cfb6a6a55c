/*
 * Shows the request-details step of the insurance flow. The layout is bound to the details and
 * attachment view models. Save is enabled only while the request is filled in. A PERIOD event
 * opens a dialog listing month counts from a resource array. The chosen vehicle's picture and
 * state badge are also shown. Save and cancel hand off to the view model, which accepts the
 * details or steps back.
 */
package com.ralvadex.dm.lib.features.insurance.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.fileattach.AttachmentViewHelper;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.databinding.FragmentInsuranceDetailsBinding;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class InsuranceDetailsFragment extends AcceptOrNotFragment {
    @Inject
    InsuranceRequestDetailsViewModel viewModel;
    @Inject
    AttachmentViewModel attachmentViewModel;
    private ImageView vehicleImageView;
    private ImageView vehicleBadgeImageView;

    /**
     * Four subscriptions are registered together: attachment handling, the save-enable state,
     * detail events and the vehicle. Each one observes on the main thread because all of them
     * touch views.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is made on getContent() rather than on the fragment's root view.
        FragmentInsuranceDetailsBinding binding = DataBindingUtil.bind(getContent());
        binding.setVm(viewModel);
        analytics.log(R.string.Insurance_InsuranceDetails_ScreenOpened);

        // Both image views are looked up before the vehicle subscription below, since
        // setVehicleImage writes to them.
        vehicleImageView = view.findViewById(R.id.car_image);
        vehicleBadgeImageView = view.findViewById(R.id.car_badge);

        binding.fileAttach.setVm(attachmentViewModel);
        registerDisposable(
                new AttachmentViewHelper(attachmentViewModel, getActivity()).attach(),
                viewModel.getRequestFilled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSaveEnable),
                viewModel.getDetailsEvents().observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
                    // Only PERIOD is acted on; any other event value falls through and is ignored.
                    switch (event) {
                        case PERIOD:
                            showPeriodSelection();
                            break;
                    }
                }, Timber::e),
                viewModel.getVehicle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setVehicleImage, Timber::e)
        );
    }

    protected int getContentRes() {
        return R.layout.fragment_insurance_details;
    }

    @Override
    protected int getTitleRes() {
        return R.string.insurance_details;
    }

    public void showPeriodSelection() {
        // Each array entry is a number of months, and is later shown through the months_count
        // plural.
        int[] periods = getContext().getResources().getIntArray(R.array.insurance_periods);
        // The primitive array is boxed into a List so it can be emitted through Observable.just
        // for the dialog.
        List<Integer> periodsList = new ArrayList<>();
        for (int period : periods) {
            periodsList.add(period);
        }

        final DmBaseListDialog<Integer> selectPeriodDialog = new DmBaseListDialog<>(getContext(),
                new BaseListAdapter<Integer>(getContext(), null) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        Context context = parent.getContext();
                        LayoutInflater inflater = LayoutInflater.from(context);
                        View root = inflater.inflate(R.layout.item_text_only, parent, false);

                        // The value serves both to choose the plural form and as the format
                        // argument. For example, 12 picks the form for twelve and inserts 12.
                        String text = context.getResources().getQuantityString(R.plurals.months_count,
                                getItem(position), getItem(position));

                        // Each row inflates a fresh layout and binds its text variable;
                        // convertView is not reused.
                        ViewDataBinding passportDataBinding = DataBindingUtil.bind(root);
                        passportDataBinding.setVariable(BR.text, text);

                        return root;
                    }
                },
                Observable.just(periodsList),
                getContext().getString(R.string.due_period));
        // Only a selection changes the view model; cancelling leaves any earlier period as it was.
        selectPeriodDialog.setSelectCallback(new DmBaseListDialog.SelectCallback<Integer>() {
            @Override
            public void onSelect(Integer selectedValue) {
                viewModel.setPeriod(selectedValue);
            }

            @Override
            public void onCancel() {

            }
        });
        selectPeriodDialog.show();
    }

    protected void setVehicleImage(UserVehicle userVehicle) {
        // The placeholder doubles as the loading image and as the final image when the vehicle has
        // no picture URL.
        Drawable placeHolder = ContextCompat.getDrawable(getContext(), R.drawable.ic_placeholder_vehicle_list);

        String imageUrl = UserVehicleExt.getVehicleImageUrl(userVehicle);
        if (imageUrl != null) {
            ImageDownloadHelper.loadRoundImage(vehicleImageView, imageUrl, placeHolder);
        } else {
            vehicleImageView.setImageDrawable(placeHolder);
        }

        // A NOT_CONNECTED vehicle has no badge at all. Every other state shows the badge drawable
        // that the state itself names.
        if (userVehicle.getUserVehicleState() == UserVehicleState.NOT_CONNECTED) {
            vehicleBadgeImageView.setVisibility(View.GONE);
        } else {
            vehicleBadgeImageView.setVisibility(View.VISIBLE);
            Drawable d = AppCompatResources.getDrawable(getContext(), userVehicle.getUserVehicleState().getBadgeResId());
            vehicleBadgeImageView.setImageDrawable(d);
        }
    }

    @Override
    public void save() {
        viewModel.acceptDetails();
    }

    @Override
    public void cancel() {
        viewModel.back();
    }
}
