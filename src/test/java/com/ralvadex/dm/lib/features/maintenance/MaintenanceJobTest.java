/*
 * Walks the maintenance request flow under Robolectric from the services tab through dealer and
 * serviceman choice to the details fragment, then inspects the activity's view model instead of
 * the screen: the record must hold the chosen dealer, employee and the signed-in vehicle's VIN,
 * while the details-filled stream first reports false.
 */
package com.ralvadex.dm.lib.features.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceJobTest extends AppTest {

    /** The only car is taken, dealer and serviceman picked, details not yet complete. */
    @Test
    public void maintenanceRequestReachesItsDetailsWithTheChosenServiceman() {
        ServiceRun.signIn("+372 5100 0018", "KSTRA2025T0001234");
        // MaintenanceServiceActivity is not imported, so it comes from this test's own package,
        // where its viewModel field is read directly below.
        MaintenanceServiceActivity a = ServiceRun.open(MaintenanceServiceActivity.class,
                ServiceRun.fromServicesTab(R.string.service_maintenance));
        ServiceRun.shown(a, SelectDealerFragment.class);
        ServiceRun.tap(a, "Kestrel Center Tallinn");
        ServiceRun.shown(a, SelectEmployeeFragment.class);
        ServiceRun.tap(a, "Jaan Kask");
        ServiceRun.shown(a, MaintenanceDetailsFragment.class);
        assertEquals("Kestrel Center Tallinn", a.viewModel.getServiceRecord().getDealer().getName());
        assertEquals("Jaan Kask", a.viewModel.getServiceRecord().getEmployee().getName());
        assertEquals("KSTRA2025T0001234", a.viewModel.getServiceRecord().getUserVehicle().getVin());
        assertFalse(a.viewModel.getIsDetailsFilled().blockingFirst());
    }
}
