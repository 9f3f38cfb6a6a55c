package com.ralvadex.dm.lib.features.auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

/** A user's steps through the auth screens, shared by the tests of the auth, profile, agreement and consent jobs. */
public final class AuthSteps {

    private AuthSteps() {
    }

    /** The fragment the activity shows in its content frame once it is of the given class. */
    public static <T extends Fragment> T screen(FragmentActivity a, Class<T> type) {
        AppRun.waitUntil(() -> type.isInstance(a.getSupportFragmentManager().findFragmentById(R.id.content)));
        return type.cast(a.getSupportFragmentManager().findFragmentById(R.id.content));
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).append(text);
    }

    /** Presses the digits on the PIN keyboard, once an earlier error has let it go. */
    public static void pressPin(View screen, String pin) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int[] keys = {R.id.pin_code_button_0, R.id.pin_code_button_1, R.id.pin_code_button_2, R.id.pin_code_button_3,
                R.id.pin_code_button_4, R.id.pin_code_button_5, R.id.pin_code_button_6, R.id.pin_code_button_7,
                R.id.pin_code_button_8, R.id.pin_code_button_9};
        for (char c : pin.toCharArray()) screen.findViewById(keys[c - '0']).performClick();
    }

    /** The save item of an edit screen's toolbar, once the screen enables it. */
    public static void save(View screen) {
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        AppRun.waitUntil(() -> menu.findItem(R.id.action_save).isEnabled());
        menu.performIdentifierAction(R.id.action_save, 0);
    }

    /** The first view under root showing this text. */
    public static View withText(View root, CharSequence text) {
        if (root instanceof TextView && text.toString().equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The latest dialog, once one that shows this text is up. */
    public static Dialog dialogWith(CharSequence text) {
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** From the activity the splash starts: phone (without its country code), one-time code, PIN twice, name. */
    public static AuthFullFlowActivity register(String phone, String pin) {
        return register(phone, pin, false);
    }

    /** As above, allowing the fingerprint the app invites to after the PIN when the device has one. */
    public static AuthFullFlowActivity register(String phone, String pin, boolean allowFingerprint) {
        ActivityController<AuthFullFlowActivity> c = Robolectric.buildActivity(AuthFullFlowActivity.class).setup();
        AuthFullFlowActivity a = c.get();
        View v = screen(a, PhoneFragment.class).getView();
        type(v, R.id.inputPhone, phone.substring(4));
        v.findViewById(R.id.check_eula).performClick();
        v.findViewById(R.id.check_privacy_policy).performClick();
        AppRun.waitUntil(() -> v.findViewById(R.id.goButton).isEnabled());
        v.findViewById(R.id.goButton).performClick();
        type(screen(a, OtpFragment.class).getView(), R.id.smsInput, Backend.lastOtp(phone));
        type(screen(a, PinCreateFragment.class).getView(), R.id.pinInput, pin + pin);
        if (allowFingerprint) {
            dialogWith(a.getString(R.string.fingerprint_invitation_title)).findViewById(R.id.positive_button).performClick();
        }
        View name = screen(a, UserDataFragment.class).getView();
        type(name, R.id.name_edit, "Mari");
        type(name, R.id.surname_edit, "Kask");
        save(name);
        AppRun.waitUntil(a::isFinishing);
        c.pause().stop().destroy();
        return a;
    }

    public static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }
}
