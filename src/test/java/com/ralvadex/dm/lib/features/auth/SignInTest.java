package com.ralvadex.dm.lib.features.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvitec.sdk.RemotoRx;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void backend() {
        AppRun.startBackend();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    /** The fragment the activity shows in its content frame once it is of the given class. */
    public static <T extends Fragment> T screen(FragmentActivity a, Class<T> type) {
        AppRun.waitUntil(() -> type.isInstance(a.getSupportFragmentManager().findFragmentById(R.id.content)));
        return type.cast(a.getSupportFragmentManager().findFragmentById(R.id.content));
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).append(text);
    }

    /** Job 2 from the activity the splash starts: phone, one-time code, PIN twice, name. */
    public static Activity register(String phone, String pin) {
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
        View name = screen(a, UserDataFragment.class).getView();
        type(name, R.id.name_edit, "Mari");
        type(name, R.id.surname_edit, "Kask");
        save(name);
        AppRun.waitUntil(a::isFinishing);
        return a;
    }

    /** The save item of an edit screen's toolbar, once the screen enables it. */
    public static void save(View screen) {
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        AppRun.waitUntil(() -> menu.findItem(R.id.action_save).isEnabled());
        menu.performIdentifierAction(R.id.action_save, 0);
    }

    @Test
    public void registersWithPhoneCodePinAndName() {
        Activity a = register("+372 5123 4567", "1234");
        assertTrue(a.isFinishing());
        assertEquals("Mari", RemotoRx.getRemotoSdkRx().getUserRepository().getUser(true).blockingGet().getName());
    }
}
