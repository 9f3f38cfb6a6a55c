/*
 * Turns routing commands into Android screen changes for one BaseActivity host. Screen keys are
 * looked up in two HashMaps. One maps a key to an activity class, which becomes an Intent carrying
 * the command's Bundle as extras. The other maps a key to a FragmentProvider and stays empty until
 * a subclass fills it. Forward, replace, back and backTo run the superclass transition first and
 * then pass the key now on top to setupState. The custom ForwardWithResult command is caught in
 * applyCommand and started with startActivityForResult, and keys with no registration are logged
 * through Timber rather than thrown.
 */
package com.ralvadex.dm.lib.commons.routing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.activities.WebViewActivity;
import com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity;
import com.ralvadex.dm.lib.commons.image.view.activities.PhotoViewerActivity;
import com.ralvadex.dm.lib.features.agreement.activities.AgreementInfoActivity;
import com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity;
import com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinChangeActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity;
import com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity;
import com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity;
import com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity;
import com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity;
import com.ralvadex.dm.lib.features.credit.activities.CreditActivity;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity;
import com.ralvadex.dm.lib.features.dealers.activities.FavoriteDealersActivity;
import com.ralvadex.dm.lib.features.dealers.activities.SearchItemsListActivity;
import com.ralvadex.dm.lib.features.dealers.activities.SelectFavouriteDealerActivity;
import com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity;
import com.ralvadex.dm.lib.features.health.activities.HealthActivity;
import com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity;
import com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity;
import com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity;
import com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;
import com.ralvadex.dm.lib.features.news.activities.VideoNewsActivity;
import com.ralvadex.dm.lib.features.profile.activities.UserProfileActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipInfoActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.repair.RepairServiceActivity;
import com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity;
import com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity;
import com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity;
import com.ralvadex.dm.lib.features.settings.activities.EulasSettingActivity;
import com.ralvadex.dm.lib.features.settings.activities.GeofenceSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.PromotionChannelsActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;
import com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity;
import com.ralvadex.dm.lib.features.shop.activities.NewCarsShopActivity;
import com.ralvadex.dm.lib.features.shop.activities.UsedCarsShopActivity;
import com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity;
import com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity;
import com.ralvadex.dm.lib.features.telematics.activities.MapActivity;
import com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity;
import com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity;

import java.util.HashMap;
import java.util.Map;

import ru.terrakok.cicerone.android.SupportAppNavigator;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

import timber.log.Timber;

import static com.ralvadex.dm.lib.commons.routing.Screens.*;

/**
 * Being abstract, it is only used through a subclass, which gets the shared activity screens from
 * this constructor and adds or overrides entries with addActivity and addFragment.
 */
public abstract class BaseNavigator extends SupportAppNavigator {

    /**
     * Maps a screen key to an activity class. Several keys may share one class, and a later put
     * with an existing key replaces the earlier class instead of adding a second entry.
     */
    private final Map<String, Class<? extends AppCompatActivity>> activities = new HashMap<>();
    /**
     * Maps a screen key to a fragment factory. The base class puts nothing here, so createFragment
     * returns null for every key until a subclass registers one.
     */
    private final Map<String, FragmentProvider> fragments = new HashMap<>();
    /**
     * Host activity, used to start activities for a result, read the fragment back stack, show
     * toasts and finish on exit.
     */
    private final BaseActivity mActivity;

