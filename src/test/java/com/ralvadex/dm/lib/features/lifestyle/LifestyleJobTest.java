/*
 * Runs the lifestyle request flow under Robolectric: sign in, open the service from the services
 * tab, pick a dealer, type the wish into the details field, save, accept the info fragment and
 * reach the result fragment. The stored request is then read back through the SDK repository to
 * check its type, text and dealer.
 */
package com.ralvadex.dm.lib.features.lifestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.LifestyleRequest;
import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.model.RequestType;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity;
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleDetailsFragment;
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleInfoFragment;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifestyleJobTest extends AppTest {

    /** A sales dealer and what the user asks for (save stays off until it is typed); the backend stores that text. */
    @Test
    public void lifestyleRequestIsStoredWithTheUsersText() {
        // The returned value is not kept, since nothing below compares a vehicle.
        ServiceRun.signIn("+372 5100 0024", null);
        LifestyleServiceActivity a = ServiceRun.open(LifestyleServiceActivity.class,
                ServiceRun.fromServicesTab(R.string.service_lifestyle));
        ServiceRun.shown(a, SelectDealerFragment.class);
        ServiceRun.tap(a, "Varda Motors Tartu");
        LifestyleDetailsFragment details = ServiceRun.shown(a, LifestyleDetailsFragment.class);
        // Taken once; the same Menu is polled after the text changes.
        Menu bar = ((Toolbar) details.getView().findViewById(R.id.toolbar)).getMenu();
        assertFalse(bar.findItem(R.id.action_save).isEnabled()); // nothing asked for yet: save is off
        ((EditText) details.getView().findViewById(R.id.details_field)).setText("Two branded umbrellas");
        AppRun.waitUntil(() -> bar.findItem(R.id.action_save).isEnabled());
        bar.performIdentifierAction(R.id.action_save, 0);
        LifestyleInfoFragment result = ServiceRun.shown(a, LifestyleInfoFragment.class);
        result.getView().findViewById(R.id.accept).performClick();
        ServiceRun.shown(a, ServiceRequestResultFragment.class);
        List<RequestInfo> mine = RemotoRx.getRemotoSdkRx().getServicesRepository().getUserRequests().blockingGet();
        // Exactly one request is expected, so the account must have no others.
        assertEquals(1, mine.size());
        assertEquals(RequestType.LIFESTYLE, mine.get(0).getRequestType());
        // The full lifestyle request is fetched by the id from the list to read its description
        // and dealer.
        LifestyleRequest stored = RemotoRx.getRemotoSdkRx().getServicesRepository()
                .getLifestyleRequest(mine.get(0).getId()).blockingGet();
        assertEquals("Two branded umbrellas", stored.getDescription());
        assertEquals("Varda Motors Tartu", stored.getDealer().getName());
    }
}
