/*
 * Collects the screen key holders of the app's features as shared constants, so navigation code
 * can write, for example, DEALERS.KEY_INFO through a static import, as BaseNavigator does. A few
 * plain string keys sit beside them. getStartScreen turns a short start name into the ScreenStruct
 * for the first screen.
 */
package com.ralvadex.dm.lib.commons.routing;

import com.ralvadex.dm.lib.commons.image.selection.routing.ImageSelectorScreens;
import com.ralvadex.dm.lib.features.agreement.routing.EulaScreens;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthScreens;
import com.ralvadex.dm.lib.features.cars.routing.CarConnectScreens;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.consents.routing.ConsentsScreens;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardScreens;
import com.ralvadex.dm.lib.features.dealers.routing.DealersScreens;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesScreens;
import com.ralvadex.dm.lib.features.health.routing.HealthScreens;
import com.ralvadex.dm.lib.features.helpandsupport.routing.HelpAndSupportScreens;
import com.ralvadex.dm.lib.features.inbox.routing.InboxScreens;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramScreens;
import com.ralvadex.dm.lib.features.membership.routing.MembershipScreens;
import com.ralvadex.dm.lib.features.news.routing.NewsScreens;
import com.ralvadex.dm.lib.features.profile.routing.UserProfileScreens;
import com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipScreens;
import com.ralvadex.dm.lib.features.rcc.routing.RccScreens;
import com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceScreens;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryScreens;
import com.ralvadex.dm.lib.features.settings.routing.SettingsScreens;
import com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyScreens;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsScreens;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditScreens;

/**
 * Holds only static members, so nothing here depends on an instance.
 */
public class Screens {

    /**
     * Each holder is created once when Screens is loaded and shared by all callers. Routing code
     * uses the holders' key constants and create methods.
     */
    public static final AuthScreens AUTH = new AuthScreens();
    public static final EulaScreens EULA = new EulaScreens();
    public static final ConsentsScreens CONSENTS = new ConsentsScreens();
    public static final RccScreens RCC = new RccScreens();
    public static final DashboardScreens DASHBOARD = new DashboardScreens();
    public static final HealthScreens HEALTH = new HealthScreens();
    public static final TelematicsScreens TELEMATICS = new TelematicsScreens();
    public static final RoadSideAssistanceScreens ROAD_SIDE_ASSISTANCE = new RoadSideAssistanceScreens();
    public static final DealersScreens DEALERS = new DealersScreens();
    public static final NewsScreens NEWS = new NewsScreens();
    public static final InboxScreens INBOX = new InboxScreens();
    public static final SettingsScreens SETTINGS = new SettingsScreens();
    public static final CarConnectScreens CAR_CONNECT = new CarConnectScreens();
    public static final CarScreens CAR_SCREENS = new CarScreens();
    public static final UserProfileScreens USER_PROFILE = new UserProfileScreens();
    public static final VehicleEditScreens VEHICLE_EDIT = new VehicleEditScreens();
    public static final HelpAndSupportScreens HELP_AND_SUPPORT = new HelpAndSupportScreens();
    public static final WebViewScreens WEB = new WebViewScreens();
    /**
     * The navigator shown registers the driving efficiency activity under
     * DASHBOARD.KEY_DRIVING_EFFICIENCY, not through this holder.
     */
    public static final DrivingEfficiencyScreens DRIVING_EFFICIENCY = new DrivingEfficiencyScreens();
    public static final LoyaltyProgramScreens LOYALTY_PROGRAM = new LoyaltyProgramScreens();
    public static final ServiceHistoryScreens SERVICE_HISTORY = new ServiceHistoryScreens();
    public static final EmployeesScreens EMPLOYEES = new EmployeesScreens();
    public static final ImageSelectorScreens IMAGE_SELECTOR = new ImageSelectorScreens();
    public static final ProofOfOwnershipScreens PROOF_OF_OWNERSHIP = new ProofOfOwnershipScreens();
    public static final MembershipScreens MEMBERSHIP = new MembershipScreens();
    public static final UtilityScreens UTILITY = new UtilityScreens();

    // TEMP SOLUTION SECTION BEGIN
    public static final String OFFER = "OFFER";
    /**
     * None of these plain string keys is registered in BaseNavigator's activity map, so they name
     * no activity there unless a subclass adds one.
     */
    public static final String FINISH = "TEMP STRING FOR TERMINATE AUTH FLOWS";
    // TEMP SOLUTION SECTION END

    public static final String KEY_LOADING = "KEY_LOADING";

    /**
     * Matching is exact and case-sensitive: "remoteControl" gives RCC.createRcc(), while
     * "RemoteControl" or any other unmatched string falls to the dealers screen. A null key throws
     * a NullPointerException, because a switch on a String reads its hash code.
     */
    public static ScreenStruct getStartScreen(String startScreenKey) {
        switch (startScreenKey) {
            case "dealers":
                return DEALERS.createDealers();
            case "dashboard":
                return DASHBOARD.createDashboard();
            case "settings":
                return SETTINGS.createSettings();
            case "inbox":
                return INBOX.createInbox();
            case "history":
                return TELEMATICS.createHistory();
            case "remoteControl":
                return RCC.createRcc();
            // The default repeats the "dealers" case, so any unrecognised name gets the same
            // struct as "dealers".
            default:
                return DEALERS.createDealers();
        }
    }
}