    /**
     * Passes the host and the fragment container id to the superclass, then fills the activity
     * registry. The built-in keys are in place before any subclass constructor body runs, so a
     * subclass calling addActivity with one of those keys overrides it.
     */
    protected BaseNavigator(BaseActivity activity, int containerId) {
        super(activity, containerId);

        activities.put(AUTH.KEY_AUTH_FLOW, AuthFullFlowActivity.class);
        activities.put(AUTH.KEY_PHONE_CHANGE_FLOW, PhoneChangeActivity.class);
        activities.put(AUTH.KEY_PIN_CHANGE_FLOW, PinChangeActivity.class);
        activities.put(AUTH.KEY_COUNTRY, SelectCountryActivity.class);
        activities.put(EULA.KEY_EULA_AGREEMENT, EulaAgreementActivity.class);
        activities.put(EULA.KEY_PRIVACY_POLICIES, PrivacyPoliciesListActivity.class);
        activities.put(CONSENTS.KEY_CONSENTS, ExplicitConsentActivity.class);
        activities.put(EULA.KEY_AGREEMENT_INFO, AgreementInfoActivity.class);
        activities.put(INBOX.KEY_INBOX, InboxActivity.class);
        activities.put(RCC.KEY_RCC, RccActivity.class);
        activities.put(DASHBOARD.KEY_DASHBOARD_FLOW, DashboardActivity.class);
        activities.put(TELEMATICS.KEY_HISTORY, HistoryActivity.class);
        activities.put(DEALERS.KEY_DEALERS, DealersHubActivity.class);
        activities.put(SETTINGS.KEY_SETTINGS, SettingsActivity.class);
        activities.put(HELP_AND_SUPPORT.KEY_HELP_AND_SUPPORT, HelpAndSupportActivity.class);
        activities.put(CAR_CONNECT.KEY_CAR_CONNECT_TYPE, CarConnectionTypeActivity.class);
        activities.put(CAR_CONNECT.KEY_CAR_CONNECT_METHODS, CarConnectionMethodActivity.class);
        activities.put(CAR_SCREENS.KEY_MY_CARS, VehiclesListActivity.class);
        activities.put(CAR_SCREENS.KEY_CAR_PROFILE, CarProfileActivity.class);
        activities.put(CAR_SCREENS.KEY_ADD_VEHICLE, ConnectCarByVinActivity.class);
        activities.put(DASHBOARD.KEY_DRIVING_EFFICIENCY, DrivingEfficiencyActivity.class);
        activities.put(DASHBOARD.KEY_MAP, MapActivity.class);
        activities.put(HEALTH.KEY_HEALTH_CHECK, HealthActivity.class);
        activities.put(DEALERS.KEY_CHAT, DealerChatActivity.class);
        activities.put(EMPLOYEES.KEY_EMPLOYEES, EmployeesActivity.class);
        activities.put(DEALERS.KEY_INFO, DealerDetailsActivity.class);
        activities.put(DEALERS.KEY_FAVORITES, FavoriteDealersActivity.class);
        activities.put(DEALERS.KEY_SELECT_FAVORITES, SelectFavouriteDealerActivity.class);
        activities.put(USER_PROFILE.KEY_USER_PROFILE, UserProfileActivity.class);
        // These keys are bare string literals rather than Screens constants, so a caller must pass
        // exactly the same text to reach them.
        activities.put("KEY_SERVICE_HISTORY", ServiceHistoryActivity.class);
        activities.put("KEY_TEST_DRIVE", TestDriveServiceActivity.class);
        activities.put("KEY_REPAIR", RepairServiceActivity.class);
        activities.put("KEY_MAINTENANCE", MaintenanceServiceActivity.class);
        activities.put("KEY_INSURANCE", InsuranceServiceActivity.class);
        activities.put("KEY_SPARE_PARTS", SparePartsActivity.class);
        activities.put("KEY_CREDIT", CreditActivity.class);
        activities.put("KEY_LIFESTYLE", LifestyleServiceActivity.class);
        activities.put("SHOP_NEW_CARS", NewCarsShopActivity.class);
        activities.put("SHOP_OLD_CARS", UsedCarsShopActivity.class);
        activities.put("SHOP_LIFESTYLE", LifestyleShopActivity.class);
        activities.put(NEWS.KEY_ARTICLE, ArticleActivity.class);
        activities.put(NEWS.KEY_VIDEO_NEWS, VideoNewsActivity.class);
        // Two keys share VideoNewsActivity, so only the extras Bundle sent with the command tells
        // the activity which case it is in.
        activities.put(NEWS.KEY_VIDEO_PLAY, VideoNewsActivity.class);
        activities.put(ROAD_SIDE_ASSISTANCE.KEY_RSA, RoadAssistActivity.class);
        activities.put(IMAGE_SELECTOR.KEY_IMAGE_SELECTOR, ImageSelectorActivity.class);
        activities.put(DEALERS.KEY_DEALERS_SEARCH, DealersSearchActivity.class);
        activities.put(DEALERS.KEY_SELECT_DEALER_SEARCH, SelectDealerSearchActivity.class);
        activities.put(DEALERS.KEY_DEALERS_SEARCH_ITEMS, SearchItemsListActivity.class);
        activities.put(DEALERS.KEY_DEALERS_ON_MAP, DealersOnMapActivity.class);
        activities.put(VEHICLE_EDIT.FLOW_VEHICLE_EDIT, VehicleEditActivity.class);
        activities.put(WEB.KEY_WEB_VIEW, WebViewActivity.class);
        activities.put(SETTINGS.KEY_EULA_SETTINGS, EulasSettingActivity.class);
        activities.put(PROOF_OF_OWNERSHIP.KEY_PROOF_OF_OWNERSHIP, ProofOfOwnershipActivity.class);
        activities.put(PROOF_OF_OWNERSHIP.KEY_PROOF_OF_OWNERSHIP_INFO, ProofOfOwnershipInfoActivity.class);
        activities.put(PROOF_OF_OWNERSHIP.KEY_PROOF_OF_OWNERSHIP_NOTIFICATION,
                ProofOfOwnershipNotificationActivity.class);

        activities.put(MEMBERSHIP.KEY_MEMBERSHIP, MembershipActivity.class);
        activities.put(MEMBERSHIP.KEY_MEMBERSHIP_NOTIFICATION, MembershipStateNotificationActivity.class);
        activities.put(MEMBERSHIP.KEY_MEMBERSHIP_DETAILS, MembershipDetailsActivity.class);
        activities.put(SETTINGS.KEY_PROMOTION_CHANNELS, PromotionChannelsActivity.class);
        activities.put(SETTINGS.KEY_GEOFENCE_SETINGS, GeofenceSettingsActivity.class);
        activities.put(LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM, LoyaltyProgramActivity.class);
        activities.put(UTILITY.KEY_PHOTO_VIEWER, PhotoViewerActivity.class);
        // service history feature
        activities.put(SERVICE_HISTORY.SERVICE_HISTORY, com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity.class);

        mActivity = activity;
    }

