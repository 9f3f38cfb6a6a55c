/*
 * Drives the insurance request flow under Robolectric and checks what the backend kept. It signs
 * in with one vehicle, opens the service from the services tab, picks a dealer, chooses a type and
 * a period, saves, accepts the info fragment and reaches the result fragment. The user's requests
 * are then read back through the SDK repository. Two recursive helpers search a view tree depth
 * first: one for a radio button by its label, one for the first view of a class.
 */
package com.ralvadex.dm.lib.features.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.InsuranceRequest;
import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.model.RequestType;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceDetailsFragment;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceInfoFragment;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InsuranceJobTest extends AppTest {

    /** The only car taken, a sales dealer, a type and a period (save stays off without it); the backend stores the request. */
    @Test
    public void insuranceRequestIsStoredWithTheChosenTermsAndDealer() {
        // The vehicle id is kept so the stored request's vehicle id can be compared with it at the
        // end.
        String car = ServiceRun.signIn("+372 5100 0023", "KSTRA2025T0001234").getId();
        InsuranceServiceActivity a = ServiceRun.open(InsuranceServiceActivity.class,
                ServiceRun.fromServicesTab(R.string.service_insurance));
        ServiceRun.shown(a, SelectDealerFragment.class);
        ServiceRun.tap(a, "Kestrel Center Tallinn");
        InsuranceDetailsFragment details = ServiceRun.shown(a, InsuranceDetailsFragment.class);
        // The radio lookup returns null until the type options are in the view tree, so the test
        // polls before using it.
        AppRun.waitUntil(() -> radio(details.getView(), "Motor third-party liability") != null);
        RadioButton type = radio(details.getView(), "Motor third-party liability");
        // getLeft and getTop are relative to the parent, so the point lands 20 pixels inside the
        // button's left edge at its vertical middle, in the parent's own coordinates; DOWN then UP
        // form one tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // a finger on the button: the tap reaches its row
            ((View) type.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, type.getLeft() + 20, type.getTop() + type.getHeight() / 2f, 0));
        }
        Menu bar = ((Toolbar) details.getView().findViewById(R.id.toolbar)).getMenu();
        assertFalse(bar.findItem(R.id.action_save).isEnabled()); // no period yet: save is off
        // find returns the first ServiceInfoView in depth-first order, so this click depends on
        // the period row being the first such view.
        find(details.getView(), ServiceInfoView.class).performClick(); // the period row
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ListView periods = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        AppRun.waitUntil(() -> periods.getAdapter() != null && periods.getAdapter().getCount() == 3);
        // Position and id 2 are the third of the three rows counted above.
        periods.performItemClick(periods.getAdapter().getView(2, null, periods), 2, 2); // "12 months"
        AppRun.waitUntil(() -> bar.findItem(R.id.action_save).isEnabled());
        bar.performIdentifierAction(R.id.action_save, 0);
        InsuranceInfoFragment result = ServiceRun.shown(a, InsuranceInfoFragment.class);
        result.getView().findViewById(R.id.accept).performClick();
        ServiceRun.shown(a, ServiceRequestResultFragment.class);
        // Expecting exactly one request assumes the account had none before this flow.
        List<RequestInfo> mine = RemotoRx.getRemotoSdkRx().getServicesRepository().getUserRequests().blockingGet();
        assertEquals(1, mine.size());
        assertEquals(RequestType.INSURANCE, mine.get(0).getRequestType());
        assertEquals("Kestrel Center Tallinn", mine.get(0).getDealer().getName());
        InsuranceRequest stored = RemotoRx.getRemotoSdkRx().getServicesRepository()
                .getInsuranceRequest(mine.get(0).getId()).blockingGet();
        assertEquals(Integer.valueOf(12), stored.getMonths());
        assertEquals(car, stored.getVehicleId());
        assertEquals(com.melvitec.sdk.model.InsuranceCategory.Liability, stored.getInsuranceType());
    }

    /**
     * Checks the view itself first, then each child in order, so the first matching button of a
     * depth-first walk is returned, or null. contentEquals compares characters whatever
     * CharSequence type getText returns.
     */
    private static RadioButton radio(View v, String text) {
        if (v instanceof RadioButton && text.contentEquals(((RadioButton) v).getText())) return (RadioButton) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RadioButton found = radio(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns the view itself when it already has the type, so an outer match wins over a nested
     * one; otherwise the first match among the children depth first, or null.
     */
    static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
