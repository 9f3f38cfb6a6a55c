/*
 * Drives a spare-parts request end to end under Robolectric. A signed-in user with a car opens the
 * screen from the services tab, picks a dealer, types the details and saves. The test then reads
 * the user's requests back from the SDK's services repository to check what was stored. The UI
 * steps go through the ServiceRun and AppRun helpers, and the closing assertions hold only because
 * the request is sent before the result screens appear.
 */
package com.ralvadex.dm.lib.features.spareparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.model.RequestType;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SparePartsJobTest extends AppTest {

    /** A spare-parts request: dealer, the parts asked for (a required description), check, send; the backend stores it. */
    @Test
    public void sparePartsRequestNeedsItsDescriptionAndIsStored() {
        // The user and car are created before the activity is built, so the screen starts with
        // that state already on the backend.
        ServiceRun.signIn("+372 5100 0021", null);
        ServiceRun.addKestrel("KSTRA2025T0002121", 2021);
        SparePartsActivity a = ServiceRun.open(SparePartsActivity.class, ServiceRun.fromServicesTab(R.string.service_spareparts));
        ServiceRun.shown(a, SelectDealerFragment.class);
        ServiceRun.tap(a, "Autohaus Parnu");
        SparePartsDetailsFragment details = ServiceRun.shown(a, SparePartsDetailsFragment.class);
        Menu menu = ((Toolbar) details.getView().findViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.action_save).isEnabled()); // no description yet: save stays off
        ((EditText) details.getView().findViewById(R.id.details_field)).setText("Front brake pads");
        // Typing does not turn the save item on in the same step, so the test waits for it;
        // performing a disabled item would do nothing.
        AppRun.waitUntil(() -> menu.findItem(R.id.action_save).isEnabled());
        menu.performIdentifierAction(R.id.action_save, 0);
        // Accepting on the parts result screen leads on to the shared service-request result
        // screen, whose appearance marks the request as sent.
        ServiceRun.shown(a, SparePartsResultFragment.class).getView().findViewById(R.id.accept).performClick();
        ServiceRun.shown(a, ServiceRequestResultFragment.class);

        // blockingGet reads the stored requests synchronously; the checks below expect the one
        // request this test made, with its type, the typed text and the chosen dealer.
        List<RequestInfo> mine = RemotoRx.getRemotoSdkRx().getServicesRepository().getUserRequests().blockingGet();
        assertEquals(1, mine.size());
        assertEquals(RequestType.AUTO_PART, mine.get(0).getRequestType());
        assertEquals("Front brake pads", mine.get(0).getDescription());
        assertEquals("Autohaus Parnu", mine.get(0).getDealer().getName());
    }
}
