/*
 * Turns an opened push notification into a Route, a sequence of Intents that opens the matching
 * screen. handle looks up the push type in a RoutesMapping, which the constructor fills once
 * through onCreateMapping by binding each handler method to one or more push types; an unmapped
 * type yields only the launcher screen. Most handlers log an analytics event and check feature
 * toggles in AppConfig, and several make blocking repository calls to attach vehicle, user,
 * employee or dealer data as extras. Many routes end with the intent from getLauncherIntent, which
 * depends on the user's role and the menu configuration.
 */
package com.ralvadex.dm.lib.commons.notifications;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.LastReportInfo;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.SessionSource;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.config.MenuConfig;
import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.model.SpecialFeedItem;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.function.Function;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity;
import com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity;
import com.ralvadex.dm.lib.features.credit.activities.CreditActivity;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity;
import com.ralvadex.dm.lib.features.health.activities.HealthActivity;
import com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity;
import com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity;
import com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity;
import com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity;
import com.ralvadex.dm.lib.features.model.ext.DeviceInfoExt;
import com.ralvadex.dm.lib.features.model.ext.UserExt;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;
import com.ralvadex.dm.lib.features.news.model.FeedItemType;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.repair.RepairServiceActivity;
import com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;
import com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity;
import com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity;
import com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import static com.melvitec.sdk.push.model.PushNotificationType.*;

public class RouteHandlers {

    private final Context context;
    private final AppConfig appConfig;
    private final LocalInfoStorage localInfoStorage;
    private final UserRepositoryRx userRepository;
    private final VanillaUserVehiclesRepositoryRx vehicleRepository;
    private final VehicleUsersRepositoryRx vehicleUsersRepository;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final DealersRepositoryRx dealersRepository;
    private final EmployeesRepositoryRx employeeRepository;
    private final UserVehiclesStore userVehiclesStore;
    private final AccessManager accessManager;
    private final Analytics analytics;
    /**
     * Built once in the constructor and read only by handle; it maps a push type to the handler
     * method for it.
     */
    private final RoutesMapping routesMapping;

    @Inject
    public RouteHandlers(@ApplicationContext Context context,
                         AppConfig appConfig,
                         LocalInfoStorage localInfoStorage,
                         UserRepositoryRx userRepository,
                         VanillaUserVehiclesRepositoryRx vehicleRepository,
                         VehicleUsersRepositoryRx vehicleUsersRepository,
                         ConnectedVehicleTelematicsRepository telematicsRepository,
                         DealersRepositoryRx dealersRepository,
                         EmployeesRepositoryRx employeeRepository,
                         UserVehiclesStore userVehiclesStore,
                         AccessManager accessManager,
                         Analytics analytics) {
        this.context = context;
        this.appConfig = appConfig;
        this.localInfoStorage = localInfoStorage;
        this.userRepository = userRepository;
        this.vehicleRepository = vehicleRepository;
        this.vehicleUsersRepository = vehicleUsersRepository;
        this.telematicsRepository = telematicsRepository;
        this.dealersRepository = dealersRepository;
        this.employeeRepository = employeeRepository;
        this.userVehiclesStore = userVehiclesStore;
        this.accessManager = accessManager;
        this.analytics = analytics;
        // Called after every field is assigned. If a subclass overrides onCreateMapping, that
        // override runs before the subclass's own field initialisers, so it must not rely on them.
        this.routesMapping = onCreateMapping();
    }

