/*
 * Robolectric test of the requests history screen. An insurance request and a lifestyle request
 * are created directly through the SDK, then the screen is reached from the dealers hub's services
 * tab. One row is removed through the swipe callback and its confirm dialog, and the SDK confirms
 * only the insurance request remains. The remaining row is then opened in its own activity to
 * check the stored period. The helpers find, shows and str search view trees for exact text and
 * read string resources.
 */
package com.ralvadex.dm.lib.features.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.InsuranceCreateRequest;
import com.melvitec.sdk.model.LifestyleCreateRequest;
import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceInfoFragment;
import com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestsHistoryJobTest extends AppTest {

    /** The requests history: an insurance and a lifestyle request the backend created, both listed; one swiped away and deleted, the other opened. */
    @Test
    public void requestsHistoryListsTheCreatedRequestsDeletesOneAndOpensTheOther() {
        // signIn with a VIN returns the added car, whose id and brand id are put into the
        // insurance request.
        Vehicle car = ServiceRun.signIn("+372 5100 0125", "KSTRA2025T0001234");
        ServicesRepositoryRx services = RemotoRx.getRemotoSdkRx().getServicesRepository();
        InsuranceCreateRequest insurance = new InsuranceCreateRequest();
        insurance.setDealerId("499a38be-c6a9-558d-b3ad-422396cdf493"); // Kestrel Center Tallinn
        insurance.setVehicleId(car.getId());
        insurance.setBrandId(car.getModel().getBrand().getId());
        // This period is what the insurance info screen is later expected to show as "6 months".
        insurance.setMonths(6);
        // Both creates block, so the two requests exist on the backend before the history screen
        // loads.
        services.createInsuranceRequest(insurance).blockingGet();
        LifestyleCreateRequest lifestyle = new LifestyleCreateRequest();
        lifestyle.setDealerId("bf5a9923-f3a3-5a5f-ae11-50a37959e2cf"); // Varda Motors Tartu
        lifestyle.setDescription("A branded key ring");
        services.createLifestyleRequest(lifestyle).blockingGet();

        // The hub is opened directly rather than through the launcher.
        android.app.Activity hub = ServiceRun.open(DealersHubActivity.class, new Intent(RuntimeEnvironment.getApplication(), DealersHubActivity.class));
        ((ViewPager) hub.findViewById(R.id.viewpager)).setCurrentItem(1); // the services tab
        ServiceRun.tap(hub, str(R.string.menu_title_requests)); // its toolbar's Requests button
        // The history activity is built from the intent the Requests tap started. The controller
        // is kept so it can be paused later.
        ActivityController<ServiceHistoryActivity> history = Robolectric.buildActivity(ServiceHistoryActivity.class,
                AppRun.nextStartedActivity()).setup();
        ServiceHistoryActivity a = history.get();
        RecyclerView list = a.findViewById(R.id.list);
        // The item count is only checked once both labels are on screen, so the list has finished
        // loading.
        AppRun.waitUntil(() -> shows(list, str(R.string.service_insurance)) && shows(list, str(R.string.service_lifestyle)));
        assertEquals(3, list.getAdapter().getItemCount()); // the "new requests" title and the two rows
        // The test does not fix the order of the two rows. If adapter child 1, the first row under
        // the title, shows the lifestyle label, that row is used; otherwise row 2 is.
        int lifestyleRow = shows(list.getChildAt(1), str(R.string.service_lifestyle)) ? 1 : 2;
        // The swipe is reproduced by calling the activity's callback with the adapter position,
        // skipping the touch gesture.
        a.onItemSwiped(lifestyleRow); // what the swipe helper reports
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The confirm button is searched for in the latest dialog's own window, not in the
        // activity's views.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), str(R.string.cancel_and_delete_dialog_confirm_button)).performClick();
        // A count of 2 means the title plus the one remaining row, so the deletion has reached the
        // list.
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        List<RequestInfo> mine = services.getUserRequests().blockingGet();
        assertEquals(1, mine.size());
        assertEquals(RequestType.INSURANCE, mine.get(0).getRequestType());
        ServiceRun.tap(a, str(R.string.service_insurance)); // the request left opens as the app's navigator starts it
        // Pausing the history before opening the next activity matches a screen being covered by
        // another.
        history.pause(); // the new screen covers the list
        InsuranceServiceActivity request = ServiceRun.open(InsuranceServiceActivity.class, AppRun.nextStartedActivity());
        View info = ServiceRun.shown(request, InsuranceInfoFragment.class).getView();
        AppRun.waitUntil(() -> shows(info, "6 months")); // the period the backend stored
    }

    /**
     * Unlike ServiceRun's search, this one also matches views that are not visible.
     */
    private static boolean shows(View v, String text) {
        return find(v, text) != null;
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given text.
     * contentEquals compares a String with any CharSequence, including styled text.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Resources are read from the application, so the helper needs no activity.
     */
    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
