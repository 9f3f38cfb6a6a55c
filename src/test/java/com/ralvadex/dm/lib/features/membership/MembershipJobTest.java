package com.ralvadex.dm.lib.features.membership;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.FromLauncher;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentFailFragment;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class MembershipJobTest extends AppTest {

    /** The car's plans come from the backend; buying one is answered unpaid: the fail screen, a failed payment. */
    @Test
    public void aPurchaseAnsweredUnpaidEndsOnTheFailScreen() {
        RemotoSdkRx sdk = CarsRun.signIn("+372 5000 0361");
        CreateVehicleForm form = new CreateVehicleForm();
        form.setVin(CarsRun.VIN);
        UserVehicle car = Toothpick.openScope(DmApplication.getApp()).getInstance(VanillaUserVehiclesRepositoryRx.class)
                .addVehicle(form).blockingGet();

        FromLauncher.signedUp();
        // from the launcher: the sidebar's settings, their membership row
        Activity settings = FromLauncher.menu(FromLauncher.start("1234"), R.string.nav_settings);
        FragmentActivity plans = (MembershipActivity) FromLauncher.tap(settings, settings.getString(R.string.memberships_title));
        AppRun.waitForText(plans, "Monthly");
        AppRun.waitForText(plans, plans.getString(R.string.nav_rcc)); // the plan's features
        plans.findViewById(R.id.btn_action).performClick();
        AppRun.waitUntil(() -> plans.getSupportFragmentManager()
                .findFragmentById(R.id.content) instanceof MembershipPaymentFailFragment);

        List<Payment> payments = sdk.getMembershipRepository()
                .getPayments(car.getId(), null, null, null, null, null).blockingGet().getItems();
        assertEquals(1, payments.size());
        assertEquals(PaymentStatus.FAILED, payments.get(0).getStatus());
        assertEquals(0, sdk.getMembershipRepository().getPayments("3f8b9c1a-7d2e-5f40-a6b3-c4d5e6f7a8b9", null, null, null, null, null).blockingGet().getItems().size()); // the seeded car: none of this car's
        Activity again = FromLauncher.tap(FromLauncher.back(), settings.getString(R.string.memberships_title));
        AppRun.waitForText(again, "Monthly"); // a failed payment is none in process: the plans show again
    }

    /** A paid car: the seeded owner's settings open his car's membership details: the plan he paid for, active, with its features. */
    @Test
    public void aPaidCarsMembershipShowsItsPlan() {
        CarsRun.signIn("+372 5000 0433");
        ActivityController<SettingsActivity> settings = CarsRun.start(SettingsActivity.class, null);
        ServiceRun.tap(settings.get(), settings.get().getString(R.string.memberships_title));
        Intent details = CarsRun.nextIntent(settings.get());
        assertEquals(MembershipDetailsActivity.class.getName(), details.getComponent().getClassName());
        settings.pause(); // the details come over the settings, whose navigator leaves the router
        Activity status = Robolectric.buildActivity(MembershipDetailsActivity.class, details).setup().get();
        AppRun.waitForText(status, "Yearly");
        AppRun.waitForText(status, status.getString(R.string.membership_status_active));
        AppRun.waitForText(status, status.getString(R.string.nav_rcc)); // one of the plan's features
    }
}