    /**
     * Each set(handler).to(types...) call binds one method reference to the listed push types, and
     * handle sends any type not listed here to the launcher screen. The method is protected, so it
     * can be overridden to supply a different table.
     */
    protected RoutesMapping onCreateMapping() {
        RoutesMapping routesMapping = new RoutesMapping();

        // Special and personal offers open the offer article by "id".
        routesMapping.set(this::onOfferNotification)
                .to(ACTION, PERSONAL_DEAL);

        routesMapping.set(this::onInsuranceNotification)
                .to(INSURANCE_CHANGED, INSURANCE_CONFIRM);

        routesMapping.set(this::onCreditNotification)
                .to(CREDIT_CONFIRM, CREDIT_CHANGED);

        routesMapping.set(this::onSparePartsNotification)
                .to(AUTO_PARTS_CHANGED, AUTO_PARTS_CONFIRMED);

        routesMapping.set(this::onLifestyleNotification)
                .to(LIFESTYLE_CONFIRM, LIFESTYLE_CHANGED);

        routesMapping.set(this::onAccessNotification)
                .to(GUEST_ACCESS_GRANTED, GUEST_ACCESS_REVOKED, GUEST_ACCESS_GUEST_CHANGE_PHONE, GUEST_ACCESS_GUEST_REMOVED);

        routesMapping.set(this::onBonusPointNotification)
                .to(BONUS_POINTS);

        // Plain speed and area alerts open a specific history card, while their valet-mode
        // variants bound below go to onAlertAndDeviceLeftAreaNotification and open only the
        // history list.
        routesMapping.set(this::onHistoryNotification)
                .to(SPEED_ALERT, DEVICE_LEFT_ALLOWED_AREA, TOWING_NOTIFICATION, REMOTE_PUNCH);

        routesMapping.set(this::onPlanServiceNotification)
                .to(PLAN_SERVICE_CONFIRM, PLAN_SERVICE_CHANGED);

        routesMapping.set(this::onServiceNotification)
                .to(SERVICE_CHANGED, SERVICE_CONFIRM);

        routesMapping.set(this::onTestDriveNotification)
                .to(TEST_DRIVE_CHANGED, TEST_DRIVE_CONFIRM);

        routesMapping.set(this::onHealthCheckDealerOfferNotification)
                .to(DEALER_OFFERS_DIAGNOSTICS);

        routesMapping.set(this::onHealthCheckServerOfferNotification)
                .to(SERVER_OFFERS_DIAGNOSTICS);

        routesMapping.set(this::onHealthCheckSuccessNotification)
                .to(DIAGNOSTICS_SUCCESS, SELF_DIAGNOSTICS_BAD_RESULT);

        routesMapping.set(this::onHealthCheckFailureNotification)
                .to(DIAGNOSTICS_FAILURE);

        routesMapping.set(this::onEmployeeRatingNotification)
                .to(EMPLOYEE_RATING);

        routesMapping.set(this::onProofOfOwnerShipNotification)
                .to(PROOF_OF_OWNERSHIP_CONFIRMED, PROOF_OF_OWNERSHIP_FAILURE, PROOF_OF_OWNERSHIP_REQUIRED);

        routesMapping.set(this::onServiceModeNotification)
                .to(SERVICE_MODE);
        routesMapping.set(this::onAlertAndDeviceLeftAreaNotification)
                .to(DEVICE_LEFT_ALLOWED_AREA_VALET_MODE, SPEED_ALERT_VALET_MODE);
        routesMapping.set(this::onDealerAnswerNotification)
                .to(DEALER_ANSWER);

        routesMapping.set(this::onGenericMessageNotification)
                .to(GENERIC_MESSAGE);
        routesMapping.set(this::onMileageUpdateNotification)
                .to(MILEAGE_UPDATE_REMINDER);

        return routesMapping;
    }

