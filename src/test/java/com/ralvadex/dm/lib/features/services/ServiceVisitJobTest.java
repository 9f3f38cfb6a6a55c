/*
 * Robolectric test of booking a maintenance visit from the services tab, with the user owning two
 * cars. The flow goes through car, dealer, serviceman, service type and a time slot, then save and
 * send. Each step waits for its fragment before acting. The stored request is checked through the
 * SDK for type, day and car. A second activity, opened with the request's id, must show the
 * service name, dealer, serviceman and booked time. texts flattens a view tree into one string for
 * those checks.
 */
package com.ralvadex.dm.lib.features.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.model.RequestType;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.calendar.horizontal.HorizontalDayPickerView;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceEnrollFragment;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceTypeFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment;
import com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.threeten.bp.LocalDate;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceVisitJobTest extends AppTest {

    /** Services tab, one of the user's two cars, dealer, service, serviceman, a free slot; the backend stores the visit, its viewer shows it. */
    @Test
    public void serviceVisitBookedFromTheServicesTabIsStoredAndShownBack() {
        // No VIN is given, so the user's only cars are the two added next. Only the second car's
        // id is kept.
        ServiceRun.signIn("+372 5100 0017", null);
        ServiceRun.addKestrel("KSTRA2025T0001717", 2021);
        String chosen = ServiceRun.addKestrel("KSTRA2025T0001718", 2024).getId();
        // The controller is kept so the flow can be paused before the viewer opens.
        ActivityController<MaintenanceServiceActivity> flow = Robolectric.buildActivity(MaintenanceServiceActivity.class,
                ServiceRun.fromServicesTab(R.string.service_maintenance)).setup();
        MaintenanceServiceActivity a = flow.get();
        ServiceRun.shown(a, SelectUserVehicleFragment.class);
        // The car is picked by the year text on its row, and tap takes the first visible match.
        ServiceRun.tap(a, "2024");
        ServiceRun.shown(a, SelectDealerFragment.class);
        ServiceRun.tap(a, "Kestrel Center Tallinn");
        ServiceRun.shown(a, SelectEmployeeFragment.class);
        ServiceRun.tap(a, "Jaan Kask");
        // Index 1 of the depth-first info rows is the service row; index 0, used below, is the
        // date row.
        ServiceRun.infoRows(ServiceRun.shown(a, MaintenanceDetailsFragment.class).getView()).get(1).performClick(); // the service row
        ServiceRun.shown(a, MaintenanceTypeFragment.class);
        ServiceRun.tap(a, "Maintenance 30 000 km");
        ServiceRun.infoRows(ServiceRun.shown(a, MaintenanceDetailsFragment.class).getView()).get(0).performClick(); // the date row
        SelectServiceTimeFragment timeScreen = ServiceRun.shown(a, SelectServiceTimeFragment.class);
        assertEquals(LocalDate.now(), ((HorizontalDayPickerView) timeScreen.getView().findViewById(R.id.pickerView)).getStartDate()); // the day strip starts today
        // Slot index 2 needs at least three slots listed on the next workday. Its text is kept to
        // match in the viewer later.
        TextView slot = ServiceRun.slotsOn(timeScreen, ServiceRun.nextWorkday()).get(2);
        String time = slot.getText().toString();
        ((View) slot.getParent()).performClick();
        // Choosing a slot returns the flow to the details form, where the toolbar's save action is
        // triggered.
        MaintenanceDetailsFragment details = ServiceRun.shown(a, MaintenanceDetailsFragment.class);
        ((Toolbar) details.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        ServiceRun.shown(a, MaintenanceEnrollFragment.class).getView().findViewById(R.id.accept).performClick();
        // Once the result screen shows, the send has completed, so the backend can be queried.
        ServiceRun.shown(a, ServiceRequestResultFragment.class);
        flow.pause(); // the request history (another screen) opens the request on top

        List<RequestInfo> mine = RemotoRx.getRemotoSdkRx().getServicesRepository().getUserRequests().blockingGet();
        assertEquals(1, mine.size());
        assertEquals(RequestType.SERVICE_MAINTENANCE, mine.get(0).getRequestType());
        // nextWorkday is worked out again from today. Only the date part of the request's start is
        // compared, not the time.
        assertEquals(ServiceRun.nextWorkday(), mine.get(0).getDateStart().toLocalDate());
        // The maintenance request is fetched by id to check it points to the second car, not the
        // first.
        assertEquals(chosen, RemotoRx.getRemotoSdkRx().getServicesRepository().getMaintenanceRequest(mine.get(0).getId())
                .blockingGet().getVehicleId());
        // The viewer is a second instance of the flow activity, given the request id in the
        // KEY_SERVICE_ID extra.
        Activity viewer = ServiceRun.open(MaintenanceServiceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MaintenanceServiceActivity.class).putExtra("KEY_SERVICE_ID", mine.get(0).getId()));
        AppRun.waitUntil(() -> texts(viewer.getWindow().getDecorView()).contains("Maintenance 30 000 km"));
        String shown = texts(viewer.getWindow().getDecorView());
        // The first five characters of the slot text are matched; for a slot text starting 09:00,
        // the viewer must contain "09:00". The whole flattened text is the assertion's message.
        assertTrue(shown, shown.contains("Kestrel Center Tallinn") && shown.contains("Jaan Kask")
                && shown.contains(time.substring(0, 5)));
    }

    /**
     * Each TextView's text is followed by "|", depth first, and hidden views are included.
     */
    private static String texts(View v) {
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }
}
