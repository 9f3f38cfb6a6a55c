/*
 * Exercises the PIN screens after a registration through the shared auth steps. The tests cover
 * unlocking at launch, the backend's count of wrong PINs, logging out by closing the screen,
 * fingerprint unlock with the in-memory key store, changing the PIN, and asking for the PIN again
 * after the screen has been off. Each test registers its own phone number, so the accounts and
 * their counters on the backend stay apart. Where a screen starts another, the next activity is
 * built by hand from the started intent, and results are handed back with receiveResult, because
 * Robolectric does not launch started activities itself.
 */
package com.ralvadex.dm.lib.features.auth;

import static com.ralvadex.dm.lib.features.auth.AuthSteps.dialogWith;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.pressPin;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.register;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.screen;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.FromLauncher;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinChangeActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity;
import com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedFragment;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment;
import com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class PinTest extends AppTest {

    /**
     * Opens the PIN check screen directly, without the splash, and presses the PIN. The caller
     * decides what outcome to wait for.
     */
    private static PinCheckActivity unlock(String pin) {
        PinCheckActivity a = start(PinCheckActivity.class);
        pressPin(screen(a, PinEnterFragment.class).getView(), pin);
        return a;
    }

    /** At the launch after sign-up the PIN screen greets the user by the name given, and the right PIN unlocks. */
    @Test
    public void theRightPinUnlocks() {
        register("+372 5200 0001", "1234");
        // The splash is only set up so that it starts its next screen. The PIN check activity is
        // then built from that intent, as it would be at a real launch.
        Robolectric.buildActivity(SplashActivity.class).setup();
        PinCheckActivity a = Robolectric.buildActivity(PinCheckActivity.class, AppRun.nextStartedActivity()).setup().get();
        AppRun.waitForText(a, "Mari, enter your PIN");
        pressPin(screen(a, PinEnterFragment.class).getView(), "1234");
        AppRun.waitUntil(a::isFinishing);
    }

    /** The backend counts wrong PINs: each is told as wrong, the fifth locks the account, even for the right PIN. */
    @Test
    public void wrongPinsAreCountedThenLocked() {
        register("+372 5200 0002", "1234");
        // This is the first wrong PIN. Its dialog is awaited before the loop, so the four PINs in
        // the loop are the second to fifth.
        PinCheckActivity a = unlock("9999");
        View v = screen(a, PinEnterFragment.class).getView();
        dialogWith(a.getString(R.string.wrong_pin));
        // The loop presses four distinct wrong PINs, 9990 to 9993, which makes five wrong PINs
        // with the first. pressPin idles the looper for three seconds before pressing, which lets
        // each earlier error release the keyboard.
        for (int i = 0; i < 4; i++) pressPin(v, "999" + i);
        String locked = a.getString(R.string.locked_permanent);
        dialogWith(locked);
        pressPin(v, "1234");
        // The test waits for two dialogs with the lock message among all dialogs shown. One
        // follows the fifth wrong PIN and the other follows the right PIN, which shows that the
        // right PIN is refused too.
        AppRun.waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> AuthSteps.withText(d.getWindow().getDecorView(), locked) != null).count() == 2);
        // A finishing screen here would mean the right PIN unlocked the account despite the lock.
        assertFalse(a.isFinishing());
    }

    @Test
    public void closingThePinScreenLogsOut() {
        register("+372 5200 0003", "1234");
        PinCheckActivity a = start(PinCheckActivity.class);
        // Closing the PIN screen starts the splash. The role read from the application's Toothpick
        // scope is then NO_USER, so the session is gone.
        screen(a, PinEnterFragment.class).getView().findViewById(R.id.close).performClick();
        assertEquals(SplashActivity.class.getName(), AppRun.nextStartedActivity().getComponent().getClassName());
        AccessManager access = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(AccessManager.class);
        assertEquals(UserRole.NO_USER, access.getUserRole());
    }

    /** On a device with a fingerprint: allowed when the app invites after the PIN, a recognised one unlocks at the start. */
    @Test
    public void aRecognisedFingerprintUnlocksAtTheStart() {
        // Sets the fingerprint prerequisites: hardware detected, at least one fingerprint enrolled
        // and a secure keyguard. They must be in place before registering, because register(...,
        // true) waits for the fingerprint invitation dialog.
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        // Installed before registration, so the key store the app uses both while registering and
        // at unlock is the same in-memory one.
        DeviceKeyStore.install();
        register("+372 5200 0005", "1234", true);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent pin = AppRun.nextStartedActivity();
        // The splash is paused while the PIN screen is in front and resumed only after it receives
        // the result, matching the lifecycle of a real activity stack.
        splash.pause();
        ActivityController<PinCheckActivity> pinCtl = Robolectric.buildActivity(PinCheckActivity.class, pin).setup();
        PinCheckActivity a = pinCtl.get();
        // Idling the main looper in 300 ms steps lets delayed posts run. The fingerprint dialog is
        // recognised by its fragment tag.
        AppRun.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return a.getSupportFragmentManager().findFragmentByTag("FINGERPRINT_DIALOG") != null;
        });
        // The shadow reports a successful scan to the pending authentication, and the PIN screen
        // is expected to finish in response.
        sensor.authenticationSucceeds();
        AppRun.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return a.isFinishing();
        });
        pinCtl.pause();
        // The PIN screen's result code and data are delivered to the splash by hand, because these
        // activities were built separately.
        shadowOf(splash.get()).receiveResult(pin, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        splash.resume();
        Intent consents = AppRun.nextStartedActivity(); // pending consents first, then the start screen
        assertEquals(ExplicitConsentActivity.class.getName(), consents.getComponent().getClassName());
        // The consent screen is told by this extra which screen to open after it.
        assertEquals("KEY_DEALERS", consents.getStringExtra("KEY_CONSENT_NEXT_SCREEN"));
    }

    @Test
    public void changesThePin() {
        register("+372 5200 0004", "1234");
        PinChangeActivity a = start(PinChangeActivity.class);
        pressPin(screen(a, PinEnterFragment.class).getView(), "1234");
        // One append carries the new PIN and its confirmation, 5678 twice.
        AuthSteps.type(screen(a, PinCreateFragment.class).getView(), R.id.pinInput, "56785678");
        screen(a, PinChangedFragment.class);
        AppRun.waitUntil(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return a.isFinishing();
        });
        // A fresh check screen accepts 5678, which shows that the change took effect.
        AppRun.waitUntil(unlock("5678")::isFinishing);
    }

    /** The screen goes off while the app is open; back after more than the session time, the PIN is asked. */
    @Test
    public void aScreenOffLongerThanTheSessionAsksForThePin() throws InterruptedException {
        // Picasso initialises its default instance from this provider, so the provider is set up
        // before the launcher screens open.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        register("+372 5200 0006", "1234");
        FromLauncher.menu(FromLauncher.start("1234"), R.string.nav_settings);
        // a session of one second, as the server's PIN settings may give, stands for the real clock's minutes
        Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(SessionManager.class).setSessionDuration(1000);
        // The broadcast is handled when the main looper idles on the next line.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // A real sleep is used rather than a looper idle, because the session runs on the real
        // clock. The 1500 ms sleep exceeds the 1000 ms session set above.
        Thread.sleep(1500);
        FromLauncher.back();
        // After more than the session time, going back into the app starts the PIN check.
        assertEquals(PinCheckActivity.class.getName(), AppRun.nextStartedActivity().getComponent().getClassName());
    }
}
