package com.ralvadex.dm.lib.features.servicehistory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.FromLauncher;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment;
import com.ralvadex.dm.lib.features.services.ServiceRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceHistoryJobTest extends AppTest {

    /** Job 25, the car's service history from its profile: the dealer's work orders for its VIN, one opened with its works and parts. */
    @Test
    public void serviceHistoryListsTheCarsWorkOrdersAndShowsOne() {
        ServiceRun.signIn("+372 5100 0025", "KSTRA2025T0001234");
        FromLauncher.signedUp();
        // from the launcher: the sidebar's header opens the car's profile, whose button opens the history
        Activity profile = FromLauncher.sidebarTap(FromLauncher.start("1234"), R.id.nav_header);
        AppRun.waitUntil(() -> profile.findViewById(R.id.service_history_button) != null
                && profile.findViewById(R.id.service_history_button).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.service_history_button).performClick();
        ServiceHistoryActivity a = (ServiceHistoryActivity) FromLauncher.follow();
        ServiceRun.shown(a, ServiceHistoryListFragment.class);
        AppRun.waitForText(a, "Terra, 2024"); // the car's model and year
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
