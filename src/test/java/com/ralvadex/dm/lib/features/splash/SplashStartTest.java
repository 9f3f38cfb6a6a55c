/*
 * Runs the app's start under Robolectric and checks where it routes each kind of user and device.
 * A new install goes to sign-in, and a signed-in user passes PIN entry and pending consents to the
 * dealers hub. The sidebar menu is checked against the role's configured items. An outdated app
 * version and a rooted device each get their own blocking fragment. Activities are built one at a
 * time, so each test hands intents and results between them itself and pauses the screen that a
 * newer one covers. The private signIn helper creates the signed-in state through the same
 * injected repositories the app uses, before any screen starts.
 */
package com.ralvadex.dm.lib.features.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.FromLauncher;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.AuthSteps;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity;
import com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity;
import com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;
import com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment;
import com.ralvadex.dm.lib.features.splash.fragments.UnsupportedCustomerFragment;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;
import java.util.List;

import backend.Backend;
import toothpick.Scope;
import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest extends AppTest {

    @Test
    public void aNewInstallPassesTheChecksAndIsSentToSignIn() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With no session stored, the first activity the splash starts is the full sign-in flow.
        Intent next = AppRun.nextStartedActivity();
        assertEquals(AuthFullFlowActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A signed-in user restarts: PIN, pending consents, the menu's default item, the sidebar. */
    @Test
    public void aSignedInUserGoesThroughPinAndConsentsToTheStartScreen() {
        // The PIN given here is the one typed digit by digit at the PIN screen below.
        signIn("+37255510001", "2580");
        // Each screen pauses when the next one opens, as on a phone (the router serves the resumed one).
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent pin = AppRun.nextStartedActivity();
        splash.pause();
        assertEquals(PinCheckActivity.class.getName(), pin.getComponent().getClassName());

        ActivityController<PinCheckActivity> pinCtl = Robolectric.buildActivity(PinCheckActivity.class, pin).setup();
        Activity pinCheck = pinCtl.get();
        for (char digit : "2580".toCharArray()) {
            pinCheck.findViewById(pinButton(digit)).performClick();
        }
        AppRun.waitUntil(pinCheck::isFinishing);
        pinCtl.pause();
        // Controllers built separately are not linked, so the PIN screen's result code and intent
        // are handed to the splash by hand; resuming the splash then lets it act on them.
        shadowOf(splash.get()).receiveResult(pin, shadowOf(pinCheck).getResultCode(), shadowOf(pinCheck).getResultIntent());
        splash.resume();

        Intent consents = AppRun.nextStartedActivity();
        assertEquals(ExplicitConsentActivity.class.getName(), consents.getComponent().getClassName());
        // The extra names the screen to open once consents are accepted, which the final assertion
        // checks is the dealers hub.
        assertEquals("KEY_DEALERS", consents.getStringExtra("KEY_CONSENT_NEXT_SCREEN"));
        splash.pause();
        ActivityController<ExplicitConsentActivity> consentCtl =
                Robolectric.buildActivity(ExplicitConsentActivity.class, consents).setup();
        Activity consentScreen = consentCtl.get();
        // The list and its rows arrive asynchronously, so the test waits for the view, then for
        // items, then scrolls so the last row is laid out; findViewByPosition returns null for a
        // row that is not laid out.
        AppRun.waitUntil(() -> consentScreen.findViewById(R.id.consentsList) != null);
        RecyclerView consentList = consentScreen.findViewById(R.id.consentsList);
        AppRun.waitUntil(() -> consentList.getAdapter().getItemCount() > 0);
        // The accept control is taken to be the last row of the consents list, and its first child
        // is what receives the click.
        int acceptRow = consentList.getAdapter().getItemCount() - 1;
        consentList.scrollToPosition(acceptRow);
        AppRun.waitUntil(() -> consentList.getLayoutManager().findViewByPosition(acceptRow) != null);
        ((ViewGroup) consentList.getLayoutManager().findViewByPosition(acceptRow)).getChildAt(0).performClick();

        Intent start = AppRun.nextStartedActivity();
        assertEquals(DealersHubActivity.class.getName(), start.getComponent().getClassName());
    }

    /**
     * From the launcher a signed-in user opens the sidebar and picks each menu item of the
     * role's menu (the inbox's with its unread count); its footer goes to roadside assistance, its header,
     * with no car yet, to connecting one.
     */
    @Test
    public void theSidebarOpensEachMenuItemOfTheUsersRole() {
        // Registering Picasso's provider initialises the image loader that the launcher screens
        // use.
        Robolectric.setupContentProvider(PicassoProvider.class);
        signIn("+37255510002", "2580");
        // The role's menu is read from the app's Toothpick scope; pinning its exact order here
        // keeps titles[i] paired with screens[i] in the loop below.
        Scope app = Toothpick.openScope(DmApplication.getApp());
        List<String> items = app.getInstance(AppConfig.class).getMenuConfig()
                .getMenuConfigFor(app.getInstance(AccessManager.class).getUserRole()).getItems();
        assertEquals(Arrays.asList("inbox", "dealers", "support", "settings"), items);
        int[] titles = {R.string.nav_inbox, R.string.nav_dealers, R.string.nav_help_and_support, R.string.nav_settings};
        List<Class<?>> screens = Arrays.asList(InboxActivity.class, DealersHubActivity.class,
                HelpAndSupportActivity.class, SettingsActivity.class);

        // One unread inbox message is posted before launch, so the inbox row should show a count
        // of 1.
        AppRun.postToInbox("DealerChat", "9d1c1a40-0f6e-4c1b-8a57-2f1e3c7b5d01", "Your dealer answered");
        Activity screen = FromLauncher.start("2580");
        assertEquals(DealersHubActivity.class, screen.getClass());
        View menu = screen.findViewById(R.id.nav_list);
        AppRun.waitUntil(() -> AuthSteps.withText(menu, "1") != null); // the inbox row counts the unread message
        for (int i = 0; i < titles.length; i++) {
            screen = FromLauncher.menu(screen, titles[i]);
            assertEquals(screens.get(i), screen.getClass());
        }
        // After the loop the sidebar is driven from the last opened screen, the settings screen.
        screen = FromLauncher.sidebarTap(screen, R.id.nav_footer);
        assertEquals(RoadAssistActivity.class, screen.getClass());
        assertEquals(CarConnectionTypeActivity.class, FromLauncher.sidebarTap(screen, R.id.nav_header).getClass());
    }

    /** The backend finds the installed version below its minimum: the expired-version screen. */
    @Test
    public void anAppBelowTheBackendsMinimumVersionGetsTheExpiredVersionScreen() {
        // The installed versionName is rewritten before the splash is built, so its version check
        // compares this value with the backend's minimum.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "0.9.0";
        FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.waitUntil(() -> splash.getSupportFragmentManager()
                .findFragmentById(R.id.content) instanceof ExpiredApiVersionFragment);
    }

    /** The start's device check: a system signed with test keys, as on a rooted device, gets the unsupported-customer screen. */
    @Test
    public void aRootedDeviceGetsTheUnsupportedCustomerScreen() {
        // Build.TAGS set to test-keys is the signal the device check is expected to treat as
        // rooted.
        ShadowBuild.setTags("test-keys");
        FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.waitUntil(() -> splash.getSupportFragmentManager()
                .findFragmentById(R.id.content) instanceof UnsupportedCustomerFragment);
    }

    /** Signs in the way the sign-in screens do, through the repositories the app injects. */
    private static void signIn(String phone, String pin) {
        // Dependencies come from the app's own scope, so the session lands where the screens will
        // look for it.
        Scope app = Toothpick.openScope(DmApplication.getApp());
        AuthRepositoryRx auth = app.getInstance(AuthRepositoryRx.class);
        NationalSalesCompany nsc = app.getInstance(VanillaDictionariesRepositoryRx.class)
                .getNationalSalesCompanies().blockingGet().get(0);
        OtpTokenResponse otp = auth.startAuth(phone, nsc.getId()).blockingGet();
        // Backend.lastOtp reads the one-time code the backend issued for this phone, so no message
        // has to be received.
        OtpAuthResponseSuccess session = auth.authByOtp(phone, otp.getOtpToken(), Backend.lastOtp(phone),
                nsc.getActualEula().getId(), nsc.getActualPrivacyPolicy().getId()).blockingGet();
        // The PIN is created with the ticket from the code step, and then used once with the
        // session token to finish a PIN sign-in.
        auth.createPin(phone, session.getOtpOperationTicket(), pin, null).blockingAwait();
        auth.authByPin(phone, pin, session.getSessionToken()).blockingGet();
        // The user is logged in as registered last, after the backend session exists.
        app.getInstance(AccessManager.class).loginAsRegistered(nsc).blockingGet();
        UserRepositoryRx users = app.getInstance(UserRepositoryRx.class);
        // The profile is fetched, given a name and written back, so later screens read a user
        // whose name is set.
        User user = users.getUser().blockingGet();
        user.setName("Mari");
        user.setLastName("Tamm");
        users.updateUser(user).blockingGet();
    }

    private static int pinButton(char digit) {
        // digit - '0' indexes the array, so '5' gives index 5 and R.id.pin_code_button_5; a
        // character other than 0 to 9 falls outside the array and throws.
        return new int[]{R.id.pin_code_button_0, R.id.pin_code_button_1, R.id.pin_code_button_2,
                R.id.pin_code_button_3, R.id.pin_code_button_4, R.id.pin_code_button_5, R.id.pin_code_button_6,
                R.id.pin_code_button_7, R.id.pin_code_button_8, R.id.pin_code_button_9}[digit - '0'];
    }
}
