package com.ralvadex.dm.lib.features.consents;

import static com.ralvadex.dm.lib.features.auth.AuthSteps.register;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.CommunicationChannelConsent;
import com.melvitec.sdk.model.DeviceConsent;
import com.melvitec.sdk.model.ExplicitConsent;
import com.melvitec.sdk.model.ExplicitConsentResponse;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.AuthSteps;
import com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity;
import com.ralvadex.dm.lib.features.telematics.CarOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentsTest extends AppTest {

    private static <T extends View> List<T> all(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all(((ViewGroup) root).getChildAt(i), type, out);
        }
        return out;
    }

    /**
     * A new user's open consents, with those of the unit in the car the user added, shown with their
     * defaults: one given, one withdrawn, one of the unit's withdrawn, one channel off; read back.
     */
    @Test
    public void givesAndWithdrawsConsents() {
        register("+372 5400 0001", "1234");
        CreateVehicleForm car = new CreateVehicleForm();
        car.setVin(CarOwner.VIN);
        RemotoRx.getRemotoSdkRx().getUserVehiclesRepository().addVehicle(car).blockingGet();
        RemotoRx.getRemotoSdkRx().getConsentsRepository().getConsents(true).blockingGet(); // as the next sign-in reads them
        ExplicitConsentActivity a = AuthSteps.start(ExplicitConsentActivity.class);
        View root = a.getWindow().getDecorView();
        AppRun.waitForText(a, a.getString(R.string.explicit_consents_health_check_name));
        List<CompoundButton> switches = all(root, CompoundButton.class, new ArrayList<>());
        // PersonalOffer (on by default) withdrawn, SpecialOffer (off) given, the unit's location tracking kept on
        // and health check withdrawn, Email kept off, SMS (on) switched off
        switches.get(0).performClick();
        switches.get(1).performClick();
        switches.get(3).performClick();
        RecyclerView list = root.findViewById(R.id.consentsList);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        String accept = a.getString(R.string.explicit_consents_accept);
        AppRun.waitUntil(() -> AuthSteps.withText(root, accept) != null);
        switches = all(root, CompoundButton.class, new ArrayList<>());
        switches.get(switches.size() - 1).performClick();
        AuthSteps.withText(root, accept).performClick();
        AppRun.waitUntil(a::isFinishing);
        AppRun.waitUntil(() -> "[false, true, true, false, false, false]".equals(readBack()));
    }

    /** Leaving the consents screen and coming back to it leaves every consent as it was shown. */
    @Test
    public void consentsKeepTheirValuesWhenTheScreenComesBack() {
        register("+372 5400 0002", "1234");
        RemotoRx.getRemotoSdkRx().getConsentsRepository().getConsents(true).blockingGet();
        ActivityController<ExplicitConsentActivity> c = Robolectric.buildActivity(ExplicitConsentActivity.class).setup();
        ExplicitConsentActivity a = c.get();
        View root = a.getWindow().getDecorView();
        AppRun.waitForText(a, a.getString(R.string.explicit_consents_special_offers_name));
        c.pause().stop().restart().start().resume(); // the user switches to another app and back
        RecyclerView list = root.findViewById(R.id.consentsList);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        String accept = a.getString(R.string.explicit_consents_accept);
        AppRun.waitUntil(() -> AuthSteps.withText(root, accept) != null);
        AuthSteps.withText(root, accept).performClick();
        AppRun.waitUntil(a::isFinishing);
        // untouched, each keeps its default: PersonalOffer on, SpecialOffer off, Email off, SMS on
        AppRun.waitUntil(() -> "[true, false, false, true]".equals(readBack()));
    }

    private static String readBack() {
        ExplicitConsentResponse read = RemotoRx.getRemotoSdkRx().getConsentsRepository().getConsents(true).blockingGet();
        List<Boolean> values = new ArrayList<>();
        for (ExplicitConsent c : read.getUserConsents()) values.add(c.isValue());
        for (DeviceConsent d : read.getDeviceConsents()) for (ExplicitConsent c : d.getConsents()) values.add(c.isValue());
        for (CommunicationChannelConsent c : read.getCommunicationChannels()) values.add(c.isValue());
        return values.toString();
    }
}
