/*
 * Backs the car profile screen: it tracks one vehicle, derives display values and enable flags
 * from it, and carries out the screen's actions. Non-null cars from the current-car data source
 * flow into currentUserVehicle. That subject drives three chains: a device state lookup into
 * onUserVehicleInfo, the user list into onVehicleUsers, and a comparison with the repository's
 * current vehicle into onCurrentCarChanged. App settings separately control plate-number and
 * service history visibility. The view reads everything through getters over BehaviorSubjects,
 * while click handlers read currentUserVehicle's latest value and so assume a vehicle has already
 * arrived.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import static com.ralvadex.dm.lib.commons.sys.function.Optional.ofNullable;
import static com.ralvadex.dm.lib.features.profile.model.UserVehicleState.CONNECTED;
import static com.ralvadex.dm.lib.features.profile.model.UserVehicleState.NOT_CONNECTED;
import static com.ralvadex.dm.lib.features.profile.model.UserVehicleState.UNPROVEN;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AvailableFeatures;
import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.DeviceState;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.vehicle.exception.ProofOfOwnershipException;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.config.MenuConfig;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.cars.ManageUsersDialog;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.cars.activities.ManageUsersActivity;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class CarProfileViewModel extends BaseViewModel {
    /**
     * Holds the latest vehicle shown on this screen. As a BehaviorSubject it replays the last
     * value to new subscribers, and getValue returns null until the first non-null car arrives
     * from the current-car data source. Click handlers read it directly, so they depend on that
     * first emission.
     */
    private final BehaviorSubject<UserVehicle> currentUserVehicle = BehaviorSubject.create();

    /**
     * The display subjects below get their values from onUserVehicleInfo or onVehicleUsers and are
     * exposed read-only through getters. With no default, a view that subscribes early sees
     * nothing until the first vehicle is processed.
     */
    private final BehaviorSubject<Optional<ImageInfo>> carPhotoSubject = BehaviorSubject.create();
    private final BehaviorSubject<Property<Integer>> usersCountSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> nameSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<Integer>> yearSubject = BehaviorSubject.create();
    private final BehaviorSubject<UserVehicleState> userVehicleStateSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<Brand>> brandSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<String>> vinSubject = BehaviorSubject.create();
    private final BehaviorSubject<Property<Integer>> mileageSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<TransmissionType>> transmissionTypeSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<EngineType>> engineTypeSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<String>> plateNumberSubject = BehaviorSubject.create();
    /**
     * Starts hidden and is switched only by the plate-number combineLatest in the constructor.
     */
    private final BehaviorSubject<Boolean> plateNumberVisibilitySubject = BehaviorSubject.createDefault(false);

    /**
     * Starts false; handleAppSettings sets it from the service history setting once the app
     * settings load.
     */
    private final BehaviorSubject<Boolean> serviceHistoryVisibilitySubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Optional<ZonedDateTime>> startDateSubject = BehaviorSubject.create();
    /**
     * The telematics, switch-car and prove-ownership flags are set in onCurrentCarChanged; the
     * remaining enable flags come from onUserVehicleInfo.
     */
    private final BehaviorSubject<Boolean> isConnectTelematicsEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isSwitchToThisCarEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isProveTheOwnerShipEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isEditCarEnabled = BehaviorSubject.create();
    /**
     * Has no default. onEditCarClick treats a missing value in this subject or the next as
     * false.
     */
    private final BehaviorSubject<Boolean> hasUnfilledFields = BehaviorSubject.create();
    /**
     * True when the current vehicle's id is in the stored set of ids whose edit-completion dialog
     * was already shown; markVehicleEditCarDialogAsShown sets it to true.
     */
    private final BehaviorSubject<Boolean> isEditCarAdditionalDialogShownBefore = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isManageCarUsersEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isMyCarsEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isOwnerManualEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isRemoveCarEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isMembershipEnabled = BehaviorSubject.create();
    /**
     * Updated only for membership states other than DISABLED.
     */
    private final BehaviorSubject<MembershipState> stateMembershipSubject = BehaviorSubject.create();

    private final ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository;
    private final VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository;
    private final ApplicationRepositoryRx appRepository;
    private final NscIdProvider nscIdProvider;
    private final Analytics analytics;
    private final MainRouter mainRouter;
    private final AppConfig appConfig;
    private final LocalInfoStorage localInfoStorage;
    private UserVehiclesStore userVehiclesStore;

    @Inject
    public CarProfileViewModel(BaseActivity activity,
                               AccessManager accessManager,
                               UserVehiclesStore userVehiclesStore,
                               Analytics analytics,
                               MainRouter mainRouter,
                               AppConfig appConfig,
                               ApplicationRepositoryRx appRepository,
                               VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository,
                               NscIdProvider nscIdProvider,
                               ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository,
                               LocalInfoStorage localInfoStorage
    ) {
        super(activity, accessManager);
        this.connectedVehicleTelematicsRepository = connectedVehicleTelematicsRepository;
        this.vanillaUserVehiclesRepository = vanillaUserVehiclesRepository;
        this.appRepository = appRepository;
        this.nscIdProvider = nscIdProvider;
        this.userVehiclesStore = UserVehiclesStore.getInstance();
        this.analytics = analytics;
        this.mainRouter = mainRouter;
        this.appConfig = appConfig;
        this.localInfoStorage = localInfoStorage;
        // Inside the constructor the name userVehiclesStore refers to the parameter, which shadows
        // the field. This clear and the current-car subscription below therefore use the injected
        // store, while the other methods use the field assigned above.
        userVehiclesStore.clearStore();

        // Registers four subscriptions: forward non-null current cars into currentUserVehicle,
        // refresh the vehicle once through ProgressCompletableObserver, derive plate-number
        // visibility from the plate and the settings flag, and load the service history setting.
        registerDisposable(
                userVehiclesStore.getCurrentCarDataSource().
                        getObservable().
                        filter(UserVehicle::isNotNull).
                        doOnNext(i -> Timber.d("CarProfileViewModel getCurrentCarDataSource " + i.getId())).
                        subscribe(i -> { Timber.d("CP get currentUserVehicle %s", i);  currentUserVehicle.onNext(i); }),

                updateUserVehicle().subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager())),
                Observable.combineLatest(
                        plateNumberSubject,
                        appRepository
                                .getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                                .map(c -> c.getProfile().getPlateNumber().isEnabled())
                                .toObservable(),
                        this::isPlateNumberVisible)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPlateNumberVisibility, Timber::e),
                appRepository
                        .getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleAppSettings, Timber::e)
        );

                // Three chains hang off currentUserVehicle, so each new vehicle runs them again. A
                // car already forwarded before these subscribe is still seen, because the subject
                // replays its latest value. The user-list pair takes the vehicle from
                // currentUserVehicle.getValue at emission time rather than the vehicle that
                // started the lookup. The combineLatest waits until both sources have emitted,
                // then re-evaluates whenever the shown vehicle or the repository's current vehicle
                // changes.
                registerDisposable(
                currentUserVehicle
                        .flatMap(userVehicle -> {
                            // Only connected vehicles query the telematics device state; others
                            // pass straight through with a null device state.
                            if (userVehicle.isConnected()) {
                                return connectedVehicleTelematicsRepository.getDeviceState()
                                        .map(it -> new UserVehicleInfo(userVehicle, it))
                                        .onErrorResumeNext(e -> {
                                            // A ProofOfOwnershipException becomes a null device
                                            // state, so the profile still renders. Any other error
                                            // reaches Timber::e and ends this subscription, after
                                            // which later vehicles are no longer processed by this
                                            // chain.
                                            if (e instanceof ProofOfOwnershipException) {
                                                return Single.just(new UserVehicleInfo(userVehicle, null));
                                            }
                                            return Single.error(e);
                                        })
                                        .toObservable();
                            }
                            return Observable.just(new UserVehicleInfo(userVehicle, null));
                        })
                        .subscribe(this::onUserVehicleInfo, Timber::e),

                currentUserVehicle
                        .flatMap(userVehicle -> userVehiclesStore.getVehicleUsers(userVehicle.getId()))
                        .map(vehicleUsers -> new Pair<>(currentUserVehicle.getValue(), vehicleUsers))
                        .subscribe(this::onVehicleUsers, Timber::e),

                Observable
                    .combineLatest(
                            currentUserVehicle,
                            vanillaUserVehiclesRepository.observeCurrentUserVehicle(),
                            CarProfileViewModel.this::checkIsCurrentCar)
                    .subscribe(CarProfileViewModel.this::onCurrentCarChanged, Timber::e)
        );

        // Listens for the membership screen's result by its request code. onDestroy removes the
        // same listener, so the two calls must stay paired.
        mainRouter.setResultListener(Screens.MEMBERSHIP.getRequestCode(), this::onRouterResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainRouter.removeResultListener(Screens.MEMBERSHIP.getRequestCode());
    }

    /**
     * Re-fetches the vehicle only for an Intent whose BUNDLE_MEMBERSHIP_SUCCESS extra is true. A
     * non-Intent result or a missing extra is ignored.
     */
    protected void onRouterResult(Object result) {
        if (result instanceof Intent) {
            Intent intentResult = (Intent) result;

            boolean isActivated = intentResult.getBooleanExtra("BUNDLE_MEMBERSHIP_SUCCESS", false);
            if (isActivated) {
                this.registerDisposable(
                        updateUserVehicle().subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()))
                );
            }
        }
    }

    /**
     * Takes the first non-null car from the current-car source and forces a refresh of the vehicle
     * list, waiting only for its completion. It then reads that vehicle by id and stores it with
     * setCurrentCar. The value is dropped to a Completable. If the source completes without a
     * non-null car, firstOrError fails and the error is logged.
     */
    protected Completable updateUserVehicle() {
         return userVehiclesStore.getCurrentCarDataSource().getObservable()
                .doOnNext(i -> Timber.d("CP updateUserVehicle before%s", i))
                .filter(UserVehicle::isNotNull)
                .firstOrError()
                .flatMap(i -> vanillaUserVehiclesRepository.getVehicles(true).
                        ignoreElement().
                        andThen(vanillaUserVehiclesRepository.getVehicle(i.getId())))
                 .doOnSuccess(i -> { Timber.d("CP updateUserVehicle after %s", i); })
                .doOnSuccess(i -> Timber.d("CarProfileViewModel updateUserVehicle %s", i.getId()))
                .doOnSuccess(i -> { Timber.d("CP updateUserVehicle  setCurrentCar %s", i);  userVehiclesStore.setCurrentCar(i);})
                .doOnError(Timber::e)
                .ignoreElement();
    }

    /**
     * Maps one vehicle plus its optional device state into every display subject and into the
     * enable flags that do not depend on the current-car check. It then computes hasUnfilledFields
     * asynchronously once the app settings arrive.
     */
    protected void onUserVehicleInfo(UserVehicleInfo info) {
        UserVehicle userVehicle = info.userVehicle;

        UserVehicleState vehicleState = userVehicle.getUserVehicleState();

        boolean isMasterAccess = userVehicle.getAccessType() == VehicleAccessType.MASTER;
        MembershipState membershipState = userVehicle.getMembership().getState();
        // ABSENT and EXPIRED both count as expired; DISABLED is handled separately for the
        // membership flags.
        boolean isMembershipExpired = membershipState == MembershipState.ABSENT || membershipState == MembershipState.EXPIRED;

        carPhotoSubject.onNext(UserVehicleExt.getVehicleImage(userVehicle));
        if (userVehicle.getModel() != null) {
            nameSubject.onNext(userVehicle.getModel().getName());
        }
        yearSubject.onNext(ofNullable(userVehicle.getYear()));
        userVehicleStateSubject.onNext(vehicleState);
        if (userVehicle.getModel() != null) {
            brandSubject.onNext(ofNullable(userVehicle.getModel().getBrand()));
        } else {
           brandSubject.onNext(Optional.empty());
        }

        // A null or empty VIN is published as an empty Optional, so the view sees one form for
        // both.
        vinSubject.onNext(ofNullable(TextUtils.isEmpty(userVehicle.getVin()) ? null : userVehicle.getVin()));
        // Mileage needs a membership that is neither ABSENT nor EXPIRED and a vehicle that is not
        // UNPROVEN, and an UNTRACKED moving state turns it off. Example: a CONNECTED vehicle with
        // a valid membership but an UNTRACKED device state ends up false.
        boolean isMileageEnabled = !isMembershipExpired && vehicleState != UNPROVEN;
        if (info.deviceState != null && info.deviceState.getMovingState() == MovingState.UNTRACKED) {
            isMileageEnabled = false;
        }

        mileageSubject.onNext(new Property<>(userVehicle.getMileage(), isMileageEnabled));
        transmissionTypeSubject.onNext(ofNullable(userVehicle.getTransmissionType()));
        engineTypeSubject.onNext(ofNullable(userVehicle.getEngineType()));
        plateNumberSubject.onNext(ofNullable(userVehicle.getLicenseNumber()));
        startDateSubject.onNext(ofNullable(userVehicle.getCreated()));

        // Membership entry needs MASTER access and a state other than DISABLED, so an EXPIRED
        // membership still shows it.
        isMembershipEnabled.onNext(isMasterAccess && membershipState != MembershipState.DISABLED);
        if (membershipState != MembershipState.DISABLED) {
            stateMembershipSubject.onNext(userVehicle.getMembership().getState());
        }
        // Editing and managing users both need MASTER access and a membership that is neither
        // ABSENT nor EXPIRED. Editing excludes UNPROVEN vehicles, while managing users requires a
        // CONNECTED one.
        isEditCarEnabled.onNext(isMasterAccess && !isMembershipExpired && vehicleState != UNPROVEN);
        isManageCarUsersEnabled.onNext(isMasterAccess && !isMembershipExpired && vehicleState == CONNECTED);
        isMyCarsEnabled.onNext(true);
        isOwnerManualEnabled.onNext(userVehicle.getOwnerManualUrl() != null);
        // Removal is offered only for NOT_CONNECTED vehicles.
        isRemoveCarEnabled.onNext(vehicleState == NOT_CONNECTED);
        isEditCarAdditionalDialogShownBefore.onNext(
                localInfoStorage.getVehicleIdsWithShownEditCarDialog().contains(userVehicle.getId())
        );

        // Effectively final copy of isMileageEnabled, needed because the lambda below cannot
        // capture a reassigned local.
        boolean mileageEnabled = isMileageEnabled;
        // Each call fetches app settings again and registers a new disposable, so the flag is
        // recomputed once per processed vehicle.
        registerDisposable(
                appRepository
                        .getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                        .map(it -> it.getProfile().getPlateNumber().isEnabled())
                        .subscribe(isPlateNumberEnabled -> {
                            // Because && binds tighter than ||, a CONNECTED vehicle counts as
                            // unfilled in four cases: mileage is enabled but missing, the engine
                            // type is missing, the transmission type is missing, or plate numbers
                            // are enabled but the license number is empty. Example: CONNECTED,
                            // mileage enabled, null mileage gives true.
                            boolean isFieldsUnfilledConnectedCase = vehicleState == CONNECTED
                                    && (mileageEnabled && !Optional.ofNullable(userVehicle.getMileage()).isPresent()
                                    || !Optional.ofNullable(userVehicle.getEngineType()).isPresent()
                                    || !Optional.ofNullable(userVehicle.getTransmissionType()).isPresent()
                                    || isPlateNumberEnabled && TextUtils.isEmpty(userVehicle.getLicenseNumber()));
                            // NOT_CONNECTED vehicles also need a VIN, model, brand and year; an
                            // empty VIN alone makes this true. Any other state, such as UNPROVEN,
                            // matches neither case, so hasUnfilledFields becomes false.
                            boolean isFieldsUnfilledNotConnectedCase = vehicleState == NOT_CONNECTED
                                    && (TextUtils.isEmpty(userVehicle.getVin())
                                    || !ofNullable(userVehicle.getModel()).isPresent()
                                    || ofNullable(userVehicle.getModel()).isPresent() && !ofNullable(userVehicle.getModel().getBrand()).isPresent()
                                    || mileageEnabled && !ofNullable(userVehicle.getMileage()).isPresent()
                                    || !ofNullable(userVehicle.getYear()).isPresent()
                                    || !ofNullable(userVehicle.getEngineType()).isPresent()
                                    || !ofNullable(userVehicle.getTransmissionType()).isPresent()
                                    || isPlateNumberEnabled && TextUtils.isEmpty(userVehicle.getLicenseNumber()));
                            boolean isFieldsUnfilled = isFieldsUnfilledConnectedCase || isFieldsUnfilledNotConnectedCase;
                            hasUnfilledFields.onNext(isFieldsUnfilled);
                        }, Timber::e)
        );
    }

    /**
     * True only when the repository holds a current vehicle whose id equals this one's; an empty
     * Optional yields false. Matching ids give true, which then disables switching.
     */
    protected boolean checkIsCurrentCar(UserVehicle userVehicle, Optional<UserVehicle> optional) {
        return optional
                .map(UserVehicle::getId)
                .map(it -> it.equals(userVehicle.getId()))
                .orElse(false);
    }

    /**
     * getValue is non-null here, because combineLatest calls this only after currentUserVehicle
     * has emitted.
     */
    protected void onCurrentCarChanged(boolean isCurrentUserCar) {
        UserVehicleState vehicleState = currentUserVehicle.getValue().getUserVehicleState();
        boolean isMasterAccess = currentUserVehicle.getValue().getAccessType() == VehicleAccessType.MASTER;
        MembershipState membershipState = currentUserVehicle.getValue().getMembership().getState();
        boolean isMembershipExpired = membershipState == MembershipState.ABSENT || membershipState == MembershipState.EXPIRED;
        // Switching is offered only when the shown car is not already the current one. This flag
        // updates immediately, while the next two wait for the lookups below.
        isSwitchToThisCarEnabled.onNext(!isCurrentUserCar);
        // Telematics counts as available only for the TELEMATICS_AND_CUSTOMER_RETENTION feature
        // set. zipWith pairs that with whether the user already has a connected vehicle, and the
        // pair is delivered on the main thread.
        registerDisposable(
                appRepository
                        .getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                        .map(AppInfo::getAvailableFeatures)
                        .map(it -> it == AvailableFeatures.TELEMATICS_AND_CUSTOMER_RETENTION)
                        .zipWith(vanillaUserVehiclesRepository.isHasConnectedVehicle(), Pair::new)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<Pair<Boolean, Boolean>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(@NonNull Pair<Boolean, Boolean> pair) {
                                super.onSuccess(pair);
                                boolean isTelematicsEnabled = pair.first;
                                boolean isHasConnectedVehicle = pair.second;
                                // Connecting needs the current car, no connected vehicle, a
                                // NOT_CONNECTED state and telematics support. Example: the current
                                // NOT_CONNECTED car, no connected vehicle and telematics on gives
                                // true, while an existing connected vehicle makes it false.
                                isConnectTelematicsEnabled.onNext(isCurrentUserCar && !isHasConnectedVehicle &&
                                        vehicleState == NOT_CONNECTED && isTelematicsEnabled);
                                // Proving ownership needs the current car, MASTER access, a
                                // membership that is neither ABSENT nor EXPIRED, and an UNPROVEN
                                // state.
                                isProveTheOwnerShipEnabled.onNext(isCurrentUserCar && isMasterAccess &&
                                        !isMembershipExpired && vehicleState == UNPROVEN);

                            }
                        })
        );

    }

    /**
     * Publishes the user count with a flag that is false only for NOT_CONNECTED vehicles. Example:
     * three users on a NOT_CONNECTED car give a count of 3 flagged false.
     */
    protected void onVehicleUsers(Pair<UserVehicle, List<UserVehicleAccess>> pair) {
        usersCountSubject.onNext(new Property<>(pair.second.size(), pair.first.getUserVehicleState() != NOT_CONNECTED));
    }

    /**
     * Each getter hides its subject so callers cannot push values, and moves delivery to the main
     * thread.
     */
    public Observable<Optional<ImageInfo>> getCarPhoto() {
        return carPhotoSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Property<Integer>> getUsersCount() {
        return usersCountSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getName() {
        return nameSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<Integer>> getYear() {
        return yearSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserVehicleState> getUserVehicleState() {
        return userVehicleStateSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<Brand>> getBrand() {
        return brandSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<String>> getVin() {
        return vinSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Property<Integer>> getMileage() {
        return mileageSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<TransmissionType>> getTransmissionType() {
        return transmissionTypeSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<EngineType>> getEngineType() {
        return engineTypeSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<String>> getPlateNumber() {
        return plateNumberSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getPlateNumberVisibility() {
        return plateNumberVisibilitySubject.hide().observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<Optional<ZonedDateTime>> getStartDate() {
        return startDateSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsConnectTelematicsEnabled() {
        return isConnectTelematicsEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsProveTheOwnerShipEnabled() {
        return isProveTheOwnerShipEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsSwitchCarEnabled() {
        return isSwitchToThisCarEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsEditCarEnabled() {
        return isEditCarEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * combineLatest emits nothing until both subjects hold a value. The lambda's hasFilled carries
     * hasUnfilledFields, so the result is true only when fields are unfilled and the dialog was
     * not shown before.
     */
    public Observable<Boolean> canShowEditCarAdditionalDialogAlert() {
        return Observable.combineLatest(
                hasUnfilledFields.hide(),
                isEditCarAdditionalDialogShownBefore.hide(),
                (hasFilled, isShown) -> hasFilled && !isShown
        ).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsManageCarUsersEnabled() {
        return isManageCarUsersEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsMyCarsEnabled() {
        return isMyCarsEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsOwnerManualEnabled() {
        return isOwnerManualEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsRemoveCarEnabled() {
        return isRemoveCarEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> isMembershipEnabled() { return isMembershipEnabled.hide().observeOn(AndroidSchedulers.mainThread()); }

    public Observable<MembershipState> getMembershipState() { return stateMembershipSubject.hide().observeOn(AndroidSchedulers.mainThread()); }

    public Observable<Boolean> getServiceHistoryVisibility() { return serviceHistoryVisibilitySubject.hide().observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Evaluates the same condition as canShowEditCarAdditionalDialogAlert, but synchronously from
     * the subjects' current values.
     */
    public void onEditCarClick() {
        boolean showAdditionalAlert = Boolean.TRUE.equals(hasUnfilledFields.getValue()) && !Boolean.TRUE.equals(isEditCarAdditionalDialogShownBefore.getValue());
        if (showAdditionalAlert) {
            showEditCarDialog();
        } else {
            openEditCar();
        }
    }

    /**
     * Stores the shown vehicle as the store's current car before navigating, so the edit flow
     * receives it from getCurrentCar.
     */
    private void openEditCar() {
        analytics.log(R.string.CarProfile_Actions_Edit);
        userVehiclesStore.setCurrentCar(currentUserVehicle.getValue());
        mainRouter.navigateTo(Screens.VEHICLE_EDIT.openVehicleEditFlow(userVehiclesStore.getCurrentCar()));
    }

    /**
     * Opens service history for the store's current car, not for currentUserVehicle.
     */
    public void onServiceHistoryClick() {
        analytics.log(R.string.CarProfile_ServiceHistoryPushed);
        mainRouter.navigateTo(Screens.SERVICE_HISTORY.openServiceHistory(userVehiclesStore.getCurrentCar()));
    }

    /**
     * Acts only when isManageCarUsersEnabled holds true. It starts ManageUsersActivity directly,
     * passing the vehicle id as the vehicle_id extra, instead of going through the router.
     */
    public void onManageCarUsersClick() {
        UserVehicle userVehicle = currentUserVehicle.getValue();
        boolean isEnabled = isManageCarUsersEnabled.getValue();
        if (isEnabled) {
            analytics.log(R.string.CarProfile_Actions_ManageUsersButtonPushed);
            Intent intent = new Intent(getContext(), ManageUsersActivity.class);
            intent.putExtra("vehicle_id", userVehicle.getId());
            getActivity().startActivity(intent);
        }
    }

    public void onMyCarsClick() {
        mainRouter.replaceScreen(Screens.CAR_SCREENS.createMyCars());
    }

    /**
     * Opens the manual URL of the store's current car in the embedded browser. onUserVehicleInfo
     * enables this action only when the shown vehicle has a non-null URL.
     */
    public void onOwnerManualClick() {
        UserVehicle userVehicle = userVehiclesStore.getCurrentCar();
        String url = userVehicle.getOwnerManualUrl();
        mainRouter.openEmbeddedBrowser(getContext(), url);
    }

    /**
     * When Utils.isNotNullAndEmpty accepts the VIN, connection starts from it directly; otherwise
     * the user is sent to choose a connection method.
     */
    public void onConnectClick() {
        UserVehicle currentVehicle = currentUserVehicle.getValue();
        if (Utils.isNotNullAndEmpty(currentVehicle.getVin())) {
            CarScreens.startCarConnectionByVin(getContext(), currentVehicle);
        } else {
            mainRouter.navigateTo(Screens.CAR_CONNECT.createConnectionMethods(currentVehicle));
        }
    }

    /**
     * Opens the proof screen for the shown vehicle under the proof-of-ownership request code.
     */
    public void onProveTheOwnerShipClick() {
        mainRouter.navigateToWithResult(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(currentUserVehicle.getValue()), Screens.PROOF_OF_OWNERSHIP.getRequestCode());
    }

    public void onSwitchCarClick() {
        UserVehicle currentVehicle = currentUserVehicle.getValue();
        new SwitchCarCommand(getContext(), vanillaUserVehiclesRepository).execute(currentVehicle);
    }

    /**
     * Asks for confirmation first; deletion runs only from the positive button's callback.
     */
    public void onRemoveCarClick() {
        new BaseDialog.Builder(getContext())
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_car_light))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .title(CarProfileViewModel.this.getString(R.string.delete_confirm_dialog_title))
                .description(CarProfileViewModel.this.getString(R.string.delete_confirm_dialog_description))
                .positiveText(CarProfileViewModel.this.getString(R.string.delete))
                .positiveCallback((dialog, which) -> this.deleteCar())
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * Set non-cancelable and given only a positive button. That button records the dialog as shown
     * for this vehicle and then opens the edit screen.
     */
    private void showEditCarDialog() {
        new BaseDialog.Builder(getContext())
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_user_edited_light))
                .background(ContextCompat.getColor(getContext(), R.color.success))
                .title(CarProfileViewModel.this.getString(R.string.edit_complete_dialog_title))
                .description(CarProfileViewModel.this.getString(R.string.edit_complete_dialog_description))
                .positiveText(CarProfileViewModel.this.getString(R.string.edit_complete_dialog_button))
                .positiveCallback((dialog, action) -> {
                    dialog.dismiss();
                    markVehicleEditCarDialogAsShown();
                    openEditCar();
                })
                .cancelable(false)
                .show();
    }

    /**
     * Copies the stored id set before adding, so the set returned by storage is left unmodified.
     * It then writes the set back and pushes true, which turns canShowEditCarAdditionalDialogAlert
     * false right away.
     */
    private void markVehicleEditCarDialogAsShown() {
        Set<String> set = new HashSet<>(localInfoStorage.getVehicleIdsWithShownEditCarDialog());
        set.add(currentUserVehicle.getValue().getId());
        localInfoStorage.setVehicleIdsWithShownEditCarDialog(set);
        isEditCarAdditionalDialogShownBefore.onNext(true);
    }


    private void openMyCars() {
        mainRouter.replaceScreen(Screens.CAR_SCREENS.createMyCars());
    }

    /**
     * Uses the initial key unless the menu config for a null user has a default item. It then
     * replaces the current screen with the matching start screen.
     */
    private void openDefaultScreen() {
        String screenKey = "";
        MenuConfig.MenuConfigForUser configForUser = appConfig.getMenuConfig().getMenuConfigFor(null);
        if (configForUser != null && configForUser.getDefaultItem() != null) {
            screenKey = configForUser.getDefaultItem();
        }
        mainRouter.replaceScreen(Screens.getStartScreen(screenKey));
    }

    /**
     * Removes the store's current car, then refreshes the vehicle list. On completion onCarDeleted
     * picks the next screen, and because observeOn precedes doOnComplete, that callback runs on
     * the main thread.
     */
    private void deleteCar() {
        registerDisposable(
                vanillaUserVehiclesRepository.removeVehicle(userVehiclesStore.getCurrentCar().getId(), null).
                        andThen(vanillaUserVehiclesRepository.getVehicles(true))
                    .ignoreElement()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(this::onCarDeleted)
                    .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager())));
    }

    /**
     * Fetches the refreshed list once more. A non-empty list leads to the cars list, and an empty
     * or null list leads to the default start screen.
     */
    private void onCarDeleted() {
        registerDisposable(
                vanillaUserVehiclesRepository.getVehicles(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<List<UserVehicle>>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(@NonNull List<UserVehicle> vehicles) {
                            super.onSuccess(vehicles);
                            if (vehicles != null && !vehicles.isEmpty()) {
                                openMyCars();
                            } else {
                                openDefaultScreen();
                            }
                        }
                    })
        );
    }

    /**
     * Refreshes the list, then reloads the shown vehicle by id and stores it as the current car.
     * The id is read when the list arrives, so currentUserVehicle must hold a vehicle by then.
     */
    public void reloadUserVehicle() {
        registerDisposable(
                vanillaUserVehiclesRepository.getVehicles(true)
                        .flatMap(p -> vanillaUserVehiclesRepository.getVehicle(this.currentUserVehicle.getValue().getId()))
                        .subscribeWith(new ProgressSingleDisposableObserver<UserVehicle>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(@NonNull UserVehicle userVehicle) {
                                super.onSuccess(userVehicle);
                                userVehiclesStore.setCurrentCar(userVehicle);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                super.onError(e);
                            }
                        })
        );
    }

    /**
     * Shows the invitation dialog and meanwhile refreshes the shown vehicle. The dialog's OK
     * action opens consents with the RCC key when the vehicle reports RCC available, and with the
     * dashboard key otherwise.
     */
    public void onGuestAccessGranted(UserVehicle userVehicle, String userName) {
        Runnable okRunnable = () -> mainRouter.replaceScreen(Screens.CONSENTS.createConsents(userVehicle.isRccAvailable() ?
                "KEY_RCC" :
                "KEY_DASHBOARD_FLOW"));
        ManageUsersDialog.showInvitationToCar(getContext(), userVehicle, userName, okRunnable);
        this.registerDisposable(
                updateUserVehicle().subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()))
        );
    }

    /**
     * Shows nothing for a null or empty vehicle id.
     */
    public void onGuestAccessGuestRemoved(String vehicleId) {
        if (!TextUtils.isEmpty(vehicleId)) {
            ManageUsersDialog.showDisconnectedCarFromGuest(getContext(), vehicleId);
        }
    }

    /**
     * Shows nothing for a null guest. The dialog's OK action reopens user management, which still
     * checks isManageCarUsersEnabled.
     */
    public void onGuestAccessPhoneChanged(UserResponseItem guest, String newPhone, String oldPhone) {
        if (guest != null) {
            Runnable okRunnable = this::onManageCarUsersClick;
            ManageUsersDialog.showGuestChangedPhone(getContext(), guest, newPhone, oldPhone, okRunnable);
        }
    }

    /**
     * With an ABSENT membership it opens the createMembership flow and expects a result, which
     * onRouterResult handles; any other state opens the details screen.
     */
    public void onMembershipClick() {
        UserVehicle vehicle = currentUserVehicle.getValue();
        if (vehicle.getMembership().getState() == MembershipState.ABSENT) {
            mainRouter.navigateToWithResult(
                    Screens.MEMBERSHIP.createMembership(vehicle, false),
                    Screens.MEMBERSHIP.getRequestCode()
            );
        } else {
            mainRouter.navigateTo(Screens.MEMBERSHIP.openMembershipDetails(vehicle));
        }
    }

    protected void setPlateNumberVisibility(boolean isVisible) {
        plateNumberVisibilitySubject.onNext(isVisible);
    }

    /**
     * Visible only when the settings enable plate numbers and a non-empty plate is present; an
     * empty plate string gives false.
     */
    protected boolean isPlateNumberVisible(
            Optional<String> plateNumber,
            boolean isPlateNumberVisible
    ) {
        return isPlateNumberVisible && plateNumber.isPresent() && !TextUtils.isEmpty(plateNumber.get());
    }

    protected void handleAppSettings(AppInfo appInfo) {
        serviceHistoryVisibilitySubject.onNext(appInfo.getServiceHistory().isEnabled());
    }

    public void onConfirmDeviceStateError() {
        mainRouter.exit();
    }

    /**
     * Pairs a vehicle with its device state. The state is null for vehicles that are not connected
     * and for lookups that failed with ProofOfOwnershipException.
     */
    private static class UserVehicleInfo {
        public final UserVehicle userVehicle;
        @Nullable
        public final DeviceState deviceState;

        private UserVehicleInfo(UserVehicle userVehicle, @Nullable DeviceState deviceState) {
            this.userVehicle = userVehicle;
            this.deviceState = deviceState;
        }
    }
}
