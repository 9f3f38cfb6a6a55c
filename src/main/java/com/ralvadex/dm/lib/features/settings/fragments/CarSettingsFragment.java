/*
 * Shows a car settings screen whose contents come entirely from view model streams. Each stream is
 * observed on the main thread and fed to a setter that shows or hides one row and sets its state.
 * User actions on those rows are sent back to the view model. Loading starts in onStart via init,
 * and the retry button calls the view model's retry. Turning valet mode on first goes through a
 * fine location permission request, and the view model is told to enable it only if the permission
 * is granted.
 */
package com.ralvadex.dm.lib.features.settings.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.ReportingPeriod;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.permission.PermissionState;
import com.ralvadex.dm.lib.commons.permission.PermissionsResolver;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemCategoryExt;
import com.ralvadex.dm.lib.features.model.ext.ReportingPeriodExt;
import com.ralvadex.dm.lib.features.settings.ui.SettingLayout;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarSettingsViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.FilterButton;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class CarSettingsFragment extends BaseFragment {

    @Inject
    CarSettingsViewModel viewModel;
    @Inject
    LocalInfoStorage localInfoStorage;

    /**
     * The order here sets the row order in the category dialog, and the tapped row index is mapped
     * straight back into this array.
     */
    private final HistoryItemCategory[] categories =
            {HistoryItemCategory.PRIVATE, HistoryItemCategory.BUSINESS};

    private DataContainer dataContainer;
    private SettingLayout settingLocationTracking;
    private FilterButton btnEmailTrip, btnTrips;
    private SettingExpandableLayout settingServiceMode;
    private View serviceModeDivider;
    private ViewGroup vgpOtherSettings;
    private ViewGroup vgpDriverComfort;
    private ViewGroup vgpCarCare;
    private SettingExpandableLayout settingHealthCheck;
    private SettingExpandableLayout settingValetMode;
    private View btnRetry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before any subscription below, so the view model is attached to this fragment
        // before its streams are read.
        registerViewModel(viewModel);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.settings_car);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        dataContainer = view.findViewById(R.id.data_container);
        settingLocationTracking = view.findViewById(R.id.setting_location_tracking);
        btnEmailTrip = view.findViewById(R.id.btn_email_trip);
        btnTrips = view.findViewById(R.id.btn_trips);
        settingServiceMode = view.findViewById(R.id.setting_service_mode);
        serviceModeDivider = view.findViewById(R.id.service_mode_divider);
        vgpOtherSettings = view.findViewById(R.id.vgp_other_settings);
        vgpDriverComfort = view.findViewById(R.id.vgp_driver_comfort);
        vgpCarCare = view.findViewById(R.id.vgp_car_care);
        settingHealthCheck = view.findViewById(R.id.health_check);
        settingValetMode = view.findViewById(R.id.setting_valet_mode);
        btnRetry = view.findViewById(R.id.retryButton);

        // Each setter touches views, so every stream switches to the main thread first. Errors are
        // only logged with Timber; under RxJava rules an error ends that stream, so the matching
        // row stops updating until the view is recreated.
        registerDisposable(
                viewModel.dataState.getRxObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDataState, Timber::e),

                viewModel.getLocationTracking()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLocationTracking, Timber::e),

                viewModel.getEmailTripReportPeriod()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setEmailTripReportPeriod, Timber::e),

                viewModel.getTripsDefault()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTripsDefault, Timber::e),

                viewModel.getServiceMode()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setServiceMode, Timber::e),

                viewModel.getOtherSettingsAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOtherSettingsAvailable, Timber::e),

                viewModel.getDriverComfort()
                        .map(property -> property.isAvailable)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDriverComfortAvailable, Timber::e),

                viewModel.getCarCare()
                        .map(property -> property.isAvailable)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCarCareAvailable, Timber::e),

                viewModel.getAutomaticHealthCheck()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setAutomaticHealthCheck, Timber::e),

                viewModel.getValetMode()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setValetMode, Timber::e),

                viewModel.getOpenCategorySelect()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOpenCategorySelect, Timber::e)
        );

        // Listeners are attached after the subscriptions, so a row is already wired to the view
        // model by the time the user can tap it.
        settingLocationTracking.setOnCheckedChangeListener(
                (buttonView, isChecked) -> viewModel.changeLocationTrackingEnabled(isChecked));
        btnEmailTrip.setOnClickListener(v -> viewModel.openEmailTripReport());
        btnTrips.setOnClickListener(v -> viewModel.openDefaultTripDialog());
        settingServiceMode.setCheckedListener((layout, isChecked) -> viewModel.changeServiceMode(isChecked));
        vgpDriverComfort.setOnClickListener(v -> viewModel.openDriverComfort());
        vgpCarCare.setOnClickListener(v -> viewModel.openCarCare());
        settingHealthCheck.setCheckedListener((layout, isChecked) -> viewModel.changeHealthCheck(isChecked));
        settingValetMode.setCheckedListener((layout, isChecked) -> onValetModeChecked(isChecked));

        btnRetry.setOnClickListener(v -> viewModel.retry());
    }

    /**
     * Runs on every start, not just the first one, so coming back to this screen calls init again
     * and reloads the settings.
     */
    @Override
    public void onStart() {
        super.onStart();
        viewModel.init();
    }

    /**
     * The container decides from the state which content to show; the retry button wired in
     * onViewCreated lives inside this layout.
     */
    protected void setDataState(DataState dataState) {
        dataContainer.setDataState(dataState);
    }

    /**
     * An unavailable property hides the row and leaves its switch and text as they were. Null data
     * is treated as off through Boolean.TRUE.equals, so data null gives an unchecked switch with
     * the "off" description.
     */
    protected void setLocationTracking(Property<Boolean> property) {
        settingLocationTracking.setVisibility(property.isAvailable ? View.VISIBLE : View.GONE);
        if (property.isAvailable) {
            settingLocationTracking.setChecked(Boolean.TRUE.equals(property.data), false);
            settingLocationTracking.setDescriptionText(Boolean.TRUE.equals(property.data) ?
                    getString(R.string.opt_out_location_tracking_description_on) :
                    getString(R.string.opt_out_location_tracking_description_off));
        }
    }

    /**
     * Shows the label for the report period by resource id; data is passed through without a null
     * check.
     */
    protected void setEmailTripReportPeriod(Property<ReportingPeriod> property) {
        btnEmailTrip.setVisibility(property.isAvailable ? View.VISIBLE : View.GONE);
        if (property.isAvailable) {
            btnEmailTrip.setValueText(ReportingPeriodExt.getStringResId(property.data));
        }
    }

    protected void setTripsDefault(Property<HistoryItemCategory> property) {
        btnTrips.setVisibility(property.isAvailable ? View.VISIBLE : View.GONE);
        if (property.isAvailable) {
            btnTrips.setValueText(HistoryItemCategoryExt.getStringResId(property.data));
        }
    }

    /**
     * The divider is shown and hidden together with the service mode row, so a hidden row leaves
     * no stray separator.
     */
    protected void setServiceMode(Property<Boolean> property) {
        serviceModeDivider.setVisibility(property.isAvailable ? View.VISIBLE : View.GONE);
        settingServiceMode.setVisibility(property.isAvailable ? View.VISIBLE : View.GONE);
        if (property.isAvailable) {
            // As with location tracking, null data counts as off and picks the "off" description.
            boolean isOn = Boolean.TRUE.equals(property.data);
            settingServiceMode.setToggle(isOn, false);
            if (isOn) {
                settingServiceMode.setDescription(getString(R.string.settings_convenience_service_mode_on_description));
            } else {
                settingServiceMode.setDescription(getString(R.string.settings_convenience_service_mode_off_description));
            }
        }
    }

    protected void setOtherSettingsAvailable(Boolean available) {
        vgpOtherSettings.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    protected void setDriverComfortAvailable(Boolean available) {
        vgpDriverComfort.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    protected void setCarCareAvailable(Boolean available) {
        vgpCarCare.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike service mode, only the toggle changes here; the description is not updated for on or
     * off.
     */
    protected void setAutomaticHealthCheck(Property<Boolean> property) {
        settingHealthCheck.setVisibility(property.isAvailable ? View.VISIBLE : View.GONE);
        if (property.isAvailable) {
            boolean isOn = Boolean.TRUE.equals(property.data);
            settingHealthCheck.setToggle(isOn, false);
        }
    }

    /**
     * Unchecking goes straight to the view model. Checking starts a new permission request each
     * time, and its subscription is registered with the fragment. The request's result is not used
     * directly: flatMap swaps it for the current permission state, and that state decides the
     * outcome.
     */
    protected void onValetModeChecked(boolean isChecked) {
        if (isChecked) {
            registerDisposable(
                    PermissionsResolver.request(getBaseActivity(), "android.permission.ACCESS_FINE_LOCATION")
                            .flatMap(permissionResult -> PermissionsResolver.getPermissionStateObservable(
                                    getBaseActivity(), "android.permission.ACCESS_FINE_LOCATION"))
                            .doOnComplete(() -> localInfoStorage.setCanAskLocationPermission(true))
                            .subscribe(permissionState -> {
                                // The view model is told to enable valet mode only when permission
                                // is granted; the switch itself is left as the user set it.
                                if (permissionState == PermissionState.GRANTED) {
                                    viewModel.changeValetMode(true);
                                } else if (permissionState == PermissionState.BLOCKED_OR_NEVER_ASKED) {
                                    if (localInfoStorage.isCanAskLocalPermission()) {
                                        settingValetMode.setToggle(false);
                                        PermissionsResolver.getBlockedPermissionDialogFragment(
                                                getString(R.string.location_prompt_title),
                                                getString(R.string.location_prompt_text),
                                                Pair.create(R.drawable.ic_32_settings_secondary, getString(R.string.location_prompt_step1)),
                                                Pair.create(R.drawable.ic_32_location_secondary, getString(R.string.location_prompt_step2)),
                                                Pair.create(R.drawable.ic_32_switcher, getString(R.string.location_prompt_step3)))
                                                .show(getBaseActivity().getSupportFragmentManager(), "tag");
                                    } else {
                                        settingValetMode.setToggle(false);
                                    }
                                } else {
                                    // Any other state, such as a plain denial, just moves the
                                    // switch back to off without telling the view model.
                                    settingValetMode.setToggle(false);
                                }
                            }));
        } else {
            viewModel.changeValetMode(false);
        }
    }

    /**
     * Unlike the other rows, the toggle is set even when the row is hidden, with null data shown
     * as off.
     */
    protected void setValetMode(Property<Boolean> property) {
        settingValetMode.setVisibility(property.isAvailable ? View.VISIBLE : View.GONE);
        settingValetMode.setToggle(Boolean.TRUE.equals(property.data), false);
    }

    /**
     * The emitted value is never read, so every emission opens a new dialog. Titles are built in
     * the order of the categories array. Tapping row 1, for example, gives which = 1, and
     * changeCategory receives categories[1], BUSINESS. Cancel only closes the dialog and does not
     * call the view model.
     */
    protected void setOpenCategorySelect(Boolean open) {
        String[] titles = new String[categories.length];
        for (int index = 0; index < categories.length; index++) {
            titles[index] = getString(HistoryItemCategoryExt.getStringResId(categories[index]));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.dialog_list_item, titles);

        new AlertDialog.Builder(getContext())
                .setTitle(R.string.category_title)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setAdapter(adapter, (dialog, which) -> viewModel.changeCategory(categories[which]))
                .show();
    }
}
