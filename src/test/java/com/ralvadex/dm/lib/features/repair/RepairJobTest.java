package com.ralvadex.dm.lib.features.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.melvitec.sdk.model.RequestInfo;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment;
import com.ralvadex.dm.lib.features.repair.fragments.RepairEnrollFragment;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RepairJobTest extends AppTest {

    /** Job 19: dealer, serviceman, a free slot and a description; the backend stores the request and the history shows it. */
    @Test
    public void repairRequestIsStoredAndShownInTheHistory() {
        ServiceRun.signIn("+372 5100 0019", null);
        RemotoSdkRx sdk = RemotoRx.getRemotoSdkRx();
        CreateVehicleForm car = new CreateVehicleForm(); // a car added by model, as the add-car screen does
        car.setVin("KSTRA2025T0001919");
        car.setModel(sdk.getDictionariesRepository().getModelsByBrand("15f57b01-7021-5eef-b176-11b42c4ae55a", null)
                .blockingGet().get(0));
        sdk.getUserVehiclesRepository().addVehicle(car).blockingGet();
        RepairServiceActivity a = ServiceRun.open(RepairServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepairServiceActivity.class));
        ServiceRun.shown(a, SelectDealerFragment.class);
        ServiceRun.tap(a, "Kestrel Center Tallinn");
        ServiceRun.shown(a, SelectEmployeeFragment.class);
        ServiceRun.tap(a, "Jaan Kask");
        RepairDetailsFragment details = ServiceRun.shown(a, RepairDetailsFragment.class);
        ((EditText) details.getView().findViewById(R.id.details_field)).setText("Brakes squeal");
        a.viewModel.openDateSelection(); // the date row's click
        SelectServiceTimeFragment time = ServiceRun.shown(a, SelectServiceTimeFragment.class);
        ((View) ServiceRun.slotsOn(time, ServiceRun.nextWorkday()).get(0).getParent()).performClick();
        ServiceRun.shown(a, RepairDetailsFragment.class);
        assertTrue(a.viewModel.isDetailsFilled().blockingFirst());
        a.viewModel.acceptDetails(); // the toolbar's save
        ServiceRun.shown(a, RepairEnrollFragment.class);
        a.viewModel.enroll();
        ServiceRun.shown(a, ServiceRequestResultFragment.class);
        List<RequestInfo> mine = sdk.getServicesRepository().getUserRequests().blockingGet();
        assertEquals(1, mine.size());
        assertEquals("Brakes squeal", mine.get(0).getDescription());
        assertEquals("Kestrel Center Tallinn", mine.get(0).getDealer().getName());
    }
}
