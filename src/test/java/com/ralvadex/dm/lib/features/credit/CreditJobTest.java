/*
 * Drives a credit request through the credit screen and checks what the backend stored. The test
 * picks a catalog brand and model, confirms the car, chooses a dealer, types a first payment and
 * picks a term, then saves and accepts the result. Each step waits through ServiceRun.shown for
 * the next fragment before touching it, so the steps must run in this order. At the end the test
 * reads the user's requests back through the SDK and compares the stored credit with what was
 * entered.
 */
package com.ralvadex.dm.lib.features.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.CreditRequest;
import com.melvitec.sdk.model.RequestInfo;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment;
import com.ralvadex.dm.lib.features.credit.activities.CreditActivity;
import com.ralvadex.dm.lib.features.credit.fragments.CreditDetailsFragment;
import com.ralvadex.dm.lib.features.credit.fragments.CreditResultFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreditJobTest extends AppTest {

    /** A credit request: brand, car, dealer, first payment and the required term; the backend stores it. */
    @Test
    public void creditRequestNeedsItsTermAndIsStored() {
        ServiceRun.signIn("+372 5100 0022", null);
        // The activity opens with the screen that the services tab routes to for the credit tile.
        CreditActivity a = ServiceRun.open(CreditActivity.class, ServiceRun.fromServicesTab(R.string.service_credit));
        ServiceRun.tapTile(a, "Kestrel");
        ServiceRun.tap(a, "Terra");
        AppRun.waitForText(a, "Hybrid"); // the catalog car's engine type among its property rows
        // Submitting the catalog car's info moves the flow on to dealer selection, which the next
        // line waits for.
        ServiceRun.shown(a, CatalogVehicleInfoFragment.class).getView().findViewById(R.id.submit_button).performClick();
        ServiceRun.shown(a, SelectDealerFragment.class);
        ServiceRun.tap(a, "Kestrel Center Tallinn");
        CreditDetailsFragment details = ServiceRun.shown(a, CreditDetailsFragment.class);
        // The save action sits in the details fragment's own toolbar menu, so its enabled state is
        // read from there rather than from the activity.
        Menu menu = ((Toolbar) details.getView().findViewById(R.id.toolbar)).getMenu();
        // The label can be filled after the fragment appears, so the test polls for it instead of
        // reading it once.
        AppRun.waitUntil(() -> "Initial payment: €".equals(String.valueOf( // the field's label names the currency
                ((TextInputLayout) details.getView().findViewById(R.id.initial_payment_container)).getHint())));
        ((EditText) details.getView().findViewById(R.id.initial_payment_field)).setText("5000");
        assertFalse(menu.findItem(R.id.action_save).isEnabled()); // no term yet: save stays off
        // This relies on the term being the first info row of the details form.
        ServiceRun.infoRows(details.getView()).get(0).performClick(); // the term row
        // The "3 years" picked here is stored as 36 months, which is checked below.
        ServiceRun.tapInDialog("3 years");
        AppRun.waitUntil(() -> menu.findItem(R.id.action_save).isEnabled());
        // This fires the save item as a tap on the menu would, and it works only once the term has
        // enabled it.
        menu.performIdentifierAction(R.id.action_save, 0);
        ServiceRun.shown(a, CreditResultFragment.class).getView().findViewById(R.id.accept).performClick();
        ServiceRun.shown(a, ServiceRequestResultFragment.class);

        // Exactly one request is expected, so the phone number signed in above must have no
        // earlier requests on this backend.
        List<RequestInfo> mine = RemotoRx.getRemotoSdkRx().getServicesRepository().getUserRequests().blockingGet();
        assertEquals(1, mine.size());
        // The list entry carries only the id, so the full credit request is fetched by that id.
        CreditRequest credit = RemotoRx.getRemotoSdkRx().getServicesRepository().getCredit(mine.get(0).getId()).blockingGet();
        assertEquals(Integer.valueOf(36), credit.getMonths());
        // The amount is the 5000 typed as the first payment.
        assertEquals(Integer.valueOf(5000), credit.getAmount());
        assertEquals("8edb1160-c6ac-57e7-82dd-033fbd2cef2a", credit.getVehicleId()); // the seed's Kestrel Terra
        assertEquals("Kestrel Center Tallinn", credit.getDealer().getName());
    }
}
