/*
 * Tracks the app's sign-in state as a UserRole and drives the login, logout and auth-loss flows
 * that change it. Two flags, hasTokens and hasAcccess, plus the current vehicle, feed createRole.
 * Every recalculation pushes its result into the userRole subject, which getUserRole reads and
 * observeUserRole streams. Flags are set when a flow method is called, while most repository work
 * runs only once the returned Single is subscribed. During a registered session, a subscription to
 * the current-vehicle stream recomputes the role on each vehicle change.
 */
package com.ralvadex.dm.lib.features.access;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.auth.model.TokenData;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.notifications.FirebaseUtils;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class AccessManagerImpl implements AccessManager {

    private final AuthRepositoryRx authRepository;
    private final UserRepositoryRx userRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final ConsentsRepositoryRx consentsRepositoryRx;
    private final ApplicationRepositoryRx applicationRepository;
    private final LocalInfoStorage localInfoStorage;
    private final ServicesStore servicesStore;
    private final AppConfig appConfig;
    private final InboxRepositoryRx inboxRepository;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;

    /**
     * Starts at UNKNOWN so getUserRole has a value before any flow finishes. A BehaviorSubject
     * replays its latest value to each new observer.
     */
    private final BehaviorSubject<UserRole> userRole = BehaviorSubject.createDefault(UserRole.UNKNOWN);

    /**
     * These flags are the inputs to createRole. They are written when a flow method is called, not
     * when its Single runs, and onCurrentVehicleChanged also reads them later.
     */
    private boolean hasTokens;
    private boolean hasAcccess;
    /**
     * Kept so that a repeated login or a logout can stop the previous vehicle subscription rather
     * than stack a second one.
     */
    private Disposable currentVehicleDisposable;

    @Inject
    public AccessManagerImpl(AuthRepositoryRx authRepository,
                             UserRepositoryRx userRepository,
                             VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                             ConsentsRepositoryRx consentsRepositoryRx,
                             ApplicationRepositoryRx applicationRepository,
                             LocalInfoStorage localInfoStorage,
                             ServicesStore servicesStore,
                             AppConfig appConfig,
                             InboxRepositoryRx inboxRepository,
                             VanillaDictionariesRepositoryRx dictionariesRepository) {
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.consentsRepositoryRx = consentsRepositoryRx;
        this.applicationRepository = applicationRepository;
        this.localInfoStorage = localInfoStorage;
        this.servicesStore = servicesStore;
        this.appConfig = appConfig;
        this.inboxRepository = inboxRepository;
        this.dictionariesRepository = dictionariesRepository;
    }

    /**
     * With useCache and an already registered role, returns that role without touching the token
     * store. Otherwise both flags are cleared and the token store decides hasTokens, and a failed
     * lookup counts as no tokens. The vehicle is left empty and hasAcccess is false, so the result
     * can only be POTENTIAL_USER (tokens present) or NO_USER.
     */
    @Override
    public Single<UserRole> init(boolean useCache) {
        Timber.d("init ");

        if (useCache && getUserRole().isRegisteredUser()) {
            return Single.just(getUserRole());
        }

        hasTokens = false;
        hasAcccess = false;
        return authRepository.getTokenData()
                .map(TokenData::areTokensNonNull)
                .onErrorReturnItem(false)
                .flatMap(tokens -> {
                    hasTokens = tokens;
                    return recalculateRole(Optional.empty());
                });
    }

    /**
     * Enters without tokens but with access: the session is wiped, the chosen company id is
     * stored, and the role is recomputed. With hasTokens false and hasAcccess true, createRole
     * yields ANY_USER. A null company makes the storing step fail with an error.
     */
    @Override
    public Single<UserRole> loginAsAny(NationalSalesCompany company) {
        hasTokens = false;
        hasAcccess = true;
        // Both clear() and recalculateRole are invoked while this chain is built, so their subject
        // pushes happen at call time. The returned Single emits the subject's value only after the
        // clearing completes.
        return clear()
                .andThen(Completable.fromAction(() -> {
                    localInfoStorage.setSelectedNationalSalesCompanyId(company.getId());
                }))
                .andThen(recalculateRole(Optional.empty()));
    }

    /**
     * Flags are set for a full session before any loading, so vehicle changes emitted in the
     * meantime already map to registered roles. A null company leaves the stored company id and
     * the user's company untouched.
     */
    @Override
    public Single<UserRole> loginAsRegistered(NationalSalesCompany company) {
        hasTokens = true;
        hasAcccess = true;

        if (company != null) {
            localInfoStorage.setSelectedNationalSalesCompanyId(company.getId());
        }

        // Pushes a new role every time the current vehicle changes, using the flags as they stand
        // at that moment. The subscription is disposed in logout or replaced on the next login.
        if (currentVehicleDisposable != null) {
            currentVehicleDisposable.dispose();
        }
        currentVehicleDisposable = userVehiclesRepository.observeCurrentUserVehicle()
                .subscribe(this::onCurrentVehicleChanged, Timber::e);

        // Loads the user from the server and retries up to three more times on error. The id,
        // names and phone are cached locally only after any company update has succeeded.
        Completable userCompletable = userRepository.getUser(true)
                .retry(3)
                .flatMap(user -> {
                    NationalSalesCompany currentCompany = user.getNationalSalesCompany();
                    // A user with no company counts as different, so that user receives the given
                    // company.
                    if (company != null && (currentCompany == null || !currentCompany.getId().equals(company.getId()))) {
                        user.setNationalSalesCompany(company);
                        return userRepository.updateUser(user);
                    } else {
                        return Single.just(user);
                    }
                })
                .doOnSuccess(user -> {
                    Timber.d("User with id: %s", user.getId());

                    localInfoStorage.setCurrentUserId(user.getId());
                    localInfoStorage.setFirstName(user.getName());
                    localInfoStorage.setLastName(user.getLastName());
                    localInfoStorage.setPhoneNumber(user.getPhone());
                })
                .ignoreElement();

        Completable settingsCompletable = userRepository.getSettings(true)
                .ignoreElement();

        Completable vehiclesCompletable = userVehiclesRepository.getVehicles(true)
                .retry(3)
                .ignoreElement();

        Completable consentsCompletable = consentsRepositoryRx.getConsents(true)
                .ignoreElement();

        // The stored token is read when this chain is built. If none is stored, a new token is
        // fetched from Firebase and saved. Any error here, including from subscribing the device,
        // is swallowed, so push setup never fails the login.
        Completable fcmCompletable = Single.just(Optional.ofNullable(localInfoStorage.getFcmToken()))
                .flatMap(token -> {
                    if (token.isPresent()) {
                        return Single.just(token.get());
                    } else {
                        return FirebaseUtils.getFirebaseToken().doOnSuccess(localInfoStorage::setFcmToken);
                    }
                })
                .doOnSuccess(token -> Timber.d("Current token is %s", token))
                .flatMapCompletable(token -> applicationRepository.subscribeUser(appConfig.BUNDLE_NAME, token))
                .onErrorComplete();


        // Steps run strictly in sequence, and an error from the user, settings, vehicles or
        // consents step fails the whole login. The final role comes from the current vehicle. For
        // example, a connected vehicle with RCC gives TELEMATICS_RCC_USER.
        return userCompletable
                .andThen(settingsCompletable)
                .andThen(vehiclesCompletable)
                .andThen(consentsCompletable)
                .andThen(fcmCompletable)
                .andThen(userVehiclesRepository.getCurrentUserVehicle())
                .flatMap(this::recalculateRole);
    }

    /**
     * Stops the vehicle subscription so later vehicle changes no longer push roles, then wipes the
     * session. With both flags false, the role ends as NO_USER.
     */
    @Override
    public Single<UserRole> logout() {
        hasTokens = false;
        hasAcccess = false;
        if (currentVehicleDisposable != null) {
            currentVehicleDisposable.dispose();
        }
        return clear().andThen(recalculateRole(Optional.empty()));
    }

    /**
     * Only access is dropped, and hasTokens keeps its value. With hasAcccess false, createRole
     * ignores the vehicle. The role is therefore POTENTIAL_USER when tokens remain, which maps to
     * PIN_CHECK, and NO_USER otherwise, which maps to RESTART. A failed vehicle lookup falls back
     * to an empty vehicle.
     */
    @Override
    public Single<AuthLostAction> onAuthLost() {
        hasAcccess = false;
        return userVehiclesRepository.getCurrentUserVehicle()
                .onErrorReturnItem(Optional.empty())
                .flatMap(this::recalculateRole)
                .map(role -> {
                    if (role == UserRole.POTENTIAL_USER) {
                        return AuthLostAction.PIN_CHECK;
                    } else {
                        return AuthLostAction.RESTART;
                    }
                });
    }

    @Override
    public UserRole getUserRole() {
        return userRole.getValue();
    }

    /**
     * hide() stops observers from casting back to the subject and pushing roles themselves.
     */
    @Override
    public Observable<UserRole> observeUserRole() {
        return userRole.hide();
    }

    @Override
    public String getNationalSalesCompanyId() {
        return localInfoStorage.getSelectedNationalSalesCompanyId();
    }

    protected void onCurrentVehicleChanged(Optional<UserVehicle> vehicle) {
        userRole.onNext(createRole(hasTokens, hasAcccess, vehicle));
    }

    /**
     * The push happens when this method is called. The returned Single emits the subject's value
     * at subscription, which is the pushed role unless another push comes in between.
     */
    protected Single<UserRole> recalculateRole(Optional<UserVehicle> vehicle) {
        userRole.onNext(createRole(hasTokens, hasAcccess, vehicle));
        return userRole.firstOrError();
    }

    /**
     * Tokens and rights together unlock the vehicle branches; tokens alone give POTENTIAL_USER,
     * rights alone give ANY_USER, and neither gives NO_USER. Example: true, true and a present
     * vehicle that is connected but lacks RCC gives TELEMATICS_USER, while the same vehicle not
     * connected gives COMPETED_USER.
     */
    private static UserRole createRole(boolean hasTokens, boolean hasRights, Optional<UserVehicle> vehicle) {
        UserRole result;
        if (hasTokens) {
            if (hasRights) {
                if (vehicle.isPresent()) {
                    if (vehicle.get().isConnected()) {
                        if (vehicle.get().isRccAvailable()) {
                            result = UserRole.TELEMATICS_RCC_USER;
                        } else {
                            result = UserRole.TELEMATICS_USER;
                        }
                    } else {
                        result = UserRole.COMPETED_USER;
                    }
                } else {
                    result = UserRole.VERIFIED_USER;
                }
            } else {
                result = UserRole.POTENTIAL_USER;
            }
        } else {
            if (hasRights) {
                result = UserRole.ANY_USER;
            } else {
                result = UserRole.NO_USER;
            }
        }

        Timber.d("createRole " + hasTokens + " " + hasRights + " " + vehicle.isPresent() + " -> " + result);

        return result;
    }

    /**
     * Pushes UNKNOWN as soon as it is called, then returns the work. That work first unsubscribes
     * the stored FCM token with errors ignored, then clears auth, user, vehicles, application,
     * services, inbox and dictionaries in parallel through mergeArray. An error in any merged part
     * fails the result, and this method does not remove the stored FCM token.
     */
    protected Completable clear() {
        userRole.onNext(UserRole.UNKNOWN);

        Completable unregisterFcm = Completable.complete();

        if (localInfoStorage.getFcmToken() != null) {
            unregisterFcm = applicationRepository.unsubscribeUser(localInfoStorage.getFcmToken()).onErrorComplete();
        }

        return unregisterFcm.andThen(Completable.mergeArray(
                authRepository.logout(),
                userRepository.clear(),
                userVehiclesRepository.clear(),
                applicationRepository.clear(),
                Completable.fromAction(servicesStore::clear),
                Completable.fromAction(inboxRepository::clear),
                Completable.fromAction(dictionariesRepository::clear)
        ));
    }
}