    /**
     * @deprecated use {@link #addActivity(String, Class)}
     */
    @Deprecated
    protected Map<String, Class<? extends AppCompatActivity>> getActivities() {
        // Returns the live map itself, so any change a caller makes to it affects later lookups in
        // createActivityIntent.
        return activities;
    }

    /**
     * @deprecated use {@link #addFragment(String, FragmentProvider)}
     */
    @Deprecated
    protected Map<String, FragmentProvider> getFragments() {
        // Also the live map, so entries put through it are found by createFragment.
        return fragments;
    }


    /**
     * Registers a fragment screen; reusing a key replaces its provider.
     */
    protected void addFragment(String screenKey, FragmentProvider fragmentProvider) {
        fragments.put(screenKey, fragmentProvider);
    }

    /**
     * Registers or overrides an activity screen. For example, a subclass calling this with
     * AUTH.KEY_AUTH_FLOW makes that key open its own class instead of AuthFullFlowActivity.
     */
    protected void addActivity(String screenKey, Class<? extends AppCompatActivity> activityClass) {
        activities.put(screenKey, activityClass);
    }

    /**
     * ForwardWithResult is a command type of this package, so it is handled here. Every other
     * command goes to the superclass, which dispatches it to the forward, back, replace and backTo
     * overrides below.
     */
    @Override
    protected void applyCommand(Command command) {

        if (command instanceof ForwardWithResult)
            forwardWithResult((ForwardWithResult) command);
        else super.applyCommand(command);
    }

    /**
     * Only activity screens can be opened for a result, because the Intent comes from the activity
     * registry. A fragment-only or unknown key yields null, which is logged; nothing opens and
     * setupState is not called. The result returns to the host's onActivityResult under
     * command.requestCode.
     */
    protected void forwardWithResult(ForwardWithResult command) {
        Intent activityIntent = createActivityIntent(mActivity,
                command.getScreenKey(),
                command.getTransitionData());
        if (activityIntent != null)
            mActivity.startActivityForResult(activityIntent, command.requestCode);
        else Timber.e("no intent for %s", command.getScreenKey());
    }

    @Override
    protected void backTo(BackTo command) {
        // setupState runs after the superclass has changed the stack, so subclasses see the
        // resulting state.
        super.backTo(command);
        setupState(command.getScreenKey());
    }

    @Override
    protected void back() {
        // The name of the entry that will be on top after popping must be read before super.back()
        // removes the current one. For example, with entries A, B, C the count is 3 and index 1
        // gives B. With one or no entries the name stays null, and setupState receives null.
        FragmentManager supportFragmentManager = mActivity.getSupportFragmentManager();
        String backStateName = null;
        if(supportFragmentManager.getBackStackEntryCount() > 1) {
            backStateName = supportFragmentManager
                    .getBackStackEntryAt(supportFragmentManager.getBackStackEntryCount() - 2).getName();
        }
        super.back();
        setupState(backStateName);
    }

    @Override
    protected void replace(Replace command) {
        // Same order as backTo: the transition runs first, then the replacing key is reported.
        super.replace(command);
        setupState(command.getScreenKey());
    }

    @Override
    protected void forward(Forward command) {
        // Reports the newly pushed key only after the superclass has shown it.
        super.forward(command);
        setupState(command.getScreenKey());
    }

    /**
     * Empty in the base class. The key can be null after back() on a stack of one or no entries,
     * so overrides must accept null.
     */
    protected void setupState(String screenKey) {
        // Hook for subclasses to react to the current screen change
    }

    /**
     * Gives subclasses the host passed to the constructor.
     */
    protected BaseActivity getActivity() {
        return mActivity;
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {

        // The provider's fragment gets the command data as its arguments. The data must be a
        // Bundle or null, because any other type fails the cast with a ClassCastException.
        FragmentProvider provider = fragments.get(screenKey);
        if (provider != null)
            return provider.provideFragment().withArguments((Bundle) data);
        // Null tells the superclass that no fragment is registered for this key.
        return null;
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {

        // A key missing from the registry returns null. Null data becomes an empty Bundle so
        // putExtras always receives a Bundle, while non-Bundle data throws a ClassCastException at
        // the cast.
        Class<? extends AppCompatActivity> activityClass = activities.get(screenKey);
        if (activityClass != null) {
            Bundle args = data != null ? (Bundle) data : new Bundle();
            return new Intent(context, activityClass).putExtras(args);
        }
        return null;
    }

    @Override
    protected void showSystemMessage(String message) {
        // Shows a short toast on the host. Errors sent through MainRouter.showErrorMessage arrive
        // here as the throwable's message.
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void exit() {
        // Exit finishes only the host activity.
        mActivity.finish();
    }

    @Override
    protected void unknownScreen(Command command) {
        // Forward commands log their screen key; any other command type logs its toString output.
        Timber.e("Unknown screen: %s", command instanceof Forward
                ? ((Forward) command).getScreenKey()
                : command);
    }
}
