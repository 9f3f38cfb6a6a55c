/*
 * Seeds a one-hour maintenance booking at 10:00 (UTC+2) on the next workday through the SDK, then
 * opens the maintenance flow and goes from the dealer list through the employee list and the
 * details screen to the time picker. It scrolls the slot list for that day, records each slot's
 * label and whether it is enabled, and compares the result with one fixed string.
 */
package com.ralvadex.dm.lib.features.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.MaintenanceCreateRequest;
import com.melvitec.sdk.model.Vehicle;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

@RunWith(RobolectricTestRunner.class)
public class TimeslotsRuleTest extends AppTest {

    /** A day's slots are the dealer's service hours (08-18, hourly); the one already booked is shown but not offered. */
    @Test
    public void slotsFollowTheDealersHoursAndTheBookedOneIsOff() {
        ServiceRun.signIn("+372 5100 0090", null);
        Vehicle car = ServiceRun.addKestrel("KSTRA2025T0009090");
        // The booking is created and awaited before the activity opens, so the slot screen already
        // sees it on its first load; start and end use the same nextWorkday() as the slot lookup
        // further down.
        MaintenanceCreateRequest booked = new MaintenanceCreateRequest(); // 10:00 at the dealer (UTC+2), as the app sends it
        booked.setVehicleId(car.getId());
        booked.setDealerId("499a38be-c6a9-558d-b3ad-422396cdf493"); // Kestrel Center Tallinn
        booked.setDateStart(ZonedDateTime.of(ServiceRun.nextWorkday(), LocalTime.of(10, 0), ZoneOffset.ofHours(2)));
        booked.setDateEnd(ZonedDateTime.of(ServiceRun.nextWorkday(), LocalTime.of(11, 0), ZoneOffset.ofHours(2)));
        RemotoRx.getRemotoSdkRx().getServicesRepository().createMaintenanceRequest(booked).blockingGet();

        MaintenanceServiceActivity a = ServiceRun.open(MaintenanceServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaintenanceServiceActivity.class));
        ServiceRun.shown(a, SelectDealerFragment.class);
        ServiceRun.tap(a, "Kestrel Center Tallinn");
        ServiceRun.shown(a, SelectEmployeeFragment.class);
        ServiceRun.tap(a, "Jaan Kask");
        // The first info row of the details screen is the one that opens the time selection.
        ServiceRun.infoRows(ServiceRun.shown(a, MaintenanceDetailsFragment.class).getView()).get(0).performClick(); // the date row
        TextView first = ServiceRun.slotsOn(ServiceRun.shown(a, SelectServiceTimeFragment.class), ServiceRun.nextWorkday()).get(0);
        // Each slot's TextView sits one level inside its item view, so its grandparent is the
        // RecyclerView that holds the whole day.
        RecyclerView list = (RecyclerView) first.getParent().getParent();
        StringBuilder offered = new StringBuilder();
        // RecyclerView binds only rows near the visible area, so each position is scrolled to and
        // waited for; findViewHolderForAdapterPosition returns null for a row that is not bound.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) { // the user scrolls down the day's slots
            int row = i;
            list.scrollToPosition(row);
            AppRun.waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
            TextView slot = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.text);
            // The first 8 characters are the start time, for example "08:00 AM"; "+" marks an
            // enabled (offered) slot and "-" a disabled one.
            offered.append(slot.getText(), 0, 8).append(slot.isEnabled() ? " +|" : " -|");
        }
        // There are ten hourly slots, 08:00 AM to 05:00 PM, with none at 06:00 PM, and only the
        // booked 10:00 AM slot is disabled.
        assertEquals("08:00 AM +|09:00 AM +|10:00 AM -|11:00 AM +|12:00 PM +|01:00 PM +|02:00 PM +|03:00 PM +|04:00 PM +|05:00 PM +|",
                offered.toString());
    }
}
