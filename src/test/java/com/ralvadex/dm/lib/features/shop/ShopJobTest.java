package com.ralvadex.dm.lib.features.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity;
import com.ralvadex.dm.lib.features.shop.activities.NewCarsShopActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import com.squareup.picasso.PicassoProvider;
import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    @BeforeClass
    public static void backend() {
        AppRun.startBackend();
    }

    /** As the process start does on a phone: Robolectric creates no manifest provider itself. */
    @Before
    public void providers() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    /**
     * A returning user: registered through the SDK the app installed and logged in as the app's
     * auth flow ends (AccessManager.loginAsRegistered); the app is then started and asks the PIN.
     */
    public static void signedInStart(String phone) {
        Backend.stop();
        AppRun.startBackend();
        RemotoSdkRx sdk = RemotoRx.getRemotoSdkRx();
        NationalSalesCompany nsc = sdk.getDictionariesRepository().getNationalSalesCompanies().blockingGet().get(0);
        OtpTokenResponse otp = sdk.getAuthRepository().startAuth(phone, nsc.getId()).blockingGet();
        OtpAuthResponseSuccess s = sdk.getAuthRepository()
                .authByOtp(phone, otp.getOtpToken(), Backend.lastOtp(phone), null, null).blockingGet();
        sdk.getAuthRepository().createPin(phone, s.getOtpOperationTicket(), "1234", null).blockingAwait();
        sdk.getAuthRepository().authByPin(phone, "1234", s.getSessionToken()).blockingGet();
        Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(AccessManager.class)
                .loginAsRegistered(nsc).blockingGet();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityController<PinCheckActivity> pinc = Robolectric.buildActivity(PinCheckActivity.class, AppRun.nextStartedActivity());
        Activity pin = pinc.setup().get();
        AppRun.waitUntil(() -> pin.findViewById(R.id.pin_code_button_1) != null);
        for (int id : new int[]{R.id.pin_code_button_1, R.id.pin_code_button_2, R.id.pin_code_button_3, R.id.pin_code_button_4}) {
            pin.findViewById(id).performClick();
        }
        Intent next = AppRun.nextStartedActivity();
        if (next.getComponent().getClassName().equals(EulaAgreementActivity.class.getName())) {
            Activity eula = Robolectric.buildActivity(EulaAgreementActivity.class, next).setup().get();
            AppRun.waitUntil(() -> ((TextView) eula.findViewById(R.id.tv_eula)).getText().length() > 0);
            eula.findViewById(R.id.agree).performClick();
            AppRun.waitUntil(eula::isFinishing);
            shadowOf(pin).receiveResult(next, Activity.RESULT_OK, null);
        }
        AppRun.waitUntil(() -> true);
        pinc.pause().stop();
        splash.pause().stop();
    }

    static RecyclerView list(Activity a, int id, int count) {
        AppRun.waitUntil(() -> {
            RecyclerView l = a.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() == count;
        });
        return a.findViewById(id);
    }

    static void click(RecyclerView l, int position) {
        l.measure(0, 0);
        l.layout(0, 0, 1000, 3000);
        l.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void newStockCarsOfTheChosenModel() {
        signedInStart("+372 5000 2601");
        Activity shop = Robolectric.buildActivity(NewCarsShopActivity.class).setup().get();
        // Kestrel has two models in new stock; the first, Kestrel Aero, has two cars (of three new ones)
        click(list(shop, R.id.recyclerView, 2), 0);
        list(shop, R.id.list, 2);
        // next steps (filter, car info, ask for the car) are not reached yet: see the report
    }
}
