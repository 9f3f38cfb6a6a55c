/*
 * Backs a navigation sidebar: it turns the user role, the current vehicle and the app settings
 * into menu entries, alert flags and navigation actions. The constructor fills two lookup tables
 * keyed by menu item id; init() must then run so that its three subscriptions start pushing values
 * into the BehaviorSubjects. Public observables such as getMenuItems, isRsaAvailable and
 * isSettingsAlert combine those subjects, and the click handlers route screens through MainRouter.
 * Subjects created without a default hold nothing until init's streams emit, so combined
 * observables that depend on them stay silent until then.
 */
package com.ralvadex.dm.lib.commons.sidebar;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.MenuItem;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AvailableFeatures;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.model.WebView;
import com.melvitec.sdk.model.WebViewType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.config.MenuConfig;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.function.Supplier;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage;
import com.ralvadex.dm.lib.features.model.ext.WebViewExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorage;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;
import com.ralvadex.dm.lib.features.rcc.models.DeviceState;
import com.ralvadex.dm.lib.features.roadassist.models.RsaLogic;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class SidebarViewModel extends BaseViewModel {

    /**
     * Set by the member injector rather than the constructor, so it is null until injection has
     * run; onNavigationItemSelected and onHeaderClick both log through it.
     */
    @Inject
    Analytics analytics;
    @Inject
    SidebarFeatureToggle featureToggle;

    @Inject
    AppConfig appConfig;

    /**
     * Starts at UNKNOWN so that onHeaderClick's getValue() returns a non-null role even before the
     * access manager has emitted.
     */
    private final BehaviorSubject<UserRole> userRoleSubject = BehaviorSubject.createDefault(UserRole.UNKNOWN);
    /**
     * Starts at UserVehicle.NULL, so onHeaderClick can call isNull() on it before the first
     * vehicle emission.
     */
    private final BehaviorSubject<UserVehicle> userVehicleSubject = BehaviorSubject.createDefault(UserVehicle.NULL);
    /**
     * Has no default, so combineLatest in isRsaAvailable and isSettingsAlert waits until the first
     * vehicle emission in init sets it.
     */
    private final BehaviorSubject<VehicleAccessType> accessTypeSubject = BehaviorSubject.create();
    private final BehaviorSubject<AppInfo> appInfoSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> rsaProviderEnabledSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> callServicesEnabledSubject = BehaviorSubject.create();
    private final BehaviorSubject<MembershipState> membershipStateSubject = BehaviorSubject.create();
    private final BehaviorSubject<ProofOfOwnershipUserStatus> ownershipUserStatusSubject = BehaviorSubject.create();
    /**
     * Starts at true and is set again by updateDeviceInfo for each vehicle emission.
     */
    private final BehaviorSubject<Boolean> locationTrackingEnabledSubject = BehaviorSubject.createDefault(true);

    private final AccessManager accessManager;
    private final InboxRepositoryRx inboxRepository;
    private final MainRouter router;
    private final ApplicationRepositoryRx appRepository;
    private final MembershipStorage membershipStorage;
    private final ProofOfOwnershipStorage proofOfOwnershipStorage;
    private final ApiRemoto remotoApi;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final NscIdProvider nscIdProvider;

    /**
     * Holds suppliers rather than built structs, so each selection creates a fresh ScreenStruct.
     */
    private final Map<Integer, Supplier<ScreenStruct>> navItemToScreenStruct = new HashMap<>();
    /**
     * Maps a menu item id to the string resource used as the analytics Type value; nav_settings
     * has no entry, so selecting it navigates without logging.
     */
    private final SparseIntArray itemTypeMapping = new SparseIntArray();

    @Inject
    public SidebarViewModel(
        BaseActivity activity,
        ApiRemoto apiRemoto,
        AccessManager accessManager,
        InboxRepositoryRx inboxRepository,
        MainRouter router,
        ApplicationRepositoryRx appRepository,
        MembershipStorage membershipStorage,
        ProofOfOwnershipStorage proofOfOwnershipStorage,
        VanillaUserVehiclesRepositoryRx userVehiclesRepository,
        NscIdProvider nscIdProvider
    ) {
        super(activity, accessManager);
        this.accessManager = accessManager;
        this.inboxRepository = inboxRepository;
        this.router = router;
        this.appRepository = appRepository;
        this.membershipStorage = membershipStorage;
        this.proofOfOwnershipStorage = proofOfOwnershipStorage;
        this.remotoApi = apiRemoto;
        this.userVehiclesRepository = userVehiclesRepository;
        this.nscIdProvider = nscIdProvider;

        // Called from the constructor, so a subclass override runs before the subclass's own
        // fields are initialized and should only touch the map it is given.
        initNavItemToScreenStructMap(navItemToScreenStruct);
        initItemTypeMapping(itemTypeMapping);
    }

    /**
     * Each subscription is handed to registerDisposable, and every result is observed on the main
     * thread, so the subjects are always fed from there.
     */
    protected void init() {
        registerDisposable(accessManager.observeUserRole()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(role -> Timber.d(role.toString()))
            .subscribe(userRoleSubject::onNext, Timber::e));

        // The doOnNext steps run in order for each emission: notifications are checked and device
        // info is requested before the subjects below are updated.
        registerDisposable(userVehiclesRepository.observeCurrentUserVehicle()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(this::checkStateNotification)
            .doOnNext(this::updateDeviceInfo)
            .subscribe(userVehiclesOptional -> {
                // A vehicle with no membership is reported as MembershipState.NONE, so
                // isSettingsAlert does not treat it as absent or expired.
                if (userVehiclesOptional.isPresent()) {
                    final UserVehicle vehicle = userVehiclesOptional.get();
                    accessTypeSubject.onNext(vehicle.getAccessType());
                    if (vehicle.getMembership() != null) {
                        membershipStateSubject.onNext(vehicle.getMembership().getState());
                    } else {
                        membershipStateSubject.onNext(MembershipState.NONE);
                    }
                    ownershipUserStatusSubject.onNext(vehicle.getProofOfOwnershipStatus());
                    userVehicleSubject.onNext(vehicle);
                } else {
                    // With no current vehicle the access type is reported as MASTER while both
                    // statuses are NONE, so isSettingsAlert emits false in that case.
                    accessTypeSubject.onNext(VehicleAccessType.MASTER);
                    membershipStateSubject.onNext(MembershipState.NONE);
                    ownershipUserStatusSubject.onNext(ProofOfOwnershipUserStatus.NONE);
                    userVehicleSubject.onNext(UserVehicle.NULL);
                }
            }, Timber::e));

        // The settings are fetched once; doOnSuccess feeds the two RSA flags before appInfoSubject
        // receives the whole AppInfo.
        registerDisposable(appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(info -> {
                rsaProviderEnabledSubject.onNext(info.isRsaProviderEnabled());
                callServicesEnabledSubject.onNext(info.isCallServicesEnabled());
            })
            .subscribe(appInfoSubject::onNext, Timber::e));
    }

    /**
     * Protected so a subclass can replace or extend the id-to-screen table; ids missing from it
     * make onNavigationItemSelected return false.
     */
    protected void initNavItemToScreenStructMap(Map<Integer, Supplier<ScreenStruct>> navItemToScreenStruct) {
        navItemToScreenStruct.put(R.id.nav_rcc, Screens.RCC::createRcc);
        navItemToScreenStruct.put(R.id.nav_inbox, Screens.INBOX::createInbox);
        navItemToScreenStruct.put(R.id.nav_dashboard, Screens.DASHBOARD::createDashboard);
        navItemToScreenStruct.put(R.id.nav_history, Screens.TELEMATICS::createHistory);
        navItemToScreenStruct.put(R.id.nav_dealers, Screens.DEALERS::createDealers);
        navItemToScreenStruct.put(R.id.nav_help_and_support, Screens.HELP_AND_SUPPORT::createHelpAndSupport);
        navItemToScreenStruct.put(R.id.nav_settings, Screens.SETTINGS::createSettings);
    }

    private void initItemTypeMapping(SparseIntArray itemTypeMapping) {
        itemTypeMapping.put(R.id.nav_inbox, R.string.Inbox);
        itemTypeMapping.put(R.id.nav_dealers, R.string.Dealers);
        itemTypeMapping.put(R.id.nav_help_and_support, R.string.Help_and_support);
        itemTypeMapping.put(R.id.nav_dashboard, R.string.Dashboard);
        itemTypeMapping.put(R.id.nav_rcc, R.string.Remote_control);
        itemTypeMapping.put(R.id.nav_history, R.string.History);
    }

    public BehaviorSubject<UserRole> getUserRole() {
        return userRoleSubject;
    }

    public Observable<Integer> getUnreadMessagesCount() {
        return inboxRepository.observeUnreadCount();
    }

    /**
     * hide() exposes the subject only as an Observable, so callers cannot push vehicles into it.
     */
    public Observable<UserVehicle> getUserVehicle() {
        return userVehicleSubject.hide();
    }

    /**
     * Logging and navigation are checked separately: an id in itemTypeMapping is logged, an id in
     * navItemToScreenStruct replaces the screen and returns true. For example, nav_settings
     * navigates without logging, and an id found in neither table returns false.
     */
    protected boolean onNavigationItemSelected(MenuItem menuItem) {
        if (itemTypeMapping.indexOfKey(menuItem.getItemId()) >= 0) {
            analytics.log(R.string.SideMenu_SideMenu_ItemPushed,
                new AnalyticParam(R.string.Type, itemTypeMapping.get(menuItem.getItemId())));
        }

        if (navItemToScreenStruct.containsKey(menuItem.getItemId())) {
            final ScreenStruct screenStruct = navItemToScreenStruct.get(menuItem.getItemId()).get();
            router.replaceScreen(screenStruct);
            return true;
        }

        return false;
    }

    public void onCarMenuClick() {
        router.replaceScreen(Screens.CAR_SCREENS.createMyCars());
    }

    /**
     * Reads the latest role and vehicle synchronously from the subjects, which is why both of them
     * have defaults.
     */
    public void onHeaderClick() {
        final UserRole role = userRoleSubject.getValue();
        final UserVehicle currentUserVehicle = userVehicleSubject.getValue();

        // A registered user with no vehicle is sent to a car-adding flow, a registered user with a
        // vehicle gets the car profile, and anyone else is logged out and sent to registration.
        if (role.isRegisteredUser()) {
            if (currentUserVehicle.isNull()) {
                // Fetches the app settings again instead of reading appInfoSubject, then reduces
                // them to a flag on the main thread.
                registerDisposable(
                    appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                        .map(AppInfo::getAvailableFeatures)
                        .map(availableFeatures -> availableFeatures == AvailableFeatures.TELEMATICS_AND_CUSTOMER_RETENTION)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<Boolean>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(Boolean isTelematicsAvailable) {
                                super.onSuccess(isTelematicsAvailable);
                                // The flag is true only for
                                // AvailableFeatures.TELEMATICS_AND_CUSTOMER_RETENTION; every other
                                // feature set opens the add-by-VIN screen instead.
                                if (isTelematicsAvailable) {
                                    router.navigateTo(Screens.CAR_CONNECT.createConnectionType());
                                    analytics.log(R.string.SideMenu_SideMenu_ItemPushed,
                                        new AnalyticParam(R.string.Type, R.string.Connect_your_car));
                                } else {
                                    router.navigateTo(Screens.CAR_SCREENS.createAddByVinScreen());
                                }
                            }
                        }));
            } else {
                router.replaceScreen(Screens.CAR_SCREENS.createCarProfileScreen(currentUserVehicle));
            }
        } else {
            // ignoreElement turns the logout into a completion signal, so registration starts only
            // after the logout has finished.
            registerDisposable(
                accessManager.logout().ignoreElement()
                    .subscribe(() -> AuthUtils.startAuthRegistration(getActivity()), Timber::e));
        }
    }

    /**
     * Sets the location tracking flag for the current vehicle; a missing vehicle clears it at once
     * without a request.
     */
    protected void updateDeviceInfo(Optional<UserVehicle> userVehiclesOptional) {
        if (userVehiclesOptional.isPresent()) {
            // A request error is replaced by an empty DeviceInformation; its state is then null,
            // which yields false, and firstOrError keeps only the first result.
            registerDisposable(remotoApi.deviceInformation(userVehiclesOptional.get().getDeviceNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(new DeviceInformation())
                .firstOrError()
                .subscribe(
                    deviceInformation -> locationTrackingEnabledSubject.onNext(
                        deviceInformation.getState() != null && deviceInformation.getState().getMovingState()
                            != DeviceState.MovingState.Untracked
                    ),
                    Timber::e
                ));
        } else {
            locationTrackingEnabledSubject.onNext(false);
        }
    }

    public void onFooterClick() {
        router.replaceScreen(Screens.ROAD_SIDE_ASSISTANCE.createRsa());
    }

    /**
     * Emits nothing until all six sources have a value, and the two provider flags come only from
     * the app settings fetched in init. The 200 ms debounce merges the burst of updates from one
     * vehicle emission, which sets several subjects one after another, into a single RsaLogic
     * evaluation.
     */
    public Observable<Boolean> isRsaAvailable() {
        return Observable.combineLatest(
            userRoleSubject, accessTypeSubject, ownershipUserStatusSubject, locationTrackingEnabledSubject,
                rsaProviderEnabledSubject, callServicesEnabledSubject, RsaLogic::new
        ).debounce(200, TimeUnit.MILLISECONDS).map(RsaLogic::isAvailable);
    }

    /**
     * Rebuilds the whole list whenever the role or the app settings change, and emits nothing
     * before the settings have arrived.
     */
    protected Observable<List<MenuItemViewData>> getMenuItems() {
        return Observable.combineLatest(
            getUserRole(),
            appInfoSubject,
            (role, info) -> {
                final List<MenuItemViewData> itemsViewData = new ArrayList<>();
                // The emitted role only triggers the rebuild; the menu config is looked up with
                // the role the access manager currently reports.
                final UserRole userRole = accessManager.getUserRole();
                final MenuConfig.MenuConfigForUser configForUser = appConfig.getMenuConfig().getMenuConfigFor(userRole);
                // A role with no menu config produces an empty list.
                if (configForUser != null) {
                    final List<String> items = configForUser.getItems();

                    // The counter is declared outside the loop so that web view entries keep
                    // numbering after the configured items. For example, three configured items
                    // take positions 0 to 2, and the first sidebar web view takes 3.
                    int i = 0;
                    for (; i < items.size(); i++) {
                        // A name not known to the three lookup methods gets 0 for its id, title
                        // and icon; a null name throws a NullPointerException from the string
                        // switch.
                        final String item = items.get(i);
                        itemsViewData.add(new MenuItemViewData.Builder()
                            .setType(MenuItemType.BASIC)
                            .setId(getMenuId(item))
                            .setPosition(i)
                            .setTitle(getString(getMenuTitle(item)))
                            .setIconResId(getMenuIcon(item))
                            .build());
                    }

                    if (info != null && info.getWebViews() != null) {
                        for (WebView webView : info.getWebViews()) {
                            // Skips any web view with no id, a type other than SIDEBAR, or an
                            // empty name; skipped entries do not advance the position.
                            if (webView.getId() == null
                                || webView.getWebViewType() == null
                                || webView.getWebViewType() != WebViewType.SIDEBAR
                                || Utils.isNullOrEmpty(webView.getName())) {
                                continue;
                            }

                            itemsViewData.add(new MenuItemViewData.Builder()
                                .setType(MenuItemType.WEB_VIEW)
                                .setPosition(i)
                                .setTitle(webView.getName())
                                .setIconResId(R.drawable.ic_24_sidebar_web_secondary)
                                .setIconUrl(WebViewExt.getWebViewIconImage(webView))
                                .setUrl(webView.getUrl())
                                .build());

                            i++;
                        }

                        // The separator depends on the raw web view list, so it is added even when
                        // every web view was skipped. For example, with three items and two
                        // skipped web views, it takes position 3.
                        if (info.getWebViews().size() != 0) {
                            itemsViewData.add(new MenuItemViewData.Builder()
                                .setType(MenuItemType.EMPTY)
                                .setPosition(i)
                                .build());
                        }
                    }
                }

                return itemsViewData;
            });
    }

    @IdRes
    protected int getMenuId(String menuName) {
        // Maps a config item name to its menu item id, which onNavigationItemSelected then looks
        // up in its two tables; unknown names map to 0.
        switch (menuName) {
            case "dashboard":
                return R.id.nav_dashboard;
            case "history":
                return R.id.nav_history;
            case "remoteControl":
                return R.id.nav_rcc;
            case "dealers":
                return R.id.nav_dealers;
            case "inbox":
                return R.id.nav_inbox;
            case "support":
                return R.id.nav_help_and_support;
            case "settings":
                return R.id.nav_settings;
            default:
                return 0;
        }
    }

    @StringRes
    protected int getMenuTitle(String menuName) {
        switch (menuName) {
            case "dashboard":
                return R.string.nav_dashboard;
            case "history":
                return R.string.nav_history;
            case "remoteControl":
                return R.string.nav_rcc;
            case "dealers":
                return R.string.nav_dealers;
            case "inbox":
                return R.string.nav_inbox;
            case "support":
                return R.string.nav_help_and_support;
            case "settings":
                return R.string.nav_settings;
            default:
                return 0;
        }
    }

    @DrawableRes
    protected int getMenuIcon(String menuName) {
        switch (menuName) {
            case "dashboard":
                return R.drawable.ic_24_sidebar_dashboard_secondary;
            case "history":
                return R.drawable.ic_24_sidebar_history_secondary;
            case "remoteControl":
                return R.drawable.ic_24_sidebar_remote_control_secondary;
            case "dealers":
                return R.drawable.ic_24_sidebar_dealers_secondary;
            case "inbox":
                return R.drawable.ic_24_sidebar_inbox_secondary;
            case "support":
                return R.drawable.ic_24_sidebar_help_secondary;
            case "settings":
                return R.drawable.ic_24_sidebar_settings_secondary;
            default:
                return 0;
        }
    }

    /**
     * Runs for every vehicle emission, including empty ones, so the force flag is read and removed
     * from the activity intent before the early return.
     */
    protected void checkStateNotification(Optional<UserVehicle> optional) {
        boolean needForceShowNotification = false;
        final Bundle intentExtras = getBaseActivity().getIntent().getExtras();
        if (intentExtras != null) {
            // The force flag is consumed once so later emissions don't see it again
            needForceShowNotification = intentExtras.getBoolean(Screens.PROOF_OF_OWNERSHIP.BUNDLE_FORCE_NOTIFICATION, false);
            getBaseActivity().getIntent().removeExtra(Screens.PROOF_OF_OWNERSHIP.BUNDLE_FORCE_NOTIFICATION);
        }

        if (!optional.isPresent()) {
            return;
        }

        final UserVehicle currentUserVehicle = optional.get();
        // The membership notification takes precedence; the proof-of-ownership screen is
        // considered only when it is not shown.
        if (isNeedMembershipNotificationShow(currentUserVehicle)) {
            router.navigateTo(Screens.MEMBERSHIP.openMembershipNotification(currentUserVehicle));
        }
        else if (isNeedPOONotificationShow(currentUserVehicle, needForceShowNotification)) {
            router.navigateTo(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(currentUserVehicle, true));
        }
    }

    /**
     * Applies only to a MASTER vehicle whose membership is in PROLONGATION. It returns true when
     * no date is stored or today is later than the stored date; this method never writes that
     * date.
     */
    protected boolean isNeedMembershipNotificationShow(UserVehicle currentUserVehicle) {
        if (currentUserVehicle.getMembership() != null
            && currentUserVehicle.getMembership().getState() == MembershipState.PROLONGATION
            && currentUserVehicle.getAccessType() == VehicleAccessType.MASTER) {
            LocalDate lastPoopsaShowLocalDate = membershipStorage.getLastNotificationDate();
            return lastPoopsaShowLocalDate == null || LocalDate.now().isAfter(lastPoopsaShowLocalDate);
        }
        return false;
    }

    /**
     * Applies only to a MASTER vehicle whose proof of ownership is REQUESTED. If the stored date
     * is today, shownToday is true and the screen opens only when forced; a null or earlier date
     * lets it show.
     */
    protected boolean isNeedPOONotificationShow(UserVehicle currentUserVehicle, boolean needForceShowNotification) {
        if (currentUserVehicle.getAccessType() == VehicleAccessType.MASTER && currentUserVehicle.getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.REQUESTED) {
            LocalDate lastShowDate = proofOfOwnershipStorage.getLastNotificationShowDate();
            boolean shownToday = lastShowDate != null && !LocalDate.now().isAfter(lastShowDate);
            return (needForceShowNotification || !shownToday);
        }
        return false;
    }

    /**
     * Returns false for a null or empty URL, leaving the item to the caller.
     */
    public boolean openLink(MenuItemViewData menuItem) {
        if (!Utils.isNullOrEmpty(menuItem.getUrl())) {
            router.openEmbeddedBrowser(getContext(), menuItem.getUrl());
            return true;
        }

        return false;
    }

    /**
     * Emits true for a MASTER vehicle whose membership is EXPIRED, ABSENT or PROLONGATION, or
     * whose ownership status is EXPIRED or REQUESTED. It emits nothing until the first vehicle
     * emission has set all three subjects.
     */
    public Observable<Boolean> isSettingsAlert() {
        return Observable.combineLatest(
            ownershipUserStatusSubject,
            membershipStateSubject,
            accessTypeSubject,
            (status, membershipState, accessType) -> (membershipState == MembershipState.EXPIRED ||
                membershipState == MembershipState.ABSENT || membershipState == MembershipState.PROLONGATION ||
                status == ProofOfOwnershipUserStatus.EXPIRED || status == ProofOfOwnershipUserStatus.REQUESTED)
                && accessType == VehicleAccessType.MASTER
        );
    }
}
