/*
 * View model for a car's alert settings: towing alert, speed limit, punch sensor and geofence.
 * `init` looks up the current vehicle and, only if it is connected, starts the inherited settings
 * load. The load callbacks copy the device settings into the bound observables, and they fetch
 * device information to decide which toggles are enabled, publishing that through replaying
 * subjects. User edits update the local observables at once and send a `DeviceSettings` holding
 * only the touched section through the inherited `updateSettings` and `patch`. Every patch
 * outcome, success or error, is signalled on `patchSubject`.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melvitec.sdk.model.DeviceCapabilities;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.GeoFenceSettings;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.PunchAlertSettings;
import com.melvitec.sdk.model.SpeedLimitSettings;
import com.melvitec.sdk.model.TowingAlertSettings;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;
import com.ralvadex.dm.lib.features.rcc.models.DeviceState;
import com.ralvadex.dm.lib.features.settings.CarNotificationUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class CarNotificationsViewModel extends BaseCarSettingViewModel {

    /**
     * Slider positions for punch sensitivity; `setPunchDimension` maps each one to a label string.
     */
    public static final int PUNCH_LEVEL_VERY_LOW = 0;
    public static final int PUNCH_LEVEL_LOW = 1;
    public static final int PUNCH_LEVEL_MEDIUM = 2;
    public static final int PUNCH_LEVEL_HEIGHT = 3;
    public static final int PUNCH_LEVEL_MAXIMUM = 4;

    private final MainRouter mainRouter;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final ApiRemoto apiRemoto;

    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    /**
     * Starts true, is set false when there is no connected vehicle or the load fails, and is set
     * true again on a successful load.
     */
    public ObservableBoolean isAvailable = new ObservableBoolean(true);
    public ObservableBoolean towingAlert = new ObservableBoolean();
    public ObservableBoolean speedLimit = new ObservableBoolean();
    public ObservableBoolean punchSensor = new ObservableBoolean();
    public ObservableBoolean geofence = new ObservableBoolean();

    public ObservableInt speedLimitMax = new ObservableInt();
    public ObservableInt speedLimitMin = new ObservableInt();
    /**
     * May hold null before the first load; `onChecked` sends 0 in that case.
     */
    public ObservableField<Integer> speedLimitValue = new ObservableField<>();
    public ObservableField<String> speedLimitDimension = new ObservableField<>("");

    public ObservableField<Integer> punchValue = new ObservableField<>();
    public ObservableField<String> punchDimension = new ObservableField<>("");


    /**
     * Carries no data; each emission only means that a patch finished. Being a BehaviorSubject, it
     * replays the last emission to new subscribers.
     */
    private BehaviorSubject<Object> patchSubject = BehaviorSubject.create();

    public ObservableBoolean locationTrackingEnabled = new ObservableBoolean(false);

    /**
     * The enablement subjects start at false, so the toggles read as disabled until device
     * information arrives, and late subscribers get the latest value.
     */
    private BehaviorSubject<Boolean> towingEnabledSubject = BehaviorSubject.createDefault(false);

    private BehaviorSubject<Boolean> speedLimitEnabledSubject = BehaviorSubject.createDefault(false);

    private BehaviorSubject<Boolean> punchSensorEnabledSubject = BehaviorSubject.createDefault(false);

    private BehaviorSubject<Boolean> zoneControlEnabledSubject = BehaviorSubject.createDefault(false);

    @Inject
    ValuesFormatter valuesFormatter;

    @Inject
    public CarNotificationsViewModel(BaseActivity baseActivity,
                                     AccessManager accessManager,
                                     ConnectedVehicleTelematicsRepository telematicsRepository,
                                     VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                     ApiRemoto apiRemoto,
                                     MainRouter mainRouter) {
        super(baseActivity, accessManager, telematicsRepository, userVehiclesRepository);
        this.apiRemoto = apiRemoto;
        this.userVehiclesRepository = userVehiclesRepository;
        this.mainRouter = mainRouter;
        this.telematicsRepository = telematicsRepository;
    }

    public Observable<Object> getPatchSubject() {
        // `hide()` exposes a plain Observable, so callers cannot push values into the subject.
        return patchSubject.hide();
    }

    public Observable<Boolean> isTowingEnabled() {
        return towingEnabledSubject.hide();
    }

    public Observable<Boolean> isSpeedLimitEnabled() {
        return speedLimitEnabledSubject.hide();
    }

    public Observable<Boolean> isPunchSensorEnabled() {
        return punchSensorEnabledSubject.hide();
    }

    public Observable<Boolean> isZoneControlEnabled() {
        return zoneControlEnabledSubject.hide();
    }

    /**
     * For a missing or unconnected vehicle, it marks the screen unavailable with state READY
     * rather than ERROR, and no settings are loaded.
     */
    @Override
    public void init() {
        registerDisposable(
                userVehiclesRepository.getCurrentUserVehicle().subscribeWith(new DefaultDisposableSingleObserver<Optional<UserVehicle>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Optional<UserVehicle> userVehicleOptional) {
                        super.onSuccess(userVehicleOptional);
                        if (userVehicleOptional.isPresent() && userVehicleOptional.get().isConnected()) {
                            CarNotificationsViewModel.this.updateSettings();
                        } else {
                            isAvailable.set(false);
                            dataState.set(DataState.READY);
                        }
                    }
                })
        );
    }

    /**
     * Fills the toggles and sliders straight from the loaded settings, while the enablement flags
     * arrive later from a separate asynchronous device-information request.
     */
    @Override
    protected void onSettingsLoadSuccess(UserVehicle userVehicle, DeviceSettings deviceSettings,
                                         DeviceCapabilities deviceCapabilities) {
        super.onSettingsLoadSuccess(userVehicle, deviceSettings, deviceCapabilities);
        isAvailable.set(true);

        CarNotificationsViewModel self = this;

        // `firstOrError` takes the first device-information emission and fails if none comes. The
        // combiner uses the outer `userVehicle`, the same object `Single.just` emits. Work runs on
        // the io scheduler and results arrive on the main thread. Errors are only logged, so the
        // enablement subjects keep their previous values, which are false until a success.
        registerDisposable(Single.zip(
                apiRemoto.deviceInformation(userVehicle.getDeviceNumber()).firstOrError(),
                Single.just(userVehicle),
                (deviceInformation, vehicle) -> new UserVehicleAndDeviceInfo(userVehicle, deviceInformation)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    boolean isExpiredOrUnknown = false;

                    // A null membership state counts as valid; only EXPIRED or ABSENT disable the
                    // features.
                    MembershipState membershipState = data.userVehicle.getMemershipState();
                    if (membershipState != null) {
                        if (membershipState == MembershipState.EXPIRED
                                || membershipState == MembershipState.ABSENT) {
                            isExpiredOrUnknown = true;
                        }
                    }

                    // Tracking counts as on for any moving state other than Untracked.
                    boolean locationTrackingEnabled = data.deviceInformation.getState().getMovingState() != DeviceState.MovingState.Untracked;
                    self.locationTrackingEnabled.set(locationTrackingEnabled);

                    // Example: with EXPIRED membership every flag is false. With a valid
                    // membership and an Untracked device, towing and punch are true, while speed
                    // limit and zone control are false because they also need tracking.
                    self.towingEnabledSubject.onNext(!isExpiredOrUnknown);
                    self.speedLimitEnabledSubject.onNext(!isExpiredOrUnknown && locationTrackingEnabled);
                    self.punchSensorEnabledSubject.onNext(!isExpiredOrUnknown);
                    self.zoneControlEnabledSubject.onNext(!isExpiredOrUnknown && locationTrackingEnabled);
                }, Timber::e));


        // A missing section reads as disabled instead of failing.
        towingAlert.set(deviceSettings.getTowingAlert() != null && deviceSettings.getTowingAlert().isEnabled());
        speedLimit.set(deviceSettings.getSpeedLimit() != null && deviceSettings.getSpeedLimit().isEnabled());

        // The speed falls back to 0 when the section or its value is missing, and `intValue` drops
        // any fraction.
        int speedValue = 0;
        if (deviceSettings.getSpeedLimit() != null && deviceSettings.getSpeedLimit().getValue() != null) {
            speedValue = deviceSettings.getSpeedLimit().getValue().intValue();
        }
        speedLimitValue.set(speedValue);
        setSpeedLimitDimension(speedValue);

        // The slider bounds come from device capabilities, not from the settings.
        speedLimitMax.set(deviceCapabilities.getSpeedMaxValue());
        speedLimitMin.set(deviceCapabilities.getSpeedMinValue());

        PunchAlertSettings punchAlertSettings = deviceSettings.getPunchAlert();
        // Without a punch section, the punch toggle, value and label keep their earlier values,
        // which are initially false, null and "".
        if (punchAlertSettings != null) {
            punchSensor.set(punchAlertSettings.isEnabled());

            // The stored level is converted to a slider position; a position outside 0..4 leaves
            // the label unchanged.
            int progress = CarNotificationUtils.getPunchSensorProgress(punchAlertSettings.getLevel());
            punchValue.set(progress);
            setPunchDimension(progress);
        }

        geofence.set(deviceSettings.getGeofence() != null && deviceSettings.getGeofence().isEnabled());
    }

    @Override
    protected void onSettingsLoadError(Throwable throwable) {
        super.onSettingsLoadError(throwable);
        isAvailable.set(false);
        dataState.set(DataState.ERROR);
    }

    /**
     * Each case sets the observable before the patch, so the UI changes at once; on failure only
     * `patchSubject` signals, and the toggle is not reset here.
     */
    public void onChecked(int option, View view, boolean value) {
        DeviceSettings deviceSettings = new DeviceSettings();
        switch (option) {
            case CarNotificationUtils.TOWING_ALERT:
                towingAlert.set(value);
                deviceSettings.setTowingAlert(new TowingAlertSettings(value));
                patch(updateSettings(deviceSettings));
                break;
            case CarNotificationUtils.SPEED_LIMIT:
                speedLimit.set(value);
                // The request carries the new flag plus the current slider value, with 0 if none
                // is set yet.
                deviceSettings.setSpeedLimit(new SpeedLimitSettings(value, null,
                        speedLimitValue.get() != null ? speedLimitValue.get() : 0));
                patch(updateSettings(deviceSettings));
                break;
            case CarNotificationUtils.PUNCH_SENSOR:
                punchSensor.set(value);
                // Punch goes through `togglePunchSettings` so that the device's stored level is
                // sent along with the flag.
                togglePunchSettings(value);
                break;
            case CarNotificationUtils.GEOFENCE:
                geofence.set(value);
                deviceSettings.setGeofence(new GeoFenceSettings(value, null, null));
                patch(updateSettings(deviceSettings));
                break;
        }
    }

    /**
     * Reads the current device settings and builds a patch holding only the punch section, with
     * the new flag and the existing level. If the device has no punch section, an empty
     * `DeviceSettings` is sent. The `updateSettings` call is chained with `flatMap`, so it runs
     * only after the read succeeds.
     */
    protected void togglePunchSettings(boolean punchSensorEnabled) {
        patch(telematicsRepository.getDeviceSettings()
                .map(deviceSettings -> {
                    DeviceSettings updatedSettings = new DeviceSettings();
                    if (deviceSettings.getPunchAlert() != null) {
                        updatedSettings.setPunchAlert(new PunchAlertSettings(punchSensorEnabled,
                                deviceSettings.getPunchAlert().getLevel()));
                    }
                    return updatedSettings;
                }).flatMap(this::updateSettings));
    }

    /**
     * Called while a slider moves; it updates only the shown value and label and sends nothing,
     * since `onChanged` does the sending.
     */
    public void onProgressChanged(int id, int value) {
        switch (id) {
            case CarNotificationUtils.SPEED_LIMIT:
                speedLimitValue.set(value);
                setSpeedLimitDimension(value);
                break;
            case CarNotificationUtils.PUNCH_SENSOR:
                punchValue.set(value);
                setPunchDimension(value);
                break;
        }
    }

    /**
     * Sends only the new value with the enabled flag null, so the toggle state is not part of this
     * request.
     */
    public void onChanged(int id, int value) {
        DeviceSettings deviceSettings = new DeviceSettings();
        switch (id) {
            case CarNotificationUtils.SPEED_LIMIT:
                deviceSettings.setSpeedLimit(new SpeedLimitSettings(null, null, value));
                patch(updateSettings(deviceSettings));
                break;
            case CarNotificationUtils.PUNCH_SENSOR:
                // The slider position is turned back into a device level before sending.
                deviceSettings.setPunchAlert(new PunchAlertSettings(null, CarNotificationUtils.getPunchSensorLevel(value)));
                patch(updateSettings(deviceSettings));
                break;
        }
    }

    public void openGeofence() {
        mainRouter.navigateTo(Screens.SETTINGS.createGeofenceSettings());
    }

    /**
     * Relies on the injected `valuesFormatter`, so it must not run before member injection.
     */
    private void setSpeedLimitDimension(int speedValue) {
        speedLimitDimension.set(valuesFormatter.formatSpeedFull(speedValue));
    }

    private void setPunchDimension(int valueSet) {
        switch (valueSet) {
            case PUNCH_LEVEL_VERY_LOW:
                punchDimension.set(getString(R.string.settings_punch_alert_very_low));
                break;
            case PUNCH_LEVEL_LOW:
                punchDimension.set(getString(R.string.settings_punch_alert_low));
                break;
            case PUNCH_LEVEL_MEDIUM:
                punchDimension.set(getString(R.string.settings_punch_alert_medium));
                break;
            case PUNCH_LEVEL_HEIGHT:
                punchDimension.set(getString(R.string.settings_punch_alert_high));
                break;
            case PUNCH_LEVEL_MAXIMUM:
                punchDimension.set(getString(R.string.settings_punch_alert_maximum));
                break;
        }
    }

    @Override
    public void retry() {
        // Starts again from the vehicle lookup, not just the settings load.
        init();
    }

    @Override
    protected void patchSuccess() {
        super.patchSuccess();
        // Success and error both emit, so a subscriber can tell that a patch ended but not how it
        // ended.
        patchSubject.onNext(new Object());
    }

    @Override
    protected void patchError(Throwable error) {
        super.patchError(error);
        patchSubject.onNext(new Object());
    }

    /**
     * Pairs the vehicle with its device information so that the zipped result can be handled in
     * one callback.
     */
    static class UserVehicleAndDeviceInfo {
        public final UserVehicle userVehicle;
        public final DeviceInformation deviceInformation;

        public UserVehicleAndDeviceInfo(UserVehicle userVehicle, DeviceInformation deviceInformation) {
            this.userVehicle = userVehicle;
            this.deviceInformation = deviceInformation;
        }

    }


}
