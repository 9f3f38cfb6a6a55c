package com.ralvadex.dm.lib.features.servicehistory;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment;
import com.ralvadex.dm.lib.features.services.ServiceRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class ServiceHistoryJobTest extends AppTest {

    /** Job 25, the car's service history from its profile: the dealer's work orders for its VIN, one opened with its works and parts. */
    @Test
    public void serviceHistoryListsTheCarsWorkOrdersAndShowsOne() {
        ServiceRun.signIn("+372 5100 0025", "KSTRA2025T0001234");
        ActivityController<CarProfileActivity> profile = CarsRun.start(CarProfileActivity.class, Screens.CAR_SCREENS.createCarProfileScreen(
                Toothpick.openScope(DmApplication.getApp()).getInstance(VanillaUserVehiclesRepositoryRx.class)
                        .getVehicles().blockingGet().get(0)));
        ServiceRun.tap(profile.get(), profile.get().getString(R.string.service_history_title_menu));
        Intent intent = CarsRun.nextIntent(profile.get());
        assertEquals(ServiceHistoryActivity.class.getName(), intent.getComponent().getClassName());
        profile.pause(); // the history comes over the profile
        ServiceHistoryActivity a = ServiceRun.open(ServiceHistoryActivity.class, intent);
        ServiceRun.shown(a, ServiceHistoryListFragment.class);
        AppRun.waitForText(a, "Kestrel Terra, 2025"); // the car's model and year
        ServiceRun.tap(a, "#D145C54C"); // the tyre change of October 2025
        View detail = ServiceRun.shown(a, ServiceHistoryDetailFragment.class).getView();
        AppRun.waitUntil(() -> shows(detail, "€60"));
        assertEquals("Kestrel Center Tallinn", ((TextView) detail.findViewById(R.id.dealer_name)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.services_list)).getAdapter().getItemCount());
        assertEquals(View.GONE, detail.findViewById(R.id.parts_container).getVisibility()); // no parts in this order
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
