/*
 * Runs the auth activity's sign-up flow through its fragments in order. The tests cover a whole
 * registration and its stored name, taking a phone code from the country list, the VIN check
 * required for a dealer-registered number, and the errors raised by bad input at each step. Each
 * screen is awaited by its fragment class before anything is typed into it. One-time codes are
 * read from the backend by the full international phone number, so the number typed and the number
 * passed to lastOtp must match.
 */
package com.ralvadex.dm.lib.features.auth;

import static com.ralvadex.dm.lib.features.auth.AuthSteps.dialogWith;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.register;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.screen;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.RemotoRx;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinFragment;
import com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity;
import com.ralvadex.dm.lib.features.services.ServiceRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTest {

    @Test
    public void registersWithPhoneCodePinAndName() {
        // register returns the auth activity once it is finishing, so this confirms that the whole
        // flow completed.
        assertTrue(register("+372 5123 4567", "1234").isFinishing());
        // The first name that register types ends up on the user record read through the SDK.
        assertEquals("Mari", RemotoRx.getRemotoSdkRx().getUserRepository().getUser(true).blockingGet().getName());
    }

    /** The flag beside the phone opens the country list; a search narrows it, and the country tapped gives the phone its code. */
    @Test
    public void aCountryPickedFromTheListGivesThePhoneItsCode() {
        ActivityController<AuthFullFlowActivity> c = Robolectric.buildActivity(AuthFullFlowActivity.class).setup();
        View phone = screen(c.get(), PhoneFragment.class).getView();
        // The flag starts the country picker. The auth activity is paused while the picker is in
        // front and resumed after the result is delivered.
        phone.findViewById(R.id.layout_select_country).performClick();
        Intent pick = AppRun.nextStartedActivity();
        c.pause();
        SelectCountryActivity countries = Robolectric.buildActivity(SelectCountryActivity.class, pick).setup().get();
        RecyclerView list = countries.findViewById(R.id.rv);
        // Waiting for more than 200 rows makes sure the full list is loaded before the search
        // narrows it.
        AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 200);
        ((SearchView) ((Toolbar) countries.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search).getActionView())
                .setQuery("Latv", false);
        // "Latv" matches a single country, so the filtered list has exactly one row.
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list lays out its one row
        ServiceRun.tap(countries, "Latvia");
        AppRun.waitUntil(countries::isFinishing);
        // The picker's result code and data are handed to the auth activity by hand.
        shadowOf(c.get()).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        c.resume();
        // Latvia's calling code, +371, now begins the phone field.
        AppRun.waitUntil(() -> ((TextView) phone.findViewById(R.id.inputPhone)).getText().toString().startsWith("+371"));
    }

    /** VIN where asked: a car owner the dealer registered confirms the car's VIN before the PIN; a wrong one is refused. */
    @Test
    public void aDealerRegisteredCarOwnerConfirmsTheCarsVin() {
        AuthFullFlowActivity a = AuthSteps.start(AuthFullFlowActivity.class);
        View v = screen(a, PhoneFragment.class).getView();
        // Only the local part is typed, as register does. The code below is read for the full +372
        // number.
        type(v, R.id.inputPhone, "5000 0433");
        v.findViewById(R.id.check_eula).performClick();
        v.findViewById(R.id.check_privacy_policy).performClick();
        AppRun.waitUntil(() -> v.findViewById(R.id.goButton).isEnabled());
        v.findViewById(R.id.goButton).performClick();
        type(screen(a, OtpFragment.class).getView(), R.id.smsInput, Backend.lastOtp("+372 5000 0433"));
        // Two VINs are tried in order. The one ending 9999 is refused and the one ending 4242 is
        // accepted for this number.
        for (String vin : new String[]{"KSTRA2025T0009999", "KSTRA2025T0004242"}) {
            View screen = screen(a, VinFragment.class).getView();
            ((TextView) screen.findViewById(R.id.vin_edit)).setText(vin);
            screen.findViewById(R.id.save_vin).performClick();
            // A PIN is created after each VIN, both entries in one append. The refusal only comes
            // after the PIN, so its dialog is awaited here, and confirming it leads back to the
            // VIN screen for the second try.
            type(screen(a, PinCreateFragment.class).getView(), R.id.pinInput, "12341234");
            if (vin.endsWith("9999")) dialogWith(a.getString(R.string.incorrect_vin)).findViewById(R.id.positive_button).performClick();
        }
        AppRun.waitUntil(a::isFinishing);
    }

    /** An empty phone, a wrong code, PINs that differ and an empty surname are each caught, and the user goes on. */
    @Test
    public void mistakesAreCaughtOnTheWay() {
        String phone = "+372 5123 4568";
        AuthFullFlowActivity a = AuthSteps.start(AuthFullFlowActivity.class);
        View v = screen(a, PhoneFragment.class).getView();
        v.findViewById(R.id.check_eula).performClick();
        v.findViewById(R.id.check_privacy_policy).performClick();
        // Both agreements are ticked but the phone is still empty, so Go stays disabled.
        assertFalse(v.findViewById(R.id.goButton).isEnabled());
        type(v, R.id.inputPhone, phone.substring(4));
        AppRun.waitUntil(() -> v.findViewById(R.id.goButton).isEnabled());
        v.findViewById(R.id.goButton).performClick();

        View otp = screen(a, OtpFragment.class).getView();
        // Picks a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(otp, R.id.smsInput, Backend.lastOtp(phone).equals("000000") ? "111111" : "000000");
        dialogWith(a.getString(R.string.otp_token_incorrect_title));
        // type appends, so the right code goes into a field that the error has emptied.
        type(otp, R.id.smsInput, Backend.lastOtp(phone));

        View pin = screen(a, PinCreateFragment.class).getView();
        // The PIN 1234 and its confirmation 4321 differ, so the mismatch message is shown and both
        // entries are typed again.
        type(pin, R.id.pinInput, "12344321");
        dialogWith(a.getString(R.string.pin_creation_message));
        type(pin, R.id.pinInput, "43214321");

        View name = screen(a, UserDataFragment.class).getView();
        type(name, R.id.name_edit, "Jaan");
        Menu menu = ((Toolbar) name.findViewById(R.id.toolbar)).getMenu();
        AppRun.waitUntil(() -> true);
        // Only the first name is filled, so with the surname empty the save item is still
        // disabled.
        assertFalse(menu.findItem(R.id.action_save).isEnabled());
        type(name, R.id.surname_edit, "Tamm");
        AuthSteps.save(name);
        AppRun.waitUntil(a::isFinishing);
        // The surname saved after the mistake is the one stored on the user record.
        assertEquals("Tamm", RemotoRx.getRemotoSdkRx().getUserRepository().getUser(true).blockingGet().getLastName());
    }
}
