/*
 * Keeps the car settings screen's state as one reactive Property (value plus availability) per
 * section and writes user changes back to the device as partial settings updates. Once the base
 * class has loaded the vehicle, device settings and capabilities, onSettingsLoadSuccess works out
 * each section's value and visibility from the device data, the app config toggles, the user's
 * role and the vehicle access type. The UI subscribes through read-only getters, and onChecked and
 * the change methods send a DeviceSettings holding only the changed part through updateSettings
 * and patch. Sections depend on each other: an active service mode hides the trip category, and
 * valet mode is offered only while location tracking is on.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.view.View;

import com.melvitec.sdk.model.DeviceCapabilities;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.LocationTrackingSettings;
import com.melvitec.sdk.model.ReportingPeriod;
import com.melvitec.sdk.model.ServiceModeSettings;
import com.melvitec.sdk.model.ValetModeSettings;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.model.VehicleHealthCheckSettings;
import com.melvitec.sdk.model.VehicleOperationsSettings;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.config.CarSettingsToggle;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard;
import com.ralvadex.dm.lib.features.settings.routing.SettingsScreens;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class CarSettingsViewModel extends BaseCarSettingViewModel {

    private final AccessManager accessManager;
    private final LocationRepository locationRepository;
    private final CarSettingsWizard wizard;
    private final LocalInfoStorage localInfoStorage;
    private final AppConfig appConfig;

    /**
     * Each BehaviorSubject starts from a disabled default, so getValue() in the change methods is
     * non-null even before loading. A new subscriber gets the latest state at once.
     */
    private final BehaviorSubject<Property<Boolean>> locationTrackingSubject = BehaviorSubject.createDefault(Property.disabled());
    private final BehaviorSubject<Property<ReportingPeriod>> emailTripReportPeriodSubject = BehaviorSubject.createDefault(Property.disabled(ReportingPeriod.NEVER));
    private final BehaviorSubject<Property<HistoryItemCategory>> tripsDefaultSubject = BehaviorSubject.createDefault(Property.disabled(HistoryItemCategory.PRIVATE));
    private final BehaviorSubject<Property<Boolean>> serviceModeSubject = BehaviorSubject.createDefault(Property.disabled());
    private final BehaviorSubject<Property<Void>> driverComfortSubject = BehaviorSubject.createDefault(Property.disabled());
    private final BehaviorSubject<Property<Void>> carCareSubject = BehaviorSubject.createDefault(Property.disabled());
    private final BehaviorSubject<Property<Boolean>> automaticHealthCheckSubject = BehaviorSubject.createDefault(Property.disabled(false));
    private final BehaviorSubject<Property<Boolean>> valetModeSubject = BehaviorSubject.createDefault(Property.disabled(false));
    /**
     * A PublishSubject does not replay, so a dialog request reaches only subscribers present when
     * openDefaultTripDialog is called.
     */
    private final PublishSubject<Boolean> openCategorySelectSubject = PublishSubject.create();

    @Inject
    public CarSettingsViewModel(final BaseActivity activity,
                                AccessManager accessManager,
                                final ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository,
                                final LocationRepository locationRepository,
                                final VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepositoryRx,
                                final CarSettingsWizard wizard,
                                final LocalInfoStorage localInfoStorage,
                                final AppConfig appConfig) {
        super(activity, accessManager, connectedVehicleTelematicsRepository, vanillaUserVehiclesRepositoryRx);
        this.accessManager = accessManager;
        this.locationRepository = locationRepository;
        this.wizard = wizard;
        this.localInfoStorage = localInfoStorage;
        this.appConfig = appConfig;
    }


    public Observable<Property<Boolean>> getLocationTracking() {
        return locationTrackingSubject.hide();
    }

    public Observable<Property<ReportingPeriod>> getEmailTripReportPeriod() {
        return emailTripReportPeriodSubject.hide();
    }

    public Observable<Property<HistoryItemCategory>> getTripsDefault() {
        return tripsDefaultSubject.hide();
    }

    public Observable<Property<Boolean>> getServiceMode() {
        return serviceModeSubject.hide();
    }

    public Observable<Property<Void>> getDriverComfort() {
        return driverComfortSubject.hide();
    }

    public Observable<Property<Void>> getCarCare() {
        return carCareSubject.hide();
    }

    public Observable<Property<Boolean>> getAutomaticHealthCheck() {
        return automaticHealthCheckSubject.hide();
    }

    public Observable<Property<Boolean>> getValetMode() {
        return valetModeSubject.hide();
    }

    public Observable<Boolean> getOpenCategorySelect() {
        return openCategorySelectSubject.hide();
    }

    /**
     * Other settings are offered unless service mode is both available and on. For example,
     * isAvailable true with data TRUE gives false, while data null or isAvailable false gives
     * true.
     */
    public Observable<Boolean> getOtherSettingsAvailable() {
        return getServiceMode().map(p -> !p.isAvailable || !Boolean.TRUE.equals(p.data));
    }

    @Override
    protected void onSettingsLoadSuccess(UserVehicle userVehicle, DeviceSettings deviceSettings, DeviceCapabilities capabilities) {
        super.onSettingsLoadSuccess(userVehicle, deviceSettings, capabilities);
        // A section is visible only if its config list holds the exact key string, spelled as
        // written here, such as "tripCategotyTypeHeader".
        CarSettingsToggle carSettings = appConfig.getSettingsFeatureToggle().getCarSettings();
        boolean isLocationTrackingVisible = carSettings.getLocationTrackingSection().contains("locationTracking");
        boolean isEmailReportingVisible = carSettings.getReportEmailSection().contains("reportEmail");
        boolean isServiceModeVisible = carSettings.getServiceModeSection().contains("serviceMode");
        boolean isTripCategoryVisible = carSettings.getTripTypeSection().contains("tripCategotyTypeHeader");
        boolean isDriverComfortVisible = carSettings.getGeneralSection().contains("driverComfort");
        boolean isCarCareVisible = carSettings.getGeneralSection().contains("carCare");
        boolean isAutomaticalHealthCheckVisible = carSettings.getCarStatus().contains("healthCheck");
        boolean isValetModeVisible = carSettings.getValetModeSection().contains("valetMode");

        boolean isMasterVehicle = userVehicle.getAccessType() == VehicleAccessType.MASTER;
        // A missing service mode block or a null flag counts as not blocked. Only an explicit TRUE
        // blocks.
        boolean deviceBlocked = deviceSettings.getServiceMode() != null && Boolean.TRUE.equals(deviceSettings.getServiceMode().isEnabled());
        boolean isLocationTrackingEnabled = (deviceSettings.getLocationTracking() != null && Boolean.TRUE.equals(deviceSettings.getLocationTracking().isEnabled()));

        locationTrackingSubject.onNext(Property.create(isLocationTrackingEnabled, isLocationTrackingVisible));

        // With no vehicle operations block or no reporting period, the report period falls back to
        // NEVER but keeps its config visibility.
        if (deviceSettings.getVehicleOperations() != null && deviceSettings.getVehicleOperations().getReportingPeriod() != null) {
            emailTripReportPeriodSubject.onNext(Property.create(deviceSettings.getVehicleOperations().getReportingPeriod(), isEmailReportingVisible));
        } else {
            emailTripReportPeriodSubject.onNext(Property.create(ReportingPeriod.NEVER, isEmailReportingVisible));
        }

        // While service mode is on, the trip category is hidden whatever the config says. Its
        // fallback value is UNKNOWN, unlike the PRIVATE start value.
        if (deviceSettings.getVehicleOperations() != null && deviceSettings.getVehicleOperations().getDefaultCategory() != null) {
            tripsDefaultSubject.onNext(
                new Property<>(deviceSettings.getVehicleOperations().getDefaultCategory(), isTripCategoryVisible && !deviceBlocked));
        } else {
            tripsDefaultSubject.onNext(
                new Property<>(HistoryItemCategory.UNKNOWN, isTripCategoryVisible && !deviceBlocked));
        }

        // The service mode switch needs both the device capability and the config key. Its value
        // is the same deviceBlocked flag computed above.
        serviceModeSubject.onNext(Property.create(deviceBlocked, capabilities.isServiceModeAvailable() && isServiceModeVisible));

        // Driver comfort needs the config key, the TELEMATICS_RCC_USER role and MASTER access all
        // at once. Otherwise it is disabled.
        if (isDriverComfortVisible && accessManager.getUserRole() == UserRole.TELEMATICS_RCC_USER && isMasterVehicle) {
            driverComfortSubject.onNext(Property.enabled());
        } else {
            driverComfortSubject.onNext(Property.disabled());
        }

        boolean isRoleRccUser = accessManager.getUserRole() == UserRole.TELEMATICS_RCC_USER;
        // Car care needs at least one of these four capabilities, plus the same config, role and
        // access checks as driver comfort.
        boolean isCarCareAvailable = capabilities.isTravelModeAvailable()
            || capabilities.isTurboTimerAvailable()
            || capabilities.isDoorsAutoLockAvailable()
            || capabilities.isDoorsAutoOpenAvailable();
        if (isCarCareVisible && isRoleRccUser && isMasterVehicle && isCarCareAvailable) {
            carCareSubject.onNext(Property.enabled());
        } else {
            carCareSubject.onNext(Property.disabled());
        }

        boolean isAutomaticHealthCheckEnabled = deviceSettings.getHealthCheck() != null && Boolean.TRUE.equals(deviceSettings.getHealthCheck().isRegularCheckEnabled());
        automaticHealthCheckSubject.onNext(
            Property.create(isAutomaticHealthCheckEnabled, isAutomaticalHealthCheckVisible)
        );
        // Valet mode is available only while location tracking is on. For example, with tracking
        // off it stays hidden even when the config lists "valetMode".
        boolean isValetModeEnabled = deviceSettings.getValetMode() != null && Boolean.TRUE.equals(deviceSettings.getValetMode().isEnabled());
        valetModeSubject.onNext(
            Property.create(isValetModeEnabled, isValetModeVisible && isLocationTrackingEnabled)
        );
    }

    @Override
    protected void onSettingsLoadError(Throwable error) {
        // The base class handles the error first. Only a proof-of-ownership expiry also sends the
        // user into the wizard's recovery path.
        super.onSettingsLoadError(error);
        if (error instanceof ProofOfOwnershipExpiredException) {
            wizard.onProofOfOwnershipExpiredException();
        }
    }

    // viewId values: 0 valet mode, 1 service mode, 14 automatic health check
    public void onChecked(int viewId,  View view, boolean checked) {
        // Ids other than 0, 1 and 14 are ignored, and the view argument is not used.
        switch (viewId) {
            case 1:
                changeServiceMode(checked);
                break;
            case 14:
                changeHealthCheck(checked);
                break;
            case 0:
                changeValetMode(checked);
                break;
        }
    }

    public void changeServiceMode(boolean isChecked) {
        // The switch is updated optimistically before the request. If the request fails, the
        // property is set to the opposite of isChecked, built from the pre-change property.
        Property<Boolean> oldProperty = serviceModeSubject.getValue();
        serviceModeSubject.onNext(oldProperty.copy(isChecked));

        DeviceSettings settings = new DeviceSettings();
        ServiceModeSettings serviceMode = new ServiceModeSettings(isChecked);
        settings.setServiceMode(serviceMode);

        // observeOn puts the success and error callbacks on the Android main thread, so the
        // subjects emit there.
        patch(updateSettings(settings)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(err -> serviceModeSubject.onNext(oldProperty.copy(!isChecked)))
            .doOnSuccess(response -> {
                serviceModeSubject.onNext(oldProperty.copy(isChecked));
                // Trip category availability mirrors service mode: turning service mode on hides
                // it and turning it off shows it again if the config allows it.
                boolean isTripCategoryVisible = appConfig.getSettingsFeatureToggle().getCarSettings().getTripTypeSection().contains("tripCategotyTypeHeader");
                // Keeps the current category value and recomputes only its availability. For
                // example, with the config key present, turning service mode on gives available
                // false and turning it off gives true.
                tripsDefaultSubject.onNext(new Property<>(tripsDefaultSubject.getValue().data, isTripCategoryVisible && !isChecked));
            })
        );
    }

    public void changeHealthCheck(boolean isChecked) {
        Property<Boolean> oldProperty = automaticHealthCheckSubject.getValue();
        // The switch shows the new state at once, and only the health check part of the settings
        // is sent.
        automaticHealthCheckSubject.onNext(oldProperty.copy(isChecked));

        DeviceSettings settings = new DeviceSettings();
        VehicleHealthCheckSettings healthCheck = new VehicleHealthCheckSettings(isChecked);
        settings.setHealthCheck(healthCheck);

        patch(updateSettings(settings)
            .observeOn(AndroidSchedulers.mainThread())
        );
    }

    public void changeCategory(HistoryItemCategory category) {
        DeviceSettings deviceSettings = new DeviceSettings();
        // Only the default category is set in the vehicle operations block; the second constructor
        // argument is left null.
        deviceSettings.setVehicleOperations(new VehicleOperationsSettings(category, null));
        patch(updateSettings(deviceSettings)
                .doOnSuccess(result -> {
                    // The trip category changes only after the update succeeds. Its availability
                    // comes from the current service mode: available true with data TRUE makes the
                    // category unavailable, and any other combination makes it available.
                    Property<Boolean> serviceModeProperty = serviceModeSubject.getValue();
                    boolean isTripCategoryAvailable = !(serviceModeProperty.isAvailable && Boolean.TRUE.equals(serviceModeProperty.data));
                    tripsDefaultSubject.onNext(new Property<>(category, isTripCategoryAvailable));
                }));
    }

    public void changeLocationTrackingEnabled(boolean isChecked) {
        final Property<Boolean> oldProperty = locationTrackingSubject.getValue();
        // Clears the stored hide flag for the location tracking message on every change, before
        // the request is sent.
        localInfoStorage.setHideLocationTrackingMessage(false);
        final DeviceSettings deviceSettings = new DeviceSettings();
        LocationTrackingSettings locationTrackingSettings = new LocationTrackingSettings(isChecked);
        deviceSettings.setLocationTracking(locationTrackingSettings);
        // Unlike the other switches, location tracking is not changed optimistically. The subject
        // changes only once the update succeeds or fails.
        patch(updateSettings(deviceSettings)
            .doOnSuccess(result -> locationTrackingSubject.onNext(oldProperty.copy(isChecked)))
            .doOnError(err -> locationTrackingSubject.onNext(oldProperty.copy(!isChecked)))
            .doFinally(() -> {
                CarSettingsToggle carSettings = appConfig.getSettingsFeatureToggle().getCarSettings();
                boolean isValetModeAvailable = carSettings.getValetModeSection().contains("valetMode");
                Boolean isLocationTrackingEnabled = locationTrackingSubject.getValue().data;
                Property<Boolean> vmp = valetModeSubject.getValue();
                valetModeSubject.onNext(Property.create(vmp.data, isLocationTrackingEnabled && isValetModeAvailable));
            })
        );
    }

    public void changeValetMode(boolean isChecked) {
        Property<Boolean> oldProperty = valetModeSubject.getValue();
        valetModeSubject.onNext(oldProperty.copy(isChecked));
        // Turning valet mode on first waits for the first location from the repository.
        // firstOrError turns an empty stream into an error, and only then is the coordinate sent
        // with the enable request.
        if (isChecked) {
            patch(
                locationRepository.getUpdates()
                    .firstOrError()
                    .flatMap(location -> {
                        DeviceSettings deviceSettings = new DeviceSettings();
                        ValetModeSettings settings = new ValetModeSettings(true, null, location.toCoordinate());
                        deviceSettings.setValetMode(settings);
                        return updateSettings(deviceSettings);
                    })

            );
        } else {
            // Turning valet mode off sends no location, so it does not wait on the location
            // repository.
            DeviceSettings deviceSettings = new DeviceSettings();
            ValetModeSettings settings = new ValetModeSettings(false, null, null);
            deviceSettings.setValetMode(settings);
            patch(updateSettings(deviceSettings));
        }
    }

    public void openDriverComfort() {
        // Navigation uses the context held by the base class.
        SettingsScreens.openDriverComfort(getContext());
    }

    public void openCarCare() {
        SettingsScreens.openCarCare(getContext());
    }

    public void openDefaultTripDialog() {
        // Emits TRUE each time so current subscribers can show the category selection dialog. The
        // value itself carries no other meaning here.
        openCategorySelectSubject.onNext(Boolean.TRUE);
    }

    public void openEmailTripReport() {
        // Opens the email trip report screen rather than changing the period here.
        SettingsScreens.openEmailTripReport(getContext());
    }

}
