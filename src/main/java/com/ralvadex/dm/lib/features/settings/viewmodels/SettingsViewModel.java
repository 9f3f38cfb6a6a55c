/*
 * Backs a settings screen: it fills data-binding fields with the user's name, formatted phone
 * number, photo and country, and exposes Rx observables for loyalty-card data, country-switch
 * visibility and membership or proof-of-ownership alerts. The constructor starts subscriptions for
 * the country name, the sales-company count, the loyalty settings and the current vehicle, while
 * user data only arrives after init() is called. Every subscription the class makes itself goes
 * through registerDisposable from the base class. Navigation goes either through SettingsScreens
 * with the context or through MainRouter, and logout clears the dictionary cache before restarting
 * the app.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.PhoneNumberUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.BonusCard;
import com.melvitec.sdk.model.Country;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.NationalSalesCompanyWithCountry;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.model.ext.BonusCardExt;
import com.ralvadex.dm.lib.features.model.ext.LoyaltyProgramSettingsExt;
import com.ralvadex.dm.lib.features.model.ext.UserExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.settings.routing.SettingsScreens;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsViewModel extends BaseSettingViewModel {

    /**
     * Emitted on commandSubject when a registered user asks to change country, so the view can ask
     * for logout confirmation instead of logging out at once.
     */
    public static final String COMMAND_LOGOUT_DIALOG = "COMMAND_LOGOUT_DIALOG";
    private final AccessManager accessManager;
    private final UserRepositoryRx userRepository;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final MainRouter router;
    public ObservableBoolean userVerify = new ObservableBoolean(false);
    public ObservableBoolean userHasCarSettings = new ObservableBoolean(false);
    public final ObservableField<String> countryName = new ObservableField<>();
    public final ObservableField<Drawable> placeHolder = new ObservableField<>();
    public final ObservableField<String> photo = new ObservableField<>();
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    /**
     * A PublishSubject keeps no history, so a command emitted while no view is subscribed is lost.
     */
    private final PublishSubject<String> commandSubject = PublishSubject.create();
    /**
     * These BehaviorSubjects replay their latest value to late subscribers but have no initial
     * value, so an observer sees nothing until the first emission.
     */
    private final BehaviorSubject<Boolean> isMembershipEnabledSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> countryVisibleSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isLoyaltyProgramAvailableSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> bonusCardExistsSubject = BehaviorSubject.create();
    private final BehaviorSubject<Double> bonusesValueSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<String>> bonusCardLevelSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> bonusCardNumberSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<String>> bonusCardImageUrlSubject = BehaviorSubject.create();
    private final Analytics analytics;

    @Inject
    public SettingsViewModel(BaseActivity context,
                             AccessManager accessManager,
                             UserRepositoryRx userRepository,
                             VanillaUserVehiclesRepositoryRx userVehiclesRepositoryRx,
                             VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                             MainRouter router,
                             NscIdProvider nscIdProvider,
                             ApplicationRepositoryRx applicationRepositoryRx,
                             Analytics analytics) {
        super(context, accessManager);
        this.accessManager = accessManager;
        this.userRepository = userRepository;
        this.userVehiclesRepository = userVehiclesRepositoryRx;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.router = router;
        this.analytics = analytics;
        // Resolves the country name of the sales company whose id the provider gives; on error the
        // failure is only logged and countryName stays null.
        registerDisposable(vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
                .map(NationalSalesCompanyWithCountry::getCountry)
                .map(Country::getName)
                .subscribe(countryName::set, Timber::e));
        // The country row is shown only when more than one sales company exists, e.g. 2 companies
        // give true, while 1 or 0 give false.
        registerDisposable(vanillaDictionariesRepository.getNationalSalesCompanies()
                .subscribe(list -> countryVisibleSubject.onNext(list.size() > 1), Timber::e));
        registerDisposable(applicationRepositoryRx.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(LoyaltyProgramSettingsExt::isLoyaltyProgramEnabled)
                .subscribe(isLoyaltyProgramAvailableSubject::onNext, Timber::e));
        // Keeps userHasCarSettings in step with the current vehicle from construction onward.
        registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
                .subscribe(this::handleUserVehicle, Timber::e));
    }

    /**
     * Must be called by the screen to load the user; until then the user fields and the bonus-card
     * subjects stay empty.
     */
    public void init() {
        registerDisposable(userRepository.getUser().subscribe(this::handleUser, Timber::e));
    }

    protected void handleUser(User user) {
        // Verification comes from the access manager's current role, not from the User object
        // passed in.
        userVerify.set(accessManager.getUserRole().isRegisteredUser());
        placeHolder.set(UIUtils.createUserPhotoPlaceholder(getContext(), user, R.color.bg_avatar, R.color.txt_light, R.dimen.text_12));
        // The name is shown only when both parts are non-empty, e.g. "Anna" with an empty last
        // name gives "", not "Anna".
        userName.set(Utils.isNotNullAndEmpty(user.getName()) && Utils.isNotNullAndEmpty(user.getLastName()) ? String.format("%s %s", user.getName(), user.getLastName()) : "");
        if (Utils.isNotNullAndEmpty(user.getPhone())) {
            // From API 21 the number is formatted for the default locale's country; older versions
            // use the single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                phoneNumber.set(PhoneNumberUtils.formatNumber(user.getPhone(), Locale.getDefault().getCountry()));
            } else {
                phoneNumber.set(PhoneNumberUtils.formatNumber(user.getPhone()));
            }
        } else {
            phoneNumber.set("");
        }
        // Null is set when the user has no image, leaving the view to fall back to the placeholder
        // built above.
        photo.set(user.getImage() != null ? user.getImage().getUrl() : null);
        boolean hasCards = UserExt.hasCards(user);
        bonusCardExistsSubject.onNext(hasCards);
        // Card details are pushed only when the user has cards; otherwise the number, amount,
        // level and image subjects keep whatever they held before.
        if (hasCards) {
            // get() relies on hasCards being true, which is checked just above.
            BonusCard card = UserExt.getBonusCard(user).get();
            bonusCardNumberSubject.onNext(card.getNumber());
            // The card amount is converted to a double for bonusesValueSubject.
            bonusesValueSubject.onNext(card.getAmount().doubleValue());
            bonusCardLevelSubject.onNext(BonusCardExt.getLevel(card));
            bonusCardImageUrlSubject.onNext(BonusCardExt.getCardImage(card));
        }
    }

    protected void handleUserVehicle(Optional<UserVehicle> optionalVehicle) {
        if (optionalVehicle.isPresent()) {
            UserVehicle vehicle = optionalVehicle.get();
            // Car settings are offered only for a connected vehicle held with MASTER access; an
            // absent vehicle gives false.
            userHasCarSettings.set(vehicle.isConnected() && vehicle.getAccessType() == VehicleAccessType.MASTER);
        } else {
            userHasCarSettings.set(false);
        }
    }

    /**
     * A registered user gets a confirmation command first, while any other role is logged out
     * immediately, which restarts the app.
     */
    public void openCountries() {
        if (accessManager.getUserRole().isRegisteredUser()) {
            commandSubject.onNext(COMMAND_LOGOUT_DIALOG);
        } else {
            logout();
        }
    }

    public Observable<String> getCommandObservable() {
        return commandSubject;
    }

    public void openCarSettings() {
        SettingsScreens.openCarSettings(getContext());
    }

    public void openNotifications() {
        SettingsScreens.openNotifications(getContext());
    }

    public void openPrivacyAndSecurity() {
        SettingsScreens.openPrivacyAndSecurity(getContext());
    }

    /**
     * Reads the current vehicle once; when no vehicle is present nothing happens.
     */
    public void openMembership() {
        registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
                .subscribeWith(new DefaultDisposableSingleObserver<Optional<UserVehicle>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Optional<UserVehicle> vehicleOptional) {
                        // The base observer's onSuccess runs first, before any navigation.
                        super.onSuccess(vehicleOptional);
                        if (vehicleOptional.isPresent()) {
                            UserVehicle vehicle = vehicleOptional.get();
                            // With no membership (ABSENT) the creation flow is opened for a result
                            // under the membership request code; any other state opens the details
                            // screen.
                            if (vehicle.getMembership().getState() == MembershipState.ABSENT) {
                                router.navigateToWithResult(
                                        Screens.MEMBERSHIP.createMembership(vehicle, false),
                                        Screens.MEMBERSHIP.getRequestCode()
                                );
                            } else {
                                router.navigateTo(Screens.MEMBERSHIP.openMembershipDetails(vehicle));
                            }
                        }
                    }
                }));
    }

    public void openOpenSourceLibraries() {
        SettingsScreens.openOpenSourceLibraries(getContext());
    }

    /**
     * Builds a label from the installed package info, e.g. versionName "2.3.1" and versionCode 45
     * give "Version 2.3.1 (45)"; if the package is not found, the error is logged and "" is
     * returned.
     */
    public String getVersion() {
        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            return "Version " + packageInfo.versionName + " (" + packageInfo.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            return "";
        }
    }

    /**
     * The result is observed on the main thread because restarting the app touches the UI; the
     * dictionary cache is cleared before the restart.
     */
    public void logout() {
        registerDisposable(accessManager.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(role -> {
                    vanillaDictionariesRepository.clear();
                    UIUtils.startClearApp(getContext());
                }, Timber::e));
    }

    /**
     * Subscription happens on the io scheduler; the caller chooses where to observe the result.
     */
    public Single<List<NationalSalesCompany>> getNationalSalesCompanies() {
        return vanillaDictionariesRepository.getNationalSalesCompanies()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Registration starts only after logout succeeds; on error the failure is only logged and no
     * registration starts.
     */
    public void register() {
        registerDisposable(accessManager.logout()
                .subscribe(role -> AuthUtils.startAuthRegistration(getActivity()), Timber::e));
    }

    public void openProfile() {
        router.navigateTo(Screens.USER_PROFILE.createUserProfile());
    }

    public void changePin() {
        router.navigateTo(Screens.AUTH.createPinChangeFlow());
    }

    /**
     * Fed only from inside getIsMemberShipStatusAlert's map, so it emits nothing until that stream
     * is subscribed and a vehicle arrives.
     */
    public Observable<Boolean> isMembershipEnabled() {
        return isMembershipEnabledSubject.hide();
    }

    /**
     * Each vehicle update also pushes "membership enabled" (MASTER access and state not DISABLED)
     * to isMembershipEnabledSubject as a side effect, then yields the alert flag. For example,
     * MASTER with EXPIRED gives alert true and enabled true, while a non-MASTER vehicle gives
     * false for both.
     */
    public Observable<Boolean> getIsMemberShipStatusAlert() {
        return userVehiclesRepository.observeCurrentUserVehicle()
                .map(Optional::get)
                .map(vehicle -> {
                    MembershipState membershipState = vehicle.getMembership().getState();
                    boolean isMaster = vehicle.getAccessType() == VehicleAccessType.MASTER;
                    isMembershipEnabledSubject.onNext(isMaster && membershipState != MembershipState.DISABLED);
                    // The alert covers the states where the master user has to act: no membership,
                    // prolongation due, or expired.
                    return (membershipState == MembershipState.ABSENT
                            || membershipState == MembershipState.PROLONGATION
                            || membershipState == MembershipState.EXPIRED)
                            && isMaster;
                });
    }

    /**
     * Raises the proof-of-ownership alert only for MASTER access with an active membership (not
     * ABSENT or EXPIRED) and a status of EXPIRED or REQUESTED. For example, MASTER with
     * PROLONGATION and REQUESTED gives true, while MASTER with ABSENT and REQUESTED gives false.
     */
    public Observable<Boolean> getIsProofOfOwnershipStatusAlert() {
        return userVehiclesRepository.observeCurrentUserVehicle()
                .map(Optional::get)
                .map(vehicle -> {
                    MembershipState membershipState = vehicle.getMembership().getState();
                    boolean isMaster = vehicle.getAccessType() == VehicleAccessType.MASTER;
                    boolean isNoMembership = membershipState == MembershipState.ABSENT
                            || membershipState == MembershipState.EXPIRED;
                    ProofOfOwnershipUserStatus poStatus = vehicle.getProofOfOwnershipStatus();
                    return isMaster && !isNoMembership && (poStatus == ProofOfOwnershipUserStatus.EXPIRED || poStatus == ProofOfOwnershipUserStatus.REQUESTED);
                });
    }

    /**
     * Like the getters below it, hide() exposes the subject only as an Observable, so callers
     * cannot push values into it.
     */
    public Observable<Boolean> isCountryVisibleSubject() {
        return countryVisibleSubject.hide();
    }

    public Observable<Boolean> isLoyaltyProgramAvailable() {
        return isLoyaltyProgramAvailableSubject.hide();
    }

    public Observable<Boolean> isBonusCardExists() {
        return bonusCardExistsSubject.hide();
    }

    public Observable<Double> getBonusCardValue() {
        return bonusesValueSubject.hide();
    }

    public Observable<Optional<String>> getBonusCardLevel() {
        return bonusCardLevelSubject.hide();
    }

    public Observable<String> getBonusCardNumber() {
        return bonusCardNumberSubject.hide();
    }

    public Observable<Optional<String>> getBonusCardImageUrl() {
        return bonusCardImageUrlSubject.hide();
    }

    public void openBonusCardInfo() {
        router.navigateTo(Screens.LOYALTY_PROGRAM.createInfo());
    }

    public void openBonusCardDetails() {
        // Reads the last value pushed by handleUser; without a card the add-card button press is
        // logged to analytics and the add-card screen opens, otherwise the card details screen
        // opens.
        if (!bonusCardExistsSubject.getValue()) {
            analytics.log(R.string.Loyalty_Settings_AddCardButtonPushed);
            router.navigateTo(Screens.LOYALTY_PROGRAM.createAddCard());
        } else {
            router.navigateTo(Screens.LOYALTY_PROGRAM.createCardDetail());
        }
    }
}
