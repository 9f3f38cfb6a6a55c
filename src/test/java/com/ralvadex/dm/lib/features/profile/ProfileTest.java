/*
 * Robolectric tests that drive the profile screen end to end against a test backend. Each test
 * registers a phone with a PIN, opens the profile from the launcher's settings menu and clicks its
 * rows. Screens the profile opens for a result are built from the intent it fired, driven by a
 * lambda, then their result is handed back through forResult, so the profile must already have
 * started that activity. Changes are checked by polling the user through me() until the backend
 * reports them, because saves finish asynchronously.
 */
package com.ralvadex.dm.lib.features.profile;

import static com.ralvadex.dm.lib.features.auth.AuthSteps.dialogWith;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.pressPin;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.register;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.screen;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.type;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.User;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.FromLauncher;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity;
import com.ralvadex.dm.lib.features.auth.AuthSteps;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeFragment;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeSuccessFragment;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment;
import com.ralvadex.dm.lib.features.profile.activities.UserProfileActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    /**
     * Blocks until the repository's single emits the user; each call reads it again, so it can be
     * polled inside waitUntil.
     */
    private static User me() {
        return RemotoRx.getRemotoSdkRx().getUserRepository().getUser(true).blockingGet();
    }

    /** The profile as the user opens it: from the launcher, the sidebar's settings, the user's block there. */
    private static Activity profile() {
        // Each test registers "1234" as its PIN and passes the same string here; the class check
        // below fails fast if the tapped block opens another screen.
        Activity p = FromLauncher.tap(FromLauncher.menu(FromLauncher.start("1234"), R.string.nav_settings), "Mari Kask");
        assertEquals(UserProfileActivity.class, p.getClass());
        return p;
    }

    /** Clicks the profile row showing this text, once the profile shows it. */
    private static void click(Activity profile, String text) {
        View root = profile.getWindow().getDecorView();
        // The row's text appears only after the profile loads the user, so it waits first and then
        // looks the view up again to click it.
        AppRun.waitUntil(() -> withText(root, text) != null);
        withText(root, text).performClick();
    }

    /** Runs the activity the profile started for a result, then hands its result back. */
    private static <T extends FragmentActivity> T forResult(Activity profile, Class<T> type, java.util.function.Consumer<T> steps) {
        // Takes the intent the profile just fired and checks its target before building the
        // activity, so a wrong screen fails here rather than later in the steps.
        Intent started = AppRun.nextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, started).setup().get();
        steps.accept(a);
        // The result code and intent are read only after the activity is finishing, so the steps
        // have already set them.
        AppRun.waitUntil(a::isFinishing);
        // Delivers the result to the profile's onActivityResult, as the platform would when the
        // child finishes.
        shadowOf(profile).receiveResult(started, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        return a;
    }

    @Test
    public void editsNameEmailAndCity() {
        register("+372 5300 0001", "1234");
        Activity p = profile();
        click(p, "Mari Kask");
        forResult(p, EditActivity.class, e -> {
            EditText name = e.findViewById(R.id.editTextName);
            name.setText("Mari-Ann O'Neil"); // an apostrophe is stored as typed
            AuthSteps.save(e.getWindow().getDecorView());
        });
        // Saving is asynchronous, so this polls the stored user until the new name arrives.
        AppRun.waitUntil(() -> "Mari-Ann O'Neil".equals(me().getName()));

        // The clicks below use children 4 and 5 of the user image's parent: the first opens the
        // editor where the email is typed, the second opens the city picker.
        View rows = p.findViewById(R.id.user_image).getParent() instanceof View ? (View) p.findViewById(R.id.user_image).getParent() : null;
        ((android.view.ViewGroup) rows).getChildAt(4).performClick();
        forResult(p, EditActivity.class, e -> {
            type(e.getWindow().getDecorView(), R.id.edit_text, "maria@example.com");
            AuthSteps.save(e.getWindow().getDecorView());
        });
        AppRun.waitUntil(() -> "maria@example.com".equals(me().getEmail()));

        ((android.view.ViewGroup) rows).getChildAt(5).performClick();
        forResult(p, com.ralvadex.dm.lib.features.profile.activities.SelectCityActivity.class,
                c -> {
                    // the picker lists nothing until the user types into its search field
                    Menu menu = ((Toolbar) c.findViewById(R.id.toolbar)).getMenu();
                    ((SearchView) menu.findItem(R.id.menu_search).getActionView()).setQuery("tar", false);
                    // "tar" matches Tartu; results arrive asynchronously, and the click goes to
                    // the text's parent, the list row.
                    AppRun.waitUntil(() -> withText(c.getWindow().getDecorView(), "Tartu") != null);
                    ((View) withText(c.getWindow().getDecorView(), "Tartu").getParent()).performClick();
                });
        // The city stays null until the pick is saved, so it is checked before its name is read.
        AppRun.waitUntil(() -> me().getCity() != null && "Tartu".equals(me().getCity().getName()));
    }

    @Test
    public void changesThePhoneWithAOneTimeCode() {
        register("+372 5300 0002", "1234");
        Activity p = profile();
        // The row shows the current phone, so it is found by the number read from the backend.
        click(p, me().getPhone());
        // The warning dialog must be confirmed before the phone change screen is started.
        dialogWith(p.getString(R.string.profile_change_phone_warning)).findViewById(R.id.positive_button).performClick();
        FragmentActivity c = forResult(p, com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity.class, a -> {
            View v = screen(a, PhoneChangeFragment.class).getView();
            type(v, R.id.inputPhone, "53009999");
            AuthSteps.save(v);
            // The number is typed locally as 53009999 and stored with the country code; the
            // backend's last code for it is typed, and the success screen is looked up with no
            // button pressed.
            type(screen(a, OtpFragment.class).getView(), R.id.smsInput, Backend.lastOtp("+372 5300 9999"));
            View done = screen(a, PhoneChangeSuccessFragment.class).getView();
            org.junit.Assert.assertNotNull(withText(done, a.getString(R.string.phone_changed_subtitle, "+372 5300 9999")));
            done.findViewById(R.id.bDone).performClick();
        });
        // Only digits are compared, so the stored number's formatting does not matter: "+372 5300
        // 9999" becomes 37253009999.
        assertEquals("37253009999", me().getPhone().replaceAll("[^0-9]", ""));
        click(p, me().getPhone());
        // the app unlocks with the PIN after the change, as at the next launch
        FragmentActivity unlock = AuthSteps.start(com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity.class);
        // The PIN registered before the change still unlocks; the test waits for the check screen
        // to finish.
        pressPin(screen(unlock, PinEnterFragment.class).getView(), "1234");
        AppRun.waitUntil(unlock::isFinishing);
    }

    @Test
    public void deletesTheAccountAfterConfirmAndPin() {
        register("+372 5300 0003", "1234");
        Activity p = profile();
        click(p, p.getString(R.string.profile_delete_account));
        dialogWith(p.getString(R.string.confirm_delete_account)).findViewById(R.id.positive_button).performClick();
        // The delete screen is built directly from the started intent; no result is handed back
        // here.
        Intent started = AppRun.nextStartedActivity();
        FragmentActivity d = Robolectric.buildActivity(
                com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity.class, started).setup().get();
        pressPin(screen(d, PinEnterFragment.class).getView(), "1234");
        // After the PIN is entered, the next started screen must be the splash.
        assertEquals("com.ralvadex.dm.lib.features.splash.activities.SplashActivity",
                AppRun.nextStartedActivity().getComponent().getClassName());
        // the phone is free again: signing in with it is a new registration (PIN creation)
        register("+372 5300 0003", "4321");
    }

    /** Photo: the user picks the camera in the image selector; the camera app gets a content address (Android 7.0 and later accept no file address from another app); the photo taken is compressed and uploaded as the user's photo. */
    @Test
    public void setsThePhotoTakenWithTheCamera() {
        // Registers Picasso's provider so the image library has a context under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class);
        AppRun.withACameraApp();
        register("+372 5300 0004", "1234");
        Activity p = profile();
        // Waits until the profile has loaded the user before tapping the photo.
        AppRun.waitUntil(() -> withText(p.getWindow().getDecorView(), "Mari Kask") != null);
        p.findViewById(R.id.user_image).performClick();
        // The assertion inside the steps checks that the address handed to the camera app uses the
        // content scheme.
        forResult(p, ImageSelectorActivity.class, s -> assertEquals("content", AppRun.takeAPhoto(s, AppRun.nextStartedActivity()).getScheme()));
        // The upload finishes asynchronously, so this polls until the user has an image with an
        // address.
        AppRun.waitUntil(() -> me().getImage() != null && me().getImage().getUrl() != null);
        // the backend keeps the uploaded JPEG and serves it at the photo's address
        assertTrue(AppRun.fetch(me().getImage().getUrl()).startsWith("\u00ff\u00d8\u00ff"));
    }
}
