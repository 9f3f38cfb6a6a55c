package com.ralvadex.dm.lib.features.auth;

import static com.ralvadex.dm.lib.features.auth.AuthSteps.dialogWith;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.register;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.screen;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.RemotoRx;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTest {

    @Test
    public void registersWithPhoneCodePinAndName() {
        assertTrue(register("+372 5123 4567", "1234").isFinishing());
        assertEquals("Mari", RemotoRx.getRemotoSdkRx().getUserRepository().getUser(true).blockingGet().getName());
    }

    /** An empty phone, a wrong code, PINs that differ and an empty surname are each caught, and the user goes on. */
    @Test
    public void mistakesAreCaughtOnTheWay() {
        String phone = "+372 5123 4568";
        AuthFullFlowActivity a = AuthSteps.start(AuthFullFlowActivity.class);
        View v = screen(a, PhoneFragment.class).getView();
        v.findViewById(R.id.check_eula).performClick();
        v.findViewById(R.id.check_privacy_policy).performClick();
        assertFalse(v.findViewById(R.id.goButton).isEnabled());
        type(v, R.id.inputPhone, phone.substring(4));
        AppRun.waitUntil(() -> v.findViewById(R.id.goButton).isEnabled());
        v.findViewById(R.id.goButton).performClick();

        View otp = screen(a, OtpFragment.class).getView();
        type(otp, R.id.smsInput, Backend.lastOtp(phone).equals("000000") ? "111111" : "000000");
        dialogWith(a.getString(R.string.otp_token_incorrect_title));
        type(otp, R.id.smsInput, Backend.lastOtp(phone));

        View pin = screen(a, PinCreateFragment.class).getView();
        type(pin, R.id.pinInput, "12344321");
        dialogWith(a.getString(R.string.pin_creation_message));
        type(pin, R.id.pinInput, "43214321");

        View name = screen(a, UserDataFragment.class).getView();
        type(name, R.id.name_edit, "Jaan");
        Menu menu = ((Toolbar) name.findViewById(R.id.toolbar)).getMenu();
        AppRun.waitUntil(() -> true);
        assertFalse(menu.findItem(R.id.action_save).isEnabled());
        type(name, R.id.surname_edit, "Tamm");
        AuthSteps.save(name);
        AppRun.waitUntil(a::isFinishing);
        assertEquals("Tamm", RemotoRx.getRemotoSdkRx().getUserRepository().getUser(true).blockingGet().getLastName());
    }
}