    /**
     * The same ACTION test picks both the analytics label and the feed item type. An ACTION push
     * gives Special_Offer and DEALER_OFFER, and a PERSONAL_DEAL push gives Personal_offer and
     * USER_OFFER. Only the id is set on the item, and the push's notificationId is passed through
     * to the article screen.
     */
    protected Route onOfferNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, (event.getType() == ACTION ? R.string.Special_Offer : R.string.Personal_offer)));

        SpecialFeedItem item = new SpecialFeedItem();
        item.setId(event.getProperty("id"));
        item.setType(event.getType() == ACTION ? FeedItemType.DEALER_OFFER:FeedItemType.USER_OFFER);
        ScreenStruct screen = Screens.NEWS.createArticleFromPush(item, null, event.getProperty("notificationId"));
        return withLaunchScreen(new Intent(context, ArticleActivity.class).putExtras(screen.data));
    }

    protected Route onInsuranceNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Request_status));

        // The service screen opens only when the dealers feature and its insurance sub-feature are
        // both enabled; otherwise the route is just the launcher screen. The credit, spare parts
        // and lifestyle handlers below follow the same pattern with their own sub-features.
        boolean available =  appConfig.getDealersFeatureToggle().isEnabled() && appConfig.getDealersFeatureToggle().getServicesFeatureToggle().getInsuranceFeature().isEnabled();
        return available ? withLaunchScreen(new Intent(context, InsuranceServiceActivity.class).putExtra("KEY_SERVICE_ID", event.getProperty("id"))) : launchScreen();
    }

    protected Route onCreditNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Request_status));
        boolean available =  appConfig.getDealersFeatureToggle().isEnabled() && appConfig.getDealersFeatureToggle().getServicesFeatureToggle().getLoanFeature().isEnabled();
        return available ? withLaunchScreen(new Intent(context, CreditActivity.class).putExtra("KEY_SERVICE_ID", event.getProperty("id"))) : launchScreen();
    }

    protected Route onSparePartsNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Request_status));
        boolean available =  appConfig.getDealersFeatureToggle().isEnabled() && appConfig.getDealersFeatureToggle().getServicesFeatureToggle().getSparePartsFeature().isEnabled();
        // When disabled, this calls withLaunchScreen() with no intents, giving a route whose list
        // holds only the launcher intent.
        return available ? withLaunchScreen(new Intent(context, SparePartsActivity.class).putExtra("KEY_SERVICE_ID", event.getProperty("id"))) : withLaunchScreen();
    }

    protected Route onLifestyleNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Request_status));
        boolean available =  appConfig.getDealersFeatureToggle().isEnabled() && appConfig.getDealersFeatureToggle().getServicesFeatureToggle().getLifestyleFeature().isEnabled();
        return available ? withLaunchScreen(new Intent(context, LifestyleServiceActivity.class).putExtra("KEY_SERVICE_ID", event.getProperty("id"))) : launchScreen();
    }

    /**
     * Every access push ends in one intent plus the launcher. That intent carries a dialog_state
     * extra set to the push type, and also the APS alert when a payload exists.
     */
    protected Route onAccessNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Other));
        Intent intent = null;
        // On revocation the stored telematics vehicle id is cleared first; the revoked branch
        // below does not read it.
        if (event.getType() == GUEST_ACCESS_REVOKED) {
            localInfoStorage.setUserVehicleTelematicsId(null);
        }
        switch (event.getType()) {
            case GUEST_ACCESS_GRANTED:
            case GUEST_ACCESS_GUEST_REMOVED:
            case GUEST_ACCESS_GUEST_CHANGE_PHONE:
                intent = new Intent(context, CarProfileActivity.class);
                // The vehicle comes from the stored telematics id through a blocking call. If the
                // lookup throws or gives no usable car, the car profile intent is still returned,
                // only without the car extra.
                try {
                    String vehicleServerId = localInfoStorage.getUserVehicleTelematicsId();
                    UserVehicle car = vehicleRepository.getVehicle(vehicleServerId).blockingGet();
                    if (car != null && car.isNotNull() ) {
                        intent.putExtra("car", car);
                        if (event.getType() == GUEST_ACCESS_GUEST_CHANGE_PHONE) {
                            // This inner try keeps a failed guest or phone lookup from discarding
                            // the car extra already added. The guest user is fetched only when
                            // guestUserId is non-empty, but the phone change item is requested in
                            // either case.
                            try {
                                if( !TextUtils.isEmpty(event.getProperty("guestUserId"))) {
                                    UserResponseItem user = vehicleUsersRepository.getVehicleUser(car.getId(), event.getProperty("guestUserId")).blockingGet();
                                    if (user != null)
                                        intent.putExtra("guest", user);
                                }
                                UserPhoneChangeItem phones = vehicleUsersRepository.getVehicleUserPhoneChangeItem(car.getId(), event.getProperty("guestUserId"), event.getProperty("userPhoneChangeId")).blockingGet();
                                intent.putExtra("new_phone", phones.getNewPhone());
                                intent.putExtra("old_phone", phones.getPreviousPhone());
                            }
                            catch(Exception ex) {
                                //show message anyway
                                Timber.e(ex);
                            }
                        }
                    }
                } catch (Exception ex) {
                    Timber.e(ex);
                }
                break;
            case GUEST_ACCESS_REVOKED:
                // Revocation sends the user to the launcher screen, with the brand and model names
                // carried as extras.
                intent = getLauncherIntent();
                intent.putExtra("brand_name", event.getProperty("brandName"));
                intent.putExtra("model_name", event.getProperty("modelName"));
                break;
            // With the mapping above, all four bound types are handled by earlier cases, so this
            // branch only matters if the method is bound to further types.
            default:
                intent = getLauncherIntent();
                break;
        }
        intent.putExtra("dialog_state", event.getType());
        if( event.getApsPayload() != null)
            intent.putExtra("alert", event.getApsPayload().getAlert());
        return withLaunchScreen(intent);
    }

    public Route onBonusPointNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Other));
        try {
            // Blocks for the current user. Users holding cards get the loyalty screen followed by
            // settings, and others get settings alone. Any failure falls through to a route with
            // only the launcher intent.
            User user = userRepository.getUser().blockingGet();
            if (UserExt.hasCards(user)) {
                return withLaunchScreen(new Intent(context, LoyaltyProgramActivity.class), new Intent(context, SettingsActivity.class));
            } else return withLaunchScreen(new Intent(context, SettingsActivity.class));
        } catch (Exception e) {
            Timber.e(e);
        }
        return withLaunchScreen();
    }

    public Route onHistoryNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Other));
        // Unlike most handlers, this route has no launcher intent. It holds the history card for
        // the given deviceNumber and refId, followed by the history list.
        return  new Route(new Intent(context, HistoryCardActivity.class).putExtra("deviceNumber", event.getProperty("deviceNumber")).putExtra("refId", event.getProperty("refId")), new Intent(context, HistoryActivity.class));
    }

    /**
     * Plan service, repair and test drive pushes each open their request screen by id, then the
     * service history list, then the launcher screen.
     */
    public Route onPlanServiceNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Request_status));
        return withLaunchScreen(new Intent(context, MaintenanceServiceActivity.class).putExtra("KEY_SERVICE_ID", event.getProperty("id")), new Intent(context, ServiceHistoryActivity.class));
    }

    public Route onServiceNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Request_status));
        return withLaunchScreen(new Intent(context, RepairServiceActivity.class).putExtra("KEY_SERVICE_ID", event.getProperty("id")), new Intent(context, ServiceHistoryActivity.class));
    }

    public Route onTestDriveNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Request_status));
        return withLaunchScreen(new Intent(context, TestDriveServiceActivity.class).putExtra("KEY_SERVICE_ID", event.getProperty("id")), new Intent(context, ServiceHistoryActivity.class));
    }

    public Route onHealthCheckDealerOfferNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Other ));
        // All four health check handlers return only the launcher screen when the dashboard health
        // check feature is off. The dealer and server variants differ only in the session source
        // sent with the requestId.
        if( !appConfig.getDashboardFeatureToggle().getHealthCheckFeature().isEnabled()) return launchScreen();
        return withLaunchScreen(new Intent(context, HealthRequestActivity.class).putExtras(Screens.HEALTH.createRequest(SessionSource.DEALER, event.getProperty("requestId")).data));
    }

    public Route onHealthCheckServerOfferNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Other ));
        if( !appConfig.getDashboardFeatureToggle().getHealthCheckFeature().isEnabled()) return launchScreen();
        return withLaunchScreen(new Intent(context, HealthRequestActivity.class).putExtras(Screens.HEALTH.createRequest(SessionSource.REGULAR, event.getProperty("requestId")).data));
    }

    public Route onHealthCheckSuccessNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Other));
        if( !appConfig.getDashboardFeatureToggle().getHealthCheckFeature().isEnabled()) return launchScreen();
        Intent intent = new Intent(context, HealthActivity.class);

        ScreenStruct health = null;
        try {
            // getDeviceInfo(null) is mapped to an Optional of the last report. A present value
            // opens the check for that report id, and an empty one opens a generic check. Any
            // exception also falls back to the generic check.
            Optional<LastReportInfo> reportInfo = telematicsRepository.getDeviceInfo(null).map(DeviceInfoExt::getLastReportInfo).blockingGet();
            health = reportInfo.isPresent() ? Screens.HEALTH.createHealthCheck(reportInfo.get().getReportId()) : Screens.HEALTH.createHealthCheck();
        }
        catch(Exception ex) {
            health = Screens.HEALTH.createHealthCheck();
        }
        intent.putExtras(health.data);
        return withLaunchScreen(intent);
    }

    public Route onHealthCheckFailureNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Other));
        if( !appConfig.getDashboardFeatureToggle().getHealthCheckFeature().isEnabled()) return launchScreen();
        Intent intent = new Intent(context, HealthActivity.class);
        ScreenStruct health = null;
        try {
            Optional<LastReportInfo> reportInfo = telematicsRepository.getDeviceInfo(null).map(DeviceInfoExt::getLastReportInfo).blockingGet();
            // The failure variant opens the error form of the health check. Any exception from the
            // lookup leads to that screen with a null report id.
            health = reportInfo != null ? Screens.HEALTH.createHealthCheckWithError(reportInfo.get().getReportId()) : Screens.HEALTH.createHealthCheckWithError(null);
        }
        catch(Exception ex) {
            health = Screens.HEALTH.createHealthCheckWithError(null);
        }
        intent.putExtras(health.data);
        return withLaunchScreen(intent);
    }

    public Route onEmployeeRatingNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Other));
        // Requires both the dealers feature and its employees sub-feature; otherwise the route is
        // only the launcher screen.
        if( !appConfig.getDealersFeatureToggle().isEnabled() || !appConfig.getDealersFeatureToggle().getContactsFeature().getEmployeesFeature().isEnabled()) return launchScreen();
        try {
            Intent intent = new Intent(context, EmployeesActivity.class);
            // Two blocking lookups run in sequence: the employee by the push id, then the dealer
            // by that employee's dealerId. On success the route is the rating screen followed by
            // dealer details, with no launcher intent. A failure in either step gives the employee
            // list plus the launcher.
            EmployeeSearchItem employee = employeeRepository.getEmployee(event.getProperty("id")).blockingGet();
            intent.putExtras(Screens.EMPLOYEES.openEmployeesRateScreen(employee).data);
            DealerFull dealer = dealersRepository.getDealer(employee.getDealerId()).blockingGet();
            Intent dealerRoute = new Intent(context, DealerDetailsActivity.class);
            dealerRoute.putExtra("DEALER", dealer);
            return new Route(intent, dealerRoute);
        }
        catch(Exception ex) {
            Timber.e(ex);
        }
        return withLaunchScreen(new Intent(context, EmployeesActivity.class));
    }

    public Route onProofOfOwnerShipNotification(Push event) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Other));
        // Only a confirmed proof leads to the membership screen, and only for a current vehicle
        // whose membership is ABSENT and whose state is not UNPROVEN. That screen is asked to
        // check consents. For example, a vehicle that is ABSENT and UNPROVEN still gets the plain
        // launcher.
        if( event.getType() == PROOF_OF_OWNERSHIP_CONFIRMED) {
            Optional<UserVehicle> vehicle = vehicleRepository.getCurrentUserVehicle().blockingGet();
            if( vehicle.isPresent()) {
                UserVehicle car = vehicle.get();
                MembershipState membership = car.getMemershipState();
                UserVehicleState state = car.getUserVehicleState();

                if (membership == MembershipState.ABSENT && state != UserVehicleState.UNPROVEN  ) {
                    return new Route(new Intent(context, MembershipActivity.class).putExtra("BUNDLE_VEHICLE", vehicle.get()).putExtra("BUNDLE_CHECK_CONSENTS", true), getLauncherIntent());
                }
            }
        }
        else if( event.getType() == PROOF_OF_OWNERSHIP_REQUIRED) {
            // A required proof opens the launcher with BUNDLE_FORCE_NOTIFICATION set. A failed
            // condition or any other type ends in the plain launcher.
            return new Route(getLauncherIntent().putExtra("BUNDLE_FORCE_NOTIFICATION", true));
        }
        return new Route(getLauncherIntent());
    }

    public Route onServiceModeNotification(Push push) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Other));
       // Service mode pushes open only the launcher screen.
       return launchScreen();
    }

    public Route onAlertAndDeviceLeftAreaNotification(Push push) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Other));
        // Valet-mode alerts open the history list alone, with no launcher intent.
        return new Route(new Intent(context, HistoryActivity.class));
    }

    public Route onDealerAnswerNotification(Push push) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Chat));
        try {
            // The dealer is fetched before the toggle check, so a failed lookup lands in the catch
            // even when chat is disabled. That case and a disabled chat both return the inbox
            // alone. With chat enabled, the dealer chat opens followed by the inbox.
            DealerFull dealer = dealersRepository.getDealer(push.getProperty("id")).blockingGet();
            if( appConfig.getInboxFeatureToggle().isEnabled() && appConfig.getInboxFeatureToggle().isShowChatWithDealer()) {
                Intent intentDealerChat = new Intent(this.context, DealerChatActivity.class).putExtras(Screens.DEALERS.createChat(dealer, push.getProperty("notificationId")).data);
                return new Route(intentDealerChat, new Intent(this.context, InboxActivity.class));
            }
        }
        catch(Exception ex) {
            Timber.e(ex);
        }
        return new Route(new Intent(this.context, InboxActivity.class));
    }

    public Route onGenericMessageNotification(Push push) {
        analytics.log(R.string.PushNotificationOpened, new AnalyticParam(R.string.Type, R.string.Direct_push));
        // The push id is passed to the inbox as the id of the message to show.
        return  withLaunchScreen(new Intent(this.context, InboxActivity.class).putExtra("KEY_INBOX_MESSAGE_ID_FROM_PUSH", push.getProperty("id")));
    }

    public Route onMileageUpdateNotification(Push event) {
        Intent intent =  new Intent(context, CarProfileActivity.class);
        Intent intentEdit =  new Intent(context, VehicleEditActivity.class);
        try {
            // Blocking lookup of the vehicle by the push id. A usable vehicle becomes the current
            // car in UserVehiclesStore and is attached to both intents, with mileage highlighted
            // on the edit screen. An unusable result still opens both screens without extras; only
            // an exception switches to the vehicles list.
            UserVehicle car = vehicleRepository.getVehicle(event.getProperty("id")).blockingGet();
            if (car != null && car.isNotNull() ) {
                userVehiclesStore.setCurrentCar(car);
                intent.putExtra("car", car);
                intentEdit.putExtra("EXTRA_VEHICLE", car).putExtra("HIGHLIGHT_MILEAGE", true);
            }
        } catch (Exception ex) {
            Timber.e(ex);
            return withLaunchScreen(new Intent(context, VehiclesListActivity.class));
        }
        // The route holds the edit screen first, then the car profile, then the launcher intent.
        return withLaunchScreen(intentEdit, intent);
    }

    /**
     * A role of UNKNOWN always yields the splash screen. Otherwise the dealers hub is the default.
     * It is replaced by the menu's default item for the current role when the menu config, the
     * per-role config and its default item are all non-null.
     */
    public Intent getLauncherIntent() {
        if( accessManager.getUserRole() == UserRole.UNKNOWN) {
            return new Intent(context, SplashActivity.class);
        }


        Intent dashboard = new Intent(context, DealersHubActivity.class);

        if( appConfig.getMenuConfig() != null) {
            MenuConfig.MenuConfigForUser config = appConfig.getMenuConfig().getMenuConfigFor(accessManager.getUserRole());
            if( config != null && config.getDefaultItem() != null)
            {
                // For example, a default item of "inbox" opens InboxActivity, while an id not
                // listed in getStartIntent opens the dealers hub.
                dashboard = new Intent(this.context, getStartIntent(config.getDefaultItem()));
            }
        }

        return dashboard;
    }

    public Route handle(Push event) {
        Function<Push, Route> handler = routesMapping.getHandler(event.getType());
        // A push type with no bound handler gets a route with only the launcher screen. This
        // includes a type that exists among the push types but is not bound in onCreateMapping.
        return handler != null ? handler.apply(event) : launchScreen();
    }

    /**
     * Maps a menu item id to an activity class, and any unknown id falls back to
     * DealersHubActivity. A null id would throw in the string switch, but getLauncherIntent checks
     * for null before calling this.
     */
    private Class<?> getStartIntent(String id)
    {
        switch (id)
        {
            case "dealers":
                return DealersHubActivity.class;
            case "dashboard":
                return DashboardActivity.class;
            case "settings":
                return SettingsActivity.class;
            case "inbox":
                return InboxActivity.class;
            case "remoteControl":
                return RccActivity.class;
            case "history":
                return HistoryActivity.class;
        }
        return DealersHubActivity.class;
    }

    private Route withLaunchScreen(Intent... intents) {
        // Copies the given intents into a new list and appends a fresh launcher intent, so the
        // launcher is always last. With no arguments, the list holds just the launcher.
        List<Intent> res = new ArrayList<>(Arrays.asList(intents));
        res.add(getLauncherIntent());
        return new Route(res);
    }

    private Route launchScreen() {
        // A route built from the launcher intent alone, using the single-intent Route constructor
        // instead of a list.
        return new Route(getLauncherIntent());
    }
}
