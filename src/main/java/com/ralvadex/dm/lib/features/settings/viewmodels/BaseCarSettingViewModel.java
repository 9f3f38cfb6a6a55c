/*
 * Loads the current vehicle, its device settings and its device capabilities in one combined
 * request. It then hands them to overridable hooks that move dataState from LOADING to READY or to
 * an error state. Subclasses send partial setting changes by passing
 * updateSettings(DeviceSettings) into patch. patch shows the activity's progress dialog while the
 * request runs and, on failure, reloads everything so the screen matches the device again. Static
 * binding adapters connect the expandable rows and seek bars in layouts to these view models.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.DeviceCapabilities;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener;
import com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar;
import com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BaseCarSettingViewModel extends BaseSettingViewModel {

    public ObservableField<DeviceCapabilities> capabilities = new ObservableField<>();

    protected VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;

    /**
     * Starts in LOADING so the screen shows progress until the first load finishes; the
     * constructor itself fetches nothing.
     */
    protected BaseCarSettingViewModel(BaseActivity baseActivity,
                                      AccessManager accessManager,
                                      ConnectedVehicleTelematicsRepository telematicsRepository,
                                      VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(baseActivity, accessManager);

        this.userVehiclesRepository = userVehiclesRepository;
        this.telematicsRepository = telematicsRepository;

        dataState.set(DataState.LOADING);
    }

    /**
     * Must be called after construction to start the first load; until then dataState stays
     * LOADING.
     */
    public void init() {
        updateSettings();
    }

    protected void updateSettings() {
        // Single.zip emits only when all three sources have produced a value; if any one fails,
        // for example with ProofOfOwnershipExpiredException from getUserVehicle, the combined
        // result fails and onError runs instead. Results are delivered on the main thread because
        // the hooks write observable fields that the UI is bound to.
        registerDisposable(Single.zip(getUserVehicle(), telematicsRepository.getDeviceSettings(), telematicsRepository.getDeviceCapabilities(), CarSettingsData::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<CarSettingsData>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(CarSettingsData carSettingsData) {
                        super.onSuccess(carSettingsData);
                        onSettingsLoadSuccess(carSettingsData.userVehicle, carSettingsData.deviceSettings, carSettingsData.deviceCapabilities);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        onSettingsLoadError(throwable);
                    }
                }));
    }

    /**
     * Turns an expired proof of ownership into a load failure, so no settings are shown for that
     * vehicle.
     */
    protected Single<UserVehicle> getUserVehicle() {
        return userVehiclesRepository.getCurrentUserVehicle()
                .map(Optional::get)
                .flatMap(vehicle -> {
                    if (vehicle.getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.EXPIRED) {
                        return Single.error(new ProofOfOwnershipExpiredException());
                    }

                    return Single.just(vehicle);
                });
    }

    /**
     * Hook for subclasses; overrides should call super so that dataState becomes READY.
     */
    protected void onSettingsLoadSuccess(UserVehicle userVehicle, DeviceSettings deviceSettings, DeviceCapabilities capabilities) {
        this.dataState.set(DataState.READY);
    }

    /**
     * The error state is derived from the throwable, and retry can later restart the load from
     * here.
     */
    protected void onSettingsLoadError(Throwable throwable) {
        this.dataState.set(DataState.fromThrowable(throwable));
    }

    /**
     * ignoreElement discards the returned settings, so only completion or failure matters and the
     * screen keeps the values the caller already set. doFinally hides the progress dialog on
     * success, error and disposal alike, so the dialog is closed however the request ends.
     */
    protected void patch(Single<DeviceSettings> single) {
        registerDisposable(single
                .ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getBaseActivity().getProgressDialog().show())
                .doFinally(() -> getBaseActivity().getProgressDialog().hide())
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        patchSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        patchError(throwable);
                    }
                }));
    }

/**
 * Empty hook; subclasses may override it to react once a change has been stored.
 */
protected void patchSuccess() {
    }

    /**
     * Reloads from the device so that controls changed before the request return to the stored
     * values; dataState is not reset to LOADING here, so the screen stays READY during this
     * reload.
     */
    protected void patchError(Throwable throwable) {
        updateSettings();
    }

    /**
     * Unlike patchError, this sets LOADING first so the error view is replaced by progress while
     * reloading.
     */
    @Override
    public void retry() {
        this.dataState.set(DataState.LOADING);
        updateSettings();
    }

    /**
     * Only builds the request; nothing is sent until the returned Single is subscribed, which
     * patch does. Despite the shared name, it does not reload the way updateSettings() does.
     */
    public Single<DeviceSettings> updateSettings(DeviceSettings deviceSettings) {
        return telematicsRepository.updateDeviceSettings(deviceSettings);
    }

    /**
     * Each change of the bound expanded value calls expand for true and collapse for false, both
     * with true as their argument.
     */
    @BindingAdapter("expanded")
    public static void setExpanded(SettingExpandableLayout view, boolean expanded) {
        if (expanded) {
            view.expand(true);
        } else {
            view.collapse(true);
        }
    }

    /**
     * All three attributes must be set for this adapter to apply; on each binding the range is set
     * before the value, with max passed ahead of min to setRange.
     */
    @BindingAdapter({"seekBarMin", "seekBarMax", "seekBarValue"})
    public static void setCurrentValue(SettingSeekBar seekBar, int min, int max, int value) {
        seekBar.setRange(max, min);
        seekBar.setValue(value);
    }

    /**
     * requireAll = false lets a layout set either listener alone; the missing one arrives as null
     * and is skipped, so a listener set earlier is not replaced by null.
     */
    @BindingAdapter(value = {"seekBarProgressChanged", "seekBarStopTrackingTouch"}, requireAll = false)
    public static void addCallback(SettingSeekBar seekBar, ProgressChangedListener progressChangedListener, StopTrackingTouchListener stopTrackingTouchListener) {
        if (progressChangedListener != null) {
            seekBar.setProgressChangedListener(progressChangedListener);
        }
        if (stopTrackingTouchListener != null) {
            seekBar.setChangedListener(stopTrackingTouchListener);
        }
    }

    @BindingAdapter("addCallback")
    public static void addCallback(SettingExpandableLayout settingExpandableLayout, OnSettingCheckedListener listener) {
        settingExpandableLayout.setCheckedListener(listener);
    }

    /**
     * Immutable holder for the three zipped results; its constructor is the zip function, so its
     * parameter order must match the order of sources given to Single.zip.
     */
    public static class CarSettingsData {
        public final UserVehicle userVehicle;
        public final DeviceSettings deviceSettings;
        public final DeviceCapabilities deviceCapabilities;

        public CarSettingsData(UserVehicle userVehicle, DeviceSettings deviceSettings, DeviceCapabilities deviceCapabilities) {
            this.userVehicle = userVehicle;
            this.deviceSettings = deviceSettings;
            this.deviceCapabilities = deviceCapabilities;
        }
    }
}
