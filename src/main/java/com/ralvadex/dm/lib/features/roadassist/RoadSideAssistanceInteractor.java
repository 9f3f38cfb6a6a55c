/*
 * Holds the road-side assistance screen state in behavior subjects and exposes them as read-only
 * observables. init must run first: it creates the permissions helper and loads the vehicle, the
 * assistance numbers, the user location and the location-enabled flag. Loading the vehicle wakes a
 * constructor pipeline that fetches device info and derives all the status flags. A second
 * pipeline folds those flags into one RoadAssistState, and a third combines app settings with the
 * tracking flag to decide whether assistance can be requested. Helper methods update locations,
 * address and sorted numbers. dispose ends the subscriptions that were stored.
 */
package com.ralvadex.dm.lib.features.roadassist;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.DeviceInfo;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.DeviceState;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.LocationTrackingSettings;
import com.melvitec.sdk.model.Membership;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.RoadAssistanceItem;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.DirectionLocationExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.roadassist.models.RoadAssistState;
import com.ralvadex.dm.lib.features.roadassist.models.RoadAssistanceItemComparator;
import com.ralvadex.dm.lib.features.roadassist.models.RsaStateLogic;
import com.ralvadex.dm.lib.features.roadassist.models.VehicleInfoStructure;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class RoadSideAssistanceInteractor {

    // region >> constants
    public static final int CONNECTING_WITH_DEVICE_INTERVAL = 10;
    // endregion

    private final BaseActivity baseActivity;
    private final Analytics analytics;
    private final AccessManager accessManager;
    private final GDPRRepositoryRx gdprRepositoryRx;
    private final UserRepositoryRx userRepository;
    private final GeocodingApi geocodingApi;
    private final LocationRepository locationRepository;
    private final NscIdProvider nscIdProvider;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final RoadAssistRepositoryRx roadAssistRepository;

    /**
     * Collects subscriptions made by the constructor and the helper methods so dispose can end
     * them. The Disposable returned by enableLocationTracking is not added here; its caller owns
     * it.
     */
    private List<Disposable> disposables = new ArrayList<>();

    // region >> streams - subjects and observables
    private final Subject<Throwable> errorSubject = PublishSubject.create();
    /**
     * Moves to LOADING when init is subscribed and to READY when its zip produces a result. On
     * failure it stays at LOADING.
     */
    private final BehaviorSubject<DataState> dataStateSubject = BehaviorSubject.create();
    /**
     * Set only by updateVehicleInfo. getCurrentLocation uses it to choose between the device
     * location and the user location.
     */
    private final BehaviorSubject<Boolean> isVehicleConnectedSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> haveAssistanceSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isLocationEnabledSubject = BehaviorSubject.create();
    /**
     * Written by updateVehicleInfo, enableLocationTracking and startWaitingForConnectionToDevice.
     * It feeds both the state pipeline and the request-availability pipeline.
     */
    private final BehaviorSubject<Boolean> isTrackingLocationDisabledSubject =
            BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isMembershipExpiredSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isOwnershipExpiredSubject = BehaviorSubject.create();
    /**
     * True while the device is reported as connecting, or optimistically while
     * enableLocationTracking and polling are in progress.
     */
    private final BehaviorSubject<Boolean> isConnectingToDeviceSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isGuestSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isRequestAssistanceAvailableSubject = BehaviorSubject.create();
    /**
     * Holds a string resource id, not text. It is either the "your location" label or the "car
     * location" label, whichever location was set last.
     */
    private final BehaviorSubject<Integer> locationLabelSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> addressSubject = BehaviorSubject.create();
    /**
     * Never receives null: a vehicle without a proof expiry gets a date one year from now.
     */
    private final BehaviorSubject<ZonedDateTime> proofExpirationDate = BehaviorSubject.create();
    private final BehaviorSubject<LatLng> userLocationSubject = BehaviorSubject.create();
    private final BehaviorSubject<DirectionLocation> deviceLocationSubject = BehaviorSubject.create();
    private final BehaviorSubject<RoadAssistState> roadAssistStateSubject = BehaviorSubject.create();
    private final BehaviorSubject<UserVehicle> vehicleSubject = BehaviorSubject.create();
    /**
     * Always published already sorted by distance. rebuildPhoneNumbersList republishes it as a
     * fresh copy so observers redraw after a state change.
     */
    private final BehaviorSubject<List<RoadAssistanceItem>> phoneNumbersSubject = BehaviorSubject.create();
    // endregion

    private RxPermissions rxPermissions;

    /**
     * Stores the dependencies and starts three long-lived pipelines at once. Each stays silent
     * until every subject it combines has emitted at least once, so nothing is produced before
     * init and the first vehicle-info update.
     */
    @Inject
    @SuppressLint("CheckResult")
    public RoadSideAssistanceInteractor(BaseActivity appBaseActivity,
                                        AccessManager accessManager,
                                        Analytics analytics,
                                        GeocodingApi geocodingApi,
                                        LocationRepository locationRepository,
                                        NscIdProvider nscIdProvider,
                                        GDPRRepositoryRx gdprRepositoryRx,
                                        UserRepositoryRx userRepository,
                                        ApplicationRepositoryRx applicationRepository,
                                        ConnectedVehicleTelematicsRepository telematicsRepository,
                                        VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                        RoadAssistRepositoryRx roadAssistRepository) {
        this.baseActivity = appBaseActivity;
        this.analytics = analytics;
        this.accessManager = accessManager;
        this.geocodingApi = geocodingApi;
        this.locationRepository = locationRepository;
        this.nscIdProvider = nscIdProvider;
        this.userVehiclesRepository = userVehiclesRepository;
        this.gdprRepositoryRx = gdprRepositoryRx;
        this.userRepository = userRepository;
        this.telematicsRepository = telematicsRepository;
        this.roadAssistRepository = roadAssistRepository;

        // Needs all eight flags before it emits. Most flags are pushed together by
        // updateVehicleInfo, so combineLatest emits a burst of intermediate states; the 50 ms
        // debounce keeps only the last. For example, seven flag pushes within a few microseconds
        // give one RoadAssistState.
        disposables.add(
                Observable.combineLatest(
                        isVehicleConnectedSubject,
                        haveAssistanceSubject,
                        isLocationEnabledSubject,
                        isTrackingLocationDisabledSubject,
                        isMembershipExpiredSubject,
                        isOwnershipExpiredSubject,
                        isConnectingToDeviceSubject,
                        isGuestSubject,
                        (isConnected, haveAssistance, isLocEnabled, isTrackDisabled, isMembExpired,
                         isOwnershipExpired, isConnToddevice, isGuest) ->
                                new RsaStateLogic(
                                        isConnected, isLocEnabled, isTrackDisabled, isOwnershipExpired,
                                        isGuest, isMembExpired, isConnToddevice
                                )
                ).map(RsaStateLogic::getState)
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(roadAssistStateSubject::onNext, Timber::e)
        );
        // Fetches device info again whenever the location-enabled flag or the vehicle changes. A
        // failed fetch becomes an empty DeviceInfo, so the stream survives and the flags fall back
        // to their defaults. updateVehicleInfo writes other subjects, not these two inputs, so it
        // does not trigger this pipeline again.
        disposables.add(
                Observable.combineLatest(
                        isLocationEnabledSubject,
                        vehicleSubject,
                        VehicleInfoStructure::new)
                        .flatMap(pair -> telematicsRepository
                                .getDeviceInfo(null)
                                .toObservable()
                                .onErrorReturnItem(new DeviceInfo())
                                .map(pair::setDeviceInformation))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateVehicleInfo, Timber::e));

        // keeps track of whether requesting assistance is currently available
        disposables.add(
                Observable.combineLatest(
                        applicationRepository
                                .getAppSettings(nscIdProvider.getNationalSalesCompanyId()).toObservable(),
                        isTrackingLocationDisabledSubject,
                        (settings, isTrackingDisabled) ->
                                !isTrackingDisabled && settings.isRsaProviderEnabled()
                                        && (accessManager.getUserRole() == UserRole.TELEMATICS_USER
                                        || accessManager.getUserRole() == UserRole.TELEMATICS_RCC_USER))
                        .onErrorReturnItem(false)
                        .subscribe(isRequestAssistanceAvailableSubject::onNext, Timber::e));
    }

    // region >> observables
    public Observable<DataState> getDataStateObservable() {
        // hide returns a view that callers can observe but cannot push values into. The same
        // applies to every getter in this region.
        return dataStateSubject.hide();
    }

    public Observable<Boolean> isVehicleConnectedObservable() {
        return isVehicleConnectedSubject.hide();
    }

    public Observable<RoadAssistState> getRoadAssistStateObservable() {
        return roadAssistStateSubject.hide();
    }

    public Observable<DirectionLocation> getDeviceLocationObservable() {
        return deviceLocationSubject.hide();
    }

    public Observable<LatLng> getUserLocationObservable() {
        return userLocationSubject.hide();
    }

    public Observable<String> getAddressObservable() {
        return addressSubject.hide();
    }

    public Observable<Integer> getLocationLabelObservable() {
        return locationLabelSubject.hide();
    }

    public Observable<List<RoadAssistanceItem>> getPhoneNumbersObservable() {
        return phoneNumbersSubject.hide();
    }

    public Observable<ZonedDateTime> getProofExpirationDateObservable() {
        return proofExpirationDate.hide();
    }

    public Observable<Boolean> getRequestAssistanceAvailableObservable() {
        return isRequestAssistanceAvailableSubject.hide();
    }

    public Observable<Throwable> getErrorObservable() {
        return errorSubject.hide();
    }
    // endregion

    // region >> ui getters
    public boolean getMembershipExpired() {
        // A BehaviorSubject has a null value before its first emission, so these getters report
        // false until updateVehicleInfo has run.
        return isMembershipExpiredSubject.getValue() == null ?
                false : isMembershipExpiredSubject.getValue();
    }

    public boolean getIsOwnershipExpired() {
        return isOwnershipExpiredSubject.getValue() == null ?
                false : isOwnershipExpiredSubject.getValue();
    }

    public boolean getConnectingToDevice() {
        return isConnectingToDeviceSubject.getValue() == null ?
                false : isConnectingToDeviceSubject.getValue();
    }

    public boolean getTrackingLocationDisabled() {
        return isTrackingLocationDisabledSubject.getValue() == null ?
                false : isTrackingLocationDisabledSubject.getValue();
    }

    /**
     * Null before init completes. UserVehicle.NULL when no vehicle matched the current id or
     * loading failed.
     */
    public UserVehicle getVehicle() {
        return vehicleSubject.getValue();
    }

    public ZonedDateTime getProofExpirationDate() {
        return proofExpirationDate.getValue();
    }

    /**
     * Returns a snapshot array, so dispose walks a copy rather than the live list.
     */
    public Disposable[] getDisposables() {
        return disposables.toArray(new Disposable[0]);
    }

    // endregion

    public void dispose() {
        // The list is not cleared. A second call disposes the same objects again, which has no
        // effect on Rx disposables that are already disposed.
        if (!this.disposables.isEmpty()) {
            for (Disposable disposable : getDisposables()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Initializes internal pre-requisites and returns the Completable which upon completion
     * should init any further UI bindings.
     *
     * @return Completable to be subscribed to, as to init any further UI bindings
     */
    public Completable init() {

        // Created here, before the zip below can publish the vehicle. The vehicle pipeline then
        // calls updateVehicleInfo, which passes this field to updateUserLocation, so the field is
        // set by the time it is read.
        rxPermissions = new RxPermissions(baseActivity);

        // The four sources are subscribed on the io scheduler. A location failure becomes
        // GenericLocation.EMPTY so init can still finish without a position. An error from any
        // other source fails the returned Completable.
        return Single.zip(
                getCurrentVehicle(),
                roadAssistRepository.getAssistance(nscIdProvider.getNationalSalesCompanyId()),
                locationRepository.getUpdatesWithPermissions(rxPermissions).onErrorReturnItem(GenericLocation.EMPTY),
                locationRepository.isLocationEnabled(),
                (vehicle, phoneNumbers, genericLocation, isLocationEnabled) -> {
                    // EMPTY is matched by reference. A null location is handed to the comparator
                    // in that case.
                    LatLng currentLocation = genericLocation != GenericLocation.EMPTY ?
                            genericLocation.getLatLng() : null;
                    // Sorted in place before publishing, so the first published list is already
                    // ordered for the known position.
                    Collections.sort(phoneNumbers, new RoadAssistanceItemComparator(currentLocation));
                    phoneNumbersSubject.onNext(phoneNumbers);
                    // Publishing the vehicle and, two lines below, the location-enabled flag lets
                    // the device-info pipeline start. haveAssistance supplies the last input the
                    // state pipeline needs.
                    vehicleSubject.onNext(vehicle);
                    haveAssistanceSubject.onNext(!phoneNumbers.isEmpty());
                    isLocationEnabledSubject.onNext(isLocationEnabled);
                    // Emitted inside the zip function on the io scheduler, before observeOn
                    // switches to the main thread.
                    dataStateSubject.onNext(DataState.READY);
                    return true;
                })
                .doOnSubscribe(d -> dataStateSubject.onNext(DataState.LOADING))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .ignoreElement();
    }

    /**
     * Logs the button press, then dials the item's value through the shared helper.
     */
    public void makeCall(Context context, RoadAssistanceItem item) {
        analytics.log(R.string.RSA_Main_CallButtonPushed);
        Utils.callPhone(context, item.getValue(), null);
    }

    /**
     * Analytics is logged when this method is called, not when the Single is subscribed. No
     * scheduler is applied here.
     */
    public Single<BCallCreateResponse> makeRequest() {
        analytics.log(R.string.RSA_Main_RequestButtonPushed);
        return roadAssistRepository.bCall();
    }


    /**
     * Loads the user first, then requests the EULA by that user's current EULA id. A failure in
     * either step fails the Single.
     */
    public Single<Eula> showEula() {
        return userRepository.getUser()
                .flatMap(user -> gdprRepositoryRx.getEulaInfo(user.getActualEulaId()));
    }

    /**
     * Sends a device-settings update that turns location tracking on. Subscription happens
     * immediately, and the result is handled on the main thread.
     */
    public Disposable enableLocationTracking() {
        DeviceSettings deviceSettings = new DeviceSettings();
        deviceSettings.setLocationTracking(new LocationTrackingSettings(true));

        return telematicsRepository.updateDeviceSettings(deviceSettings)
                .ignoreElement()
                .doOnSubscribe(disposable -> {
                    isTrackingLocationDisabledSubject.onNext(false);
                    isConnectingToDeviceSubject.onNext(true);
                    // Republishes the numbers so any list bound to them redraws with the new
                    // flags.
                    rebuildPhoneNumbersList();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            // success: request was sent
                            startWaitingForConnectionToDevice();
                            // On success, startWaitingForConnectionToDevice keeps the connecting
                            // flag true until polling resolves it.
                            isTrackingLocationDisabledSubject.onNext(false);
                        },
                        e -> {
                            // failure: request was not sent
                            Timber.e(e);
                            // On failure the optimistic flags are rolled back: tracking is
                            // disabled again and connecting stops.
                            isTrackingLocationDisabledSubject.onNext(true);
                            isConnectingToDeviceSubject.onNext(false);
                        });
    }

    /**
     * The clip text is the given address, a newline, the last geocoded address, a blank line, then
     * a map link for the current location when one is known. A null clipboard does nothing.
     */
    public void copyAddress(ClipboardManager clipboardManager, String address) {
        if (clipboardManager != null) {
            // Uses the device location when the vehicle is connected and the user location
            // otherwise. Either can be null, in which case no map link is appended.
            LatLng location = getCurrentLocation();
            StringBuilder sb = new StringBuilder(address)
                    .append("\n")
                    .append(addressSubject.getValue())
                    .append("\n\n")
                    .append(location != null ?
                            Utils.getGoogleMapLink(location.getLatitude(), location.getLongitude()) : "");
            String result = sb.toString();
            // The clip label is empty; only the text matters.
            ClipData clip = ClipData.newPlainText("", result);
            clipboardManager.setPrimaryClip(clip);
        }
    }

    /**
     * Only the first location update is used. setUserLocation then runs on the main thread.
     */
    protected void updateUserLocation(RxPermissions rxPermissions) {
        // Location results arrive on the main thread, and the subscription is stored for dispose.
        disposables.add(locationRepository.getUpdatesWithPermissionsRequest(rxPermissions)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setUserLocation, Timber::e));
    }

    /**
     * Publishes the position and its label, looks up the address, and re-sorts the numbers by
     * distance from the new position.
     */
    protected void setUserLocation(GenericLocation location) {
        userLocationSubject.onNext(location.getLatLng());
        locationLabelSubject.onNext(R.string.roadassist_your_location);
        updateAddress(new LatLng(location.getLatLng().getLatitude(),
                location.getLatLng().getLongitude()));
        // Null before init has published the list, in which case sorting is skipped.
        List<RoadAssistanceItem> phoneNumbers = phoneNumbersSubject.getValue();
        if (phoneNumbers != null) {
            Collections.sort(phoneNumbers, new RoadAssistanceItemComparator(location.getLatLng()));
            phoneNumbersSubject.onNext(phoneNumbers);
        }
    }

    protected void updateDeviceLocation() {
        // One-shot device location fetch on the io scheduler, with the result handled on the main
        // thread.
        disposables.add(telematicsRepository.getDeviceLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDeviceLocation, Timber::e));
    }

    /**
     * Sets the car label and resolves an address for the device position. This overwrites whatever
     * setUserLocation published last.
     */
    protected void setDeviceLocation(DirectionLocation location) {
        deviceLocationSubject.onNext(location);
        locationLabelSubject.onNext(R.string.car_location);
        updateAddress(DirectionLocationExt.getLatLng(location));
    }

    protected void updateAddress(LatLng location) {
        // No schedulers are applied, so setAddress runs on whatever thread the geocoding call
        // emits on.
        disposables.add(geocodingApi.address(location)
                .subscribe(this::setAddress, Timber::e));
    }

    protected void setAddress(String address) {
        addressSubject.onNext(address);
    }

    /**
     * Derives every status flag from one vehicle and its device info. A null device state yields
     * false for both tracking-disabled and connecting. For example, an empty DeviceInfo after a
     * failed fetch gives false and false.
     */
    protected void updateVehicleInfo(VehicleInfoStructure pair) {
        boolean vehicleConnected = pair.getVehicle().isConnected();
        DeviceState deviceState = pair.getDeviceInformation().getState();
        isTrackingLocationDisabledSubject.onNext(deviceState != null &&
                deviceState.getMovingState() == MovingState.UNTRACKED);
        isConnectingToDeviceSubject.onNext(deviceState != null &&
                deviceState.getMovingState() == MovingState.CONNECTING_WITH_DEVICE);
        // A missing access type counts as guest, just like GUEST.
        isGuestSubject.onNext(
                pair.getVehicle().getAccessType() == null ||
                        pair.getVehicle().getAccessType() == VehicleAccessType.GUEST);
        isVehicleConnectedSubject.onNext(vehicleConnected);
        // For example, a vehicle with no proof expiry gets now plus one year, so it does not look
        // expired.
        proofExpirationDate.onNext(
                pair.getVehicle().getProofExpiry() == null ?
                        ZonedDateTime.now().plusYears(1) : pair.getVehicle().getProofExpiry());

        Membership membership = pair.getVehicle().getMembership();
        // A missing membership counts as not expired. Only ABSENT or EXPIRED set this flag to
        // true.
        isMembershipExpiredSubject.onNext(
                membership != null && (
                        membership.getState() == MembershipState.ABSENT ||
                                membership.getState() == MembershipState.EXPIRED));

        isOwnershipExpiredSubject.onNext(
                pair.getVehicle().getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.EXPIRED);

        // A connected vehicle uses the device location. Otherwise the user location is requested
        // only when location services are enabled; if neither applies, no location is fetched.
        if (vehicleConnected) {
            updateDeviceLocation();
        } else if (pair.isLocationEnabled()) {
            updateUserLocation(rxPermissions);
        }
    }


    /**
     * Lets callers flag ownership as expired when another flow raises the proof-of-ownership
     * exception.
     */
    public void onProofOwnershipException() {
        isOwnershipExpiredSubject.onNext(true);
    }

    public void checkMembershipPlans() {
    }

    public void proveOwnership() {
    }


    /**
     * When no current vehicle is present this emits an empty id, which getCurrentVehicle compares
     * against vehicle ids like any other value.
     */
    protected Observable<String> getCurrentVehicleId() {
        return userVehiclesRepository.observeCurrentUserVehicle()
                .map(optional ->
                        optional.isPresent() ? optional.get().getId() : "");
    }

    protected Single<UserVehicle> getCurrentVehicle() {
        // Zip pairs the first current id with the vehicle list. firstOrError keeps only that first
        // pair, and any error yields UserVehicle.NULL instead of failing init.
        return Observable.zip(
                getCurrentVehicleId(),
                userVehiclesRepository.getVehicles().toObservable(),
                (vehicleId, userVehicles) -> {
                    // Linear search; if ids are duplicated, the first match in list order wins.
                    for (UserVehicle someVehicle : userVehicles) {
                        if (vehicleId.equals(someVehicle.getId())) {
                            return someVehicle;
                        }
                    }
                    return UserVehicle.NULL;
                })
                .onErrorReturnItem(UserVehicle.NULL)
                .firstOrError()
                .observeOn(Schedulers.io());
    }

    protected LatLng getCurrentLocation() {
        DirectionLocation deviceLocation = deviceLocationSubject.getValue();
        // Only an explicit true counts as connected. A connected vehicle with no device location
        // yet returns null rather than falling back to the user location.
        return Boolean.TRUE.equals(isVehicleConnectedSubject.getValue()) ?
                (deviceLocation == null ? null :
                        new LatLng(deviceLocation.getLatitude(), deviceLocation.getLongitude())) :
                userLocationSubject.getValue();
    }

    protected void rebuildPhoneNumbersList() {
        // A new list instance makes the re-emission distinct by reference for observers that
        // compare lists.
        phoneNumbersSubject.onNext(new ArrayList<>(phoneNumbersSubject.getValue()));
    }

    /**
     * Waits for connection to car's device by polling the device info until the device
     * is no longer connecting and reports a non-zero location.
     */
    public void startWaitingForConnectionToDevice() {
        // Sets connecting before polling starts, so the state shows connecting even if the first
        // poll has not yet returned.
        isConnectingToDeviceSubject.onNext(true);
        rebuildPhoneNumbersList();

        // getDeviceInfo is re-subscribed 10 seconds after each successful fetch. The filter drops
        // results that are still connecting or that have a missing or zero latitude or longitude,
        // and firstOrError stops at the first result that passes. For example, results at 0 s
        // (connecting), 10 s (latitude 0) and 20 s (valid) stop polling at 20 s. Any fetch error
        // ends the polling.
        disposables.add(telematicsRepository.getDeviceInfo(null)
                .repeatWhen(completed -> completed.delay(CONNECTING_WITH_DEVICE_INTERVAL,
                        TimeUnit.SECONDS))
                .filter(s -> s.getState().getMovingState() != MovingState.CONNECTING_WITH_DEVICE &&
                        s.getLocation() != null && s.getLocation().getLatitude() != 0 &&
                        s.getLocation().getLongitude() != 0)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            // The filter has already excluded CONNECTING_WITH_DEVICE, so the
                            // connecting flag set below is always false here.
                            isTrackingLocationDisabledSubject.onNext(
                                    s.getState().getMovingState() == MovingState.UNTRACKED);
                            isConnectingToDeviceSubject.onNext(
                                    s.getState().getMovingState() == MovingState.CONNECTING_WITH_DEVICE);
                            rebuildPhoneNumbersList();
                            // Publishes the device position, the car label and a fresh address
                            // lookup.
                            setDeviceLocation(s.getLocation());
                        },
                        e -> {
                            Timber.e(e);
                            // Only this exception type changes state; any other error is just
                            // logged, and the connecting flag stays true.
                            if (e instanceof ProofOfOwnershipExpiredException) {
                                isOwnershipExpiredSubject.onNext(true);
                            }
                        }));


    }

}
