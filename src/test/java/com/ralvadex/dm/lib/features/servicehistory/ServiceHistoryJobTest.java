package com.ralvadex.dm.lib.features.servicehistory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.FromLauncher;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.calendar.vertical.VerticalDayPickerView;
import com.ralvadex.dm.lib.features.auth.AuthSteps;
import com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryPeriodSelectFragment;
import com.ralvadex.dm.lib.features.services.ServiceRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoUnit;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ServiceHistoryJobTest extends AppTest {

    /** The car's service history from its profile: the dealer's work orders for its VIN, one opened with its works and parts. */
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

    /** A period of one day, the tyre change's (its day tapped twice in the calendar), lists that day's work order. */
    @Test
    public void aOneDayPeriodListsThatDaysWorkOrder() {
        Backend.stop(); // a fresh backend: the other test's user owns the car
        AppRun.startBackend();
        ServiceRun.signIn("+372 5100 0026", "KSTRA2025T0001234");
        FromLauncher.signedUp();
        Activity profile = FromLauncher.sidebarTap(FromLauncher.start("1234"), R.id.nav_header);
        AppRun.waitUntil(() -> profile.findViewById(R.id.service_history_button) != null
                && profile.findViewById(R.id.service_history_button).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.service_history_button).performClick();
        ServiceHistoryActivity a = (ServiceHistoryActivity) FromLauncher.follow();
        AppRun.waitForText(a, "#3A086866"); // the service of May 2026
        ((Toolbar) ServiceRun.shown(a, ServiceHistoryListFragment.class).getView().findViewById(R.id.toolbar))
                .getMenu().performIdentifierAction(R.id.action_filter, 0);
        VerticalDayPickerView picker = ServiceRun.shown(a, ServiceHistoryPeriodSelectFragment.class).getView().findViewById(R.id.pickerView);
        LocalDate day = LocalDate.of(2025, 10, 2).plusDays(ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 17), LocalDate.now(ZoneOffset.UTC)));
        picker.scrollToMonth(day.getYear(), day.getMonthValue()); // the user scrolls back to the tyre change's month
        tapDay(picker, day.getDayOfMonth());
        tapDay(picker, day.getDayOfMonth());
        a.findViewById(R.id.apply).performClick();
        ServiceRun.shown(a, ServiceHistoryListFragment.class);
        AppRun.waitUntil(() -> !AppRun.texts(a).contains("#3A086866"));
        AppRun.waitForText(a, "#D145C54C");
        Backend.stop(); // the car is free again for the other test
        AppRun.startBackend();
    }

    /** Taps the day's cell in the month on top of the calendar, once the calendar lets it be picked. */
    private static void tapDay(View picker, int dayOfMonth) {
        View[] cell = new View[1];
        AppRun.waitUntil(() -> (cell[0] = AuthSteps.withText(picker, String.valueOf(dayOfMonth))) != null && cell[0].isClickable());
        cell[0].performClick();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
