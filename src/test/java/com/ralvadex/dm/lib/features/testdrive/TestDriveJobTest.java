/*
 * Drives the test-drive booking screens end to end under Robolectric as a signed-in user: from the
 * services tab it goes through brand, model, dealer and time slot to the send button. It then
 * checks that the result screen is reached and that the backend's list of the user's requests
 * holds one entry naming the chosen dealer. Each step gets the expected fragment from
 * ServiceRun.shown before acting on that fragment's views.
 */
package com.ralvadex.dm.lib.features.testdrive;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.RequestInfo;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.TestDriveEnrollFragment;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestDriveJobTest extends AppTest {

    /** Brand, car, dealer and a free slot; the backend stores the test drive and the user's requests list it. */
    @Test
    public void testDriveRequestIsStoredAndShownInTheHistory() {
        // The requests read back at the end are this user's own, so the sign-in comes before the
        // activity is opened.
        ServiceRun.signIn("+372 5100 0020", null);
        TestDriveServiceActivity a = ServiceRun.open(TestDriveServiceActivity.class,
                ServiceRun.fromServicesTab(R.string.service_test_drive));
        ServiceRun.tapTile(a, "Kestrel"); // the brand's logo tile
        ServiceRun.tap(a, "Terra");
        ServiceRun.shown(a, CatalogVehicleInfoFragment.class).getView().findViewById(R.id.submit_button).performClick();
        ServiceRun.shown(a, SelectDealerFragment.class);
        ServiceRun.tap(a, "Autohaus Parnu");
        // The slot picked is the first one listed for the next workday, and the click goes to that
        // slot view's parent rather than to the slot view itself.
        SelectServiceTimeFragment time = ServiceRun.shown(a, SelectServiceTimeFragment.class);
        ((View) ServiceRun.slotsOn(time, ServiceRun.nextWorkday()).get(0).getParent()).performClick();
        ServiceRun.shown(a, TestDriveEnrollFragment.class).getView().findViewById(R.id.accept).performClick(); // the send button
        ServiceRun.shown(a, ServiceRequestResultFragment.class);
        // blockingGet waits for the repository's single answer, so the assertions see what the
        // send stored; a count of one means this run produced exactly one request for the user.
        List<RequestInfo> mine = RemotoRx.getRemotoSdkRx().getServicesRepository().getUserRequests().blockingGet();
        assertEquals(1, mine.size());
        assertEquals("Autohaus Parnu", mine.get(0).getDealer().getName());
    }
}
