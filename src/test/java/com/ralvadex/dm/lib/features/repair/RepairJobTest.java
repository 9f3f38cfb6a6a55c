/*
 * Robolectric tests that run the repair request flow against the backend, screen by screen, as a
 * user would. Both tests first sign in and add a car, then call toTheDetails. It opens the flow
 * from the services tab and picks a dealer and a serviceman, so each test starts on the details
 * form. Every step waits through ServiceRun.shown for its fragment before acting, so the taps
 * follow the flow's screen order. The first test reads the stored request back through the SDK.
 * The second attaches a photo through the image selector and a camera chooser.
 */
package com.ralvadex.dm.lib.features.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.model.RequestInfo;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment;
import com.ralvadex.dm.lib.features.repair.fragments.RepairEnrollFragment;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RepairJobTest extends AppTest {

    /** Dealer, serviceman, a free slot and a description; the backend stores the request and the history shows it. */
    @Test
    public void repairRequestIsStoredAndShownInTheHistory() {
        // A null VIN makes signIn add no car, so the only car is the one addKestrel adds with a
        // model and year.
        ServiceRun.signIn("+372 5100 0019", null);
        // This SDK object is the one asked for the user's requests at the end of the test.
        RemotoSdkRx sdk = RemotoRx.getRemotoSdkRx();
        ServiceRun.addKestrel("KSTRA2025T0001919", 2022); // a car added by model and year, as the add-car screen does
        RepairServiceActivity a = toTheDetails();
        RepairDetailsFragment details = ServiceRun.shown(a, RepairDetailsFragment.class);
        ((EditText) details.getView().findViewById(R.id.details_field)).setText("Brakes squeal");
        // infoRows collects ServiceInfoView rows depth first, so index 0 is the first such row in
        // the layout.
        ServiceRun.infoRows(details.getView()).get(0).performClick(); // the date row
        SelectServiceTimeFragment time = ServiceRun.shown(a, SelectServiceTimeFragment.class);
        ((View) ServiceRun.slotsOn(time, ServiceRun.nextWorkday()).get(0).getParent()).performClick();
        // The lookup is done again instead of reusing details, because shown returns whichever
        // fragment the container now holds.
        RepairDetailsFragment filled = ServiceRun.shown(a, RepairDetailsFragment.class);
        // blockingFirst takes the view model's first emitted value, so the form must already count
        // as complete before save is pressed.
        assertTrue(a.viewModel.isDetailsFilled().blockingFirst());
        ((Toolbar) filled.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        ServiceRun.shown(a, RepairEnrollFragment.class).getView().findViewById(R.id.accept).performClick(); // the send button
        // Waiting for the result screen means the send has finished before the backend is queried.
        ServiceRun.shown(a, ServiceRequestResultFragment.class);
        // blockingGet returns the backend's list for the signed-in user, and exactly one entry is
        // expected.
        List<RequestInfo> mine = sdk.getServicesRepository().getUserRequests().blockingGet();
        assertEquals(1, mine.size());
        assertEquals("Brakes squeal", mine.get(0).getDescription());
        assertEquals("Kestrel Center Tallinn", mine.get(0).getDealer().getName());
    }

    /** A photo taken with the camera is attached to the request: it shows as a card with its delete button. */
    @Test
    public void aPhotoTakenWithTheCameraShowsOnTheRequest() {
        // A different phone number gives this test its own user and car, separate from the first
        // test.
        ServiceRun.signIn("+372 5100 0119", null);
        ServiceRun.addKestrel("KSTRA2025T0011919", 2022);
        AppRun.withACameraApp();
        RepairServiceActivity a = toTheDetails();
        View form = ServiceRun.shown(a, RepairDetailsFragment.class).getView();
        // The label is a formatted string resource with the argument 10, and tap matches the
        // formatted text exactly.
        ServiceRun.tap(a, a.getString(R.string.file_attach_add_photo, 10));
        // Robolectric records started activities instead of launching them, so the selector is
        // built and set up from the intent the tap produced.
        Activity selector = Robolectric.buildActivity(ImageSelectorActivity.class, AppRun.nextStartedActivity()).setup().get();
        // The first intent after the selector need not be the chooser. The loop below drains
        // intents until it reaches ACTION_CHOOSER.
        Intent chooser = AppRun.nextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = AppRun.nextStartedActivity(); // past the PIN check
        AppRun.takeAPhoto(selector, chooser);
        // Presence alone is not enough: the delete button must also be shown and have a width, so
        // the card has been laid out.
        AppRun.waitUntil(() -> form.findViewById(R.id.delete_file) != null && form.findViewById(R.id.delete_file).isShown()
                && form.findViewById(R.id.delete_file).getWidth() > 0);
    }

    /** The repair request opened from the services tab, with its dealer and serviceman picked. */
    private static RepairServiceActivity toTheDetails() {
        // The flow activity is built from the intent that tapping the repair service on the
        // services tab started.
        RepairServiceActivity a = ServiceRun.open(RepairServiceActivity.class,
                ServiceRun.fromServicesTab(R.string.service_repair));
        // Each shown wait comes before the matching tap, so the name is searched for on the right
        // screen, scrolling lists when it is not yet visible.
        ServiceRun.shown(a, SelectDealerFragment.class);
        ServiceRun.tap(a, "Kestrel Center Tallinn");
        ServiceRun.shown(a, SelectEmployeeFragment.class);
        ServiceRun.tap(a, "Jaan Kask");
        // The caller still has to wait for the details fragment with shown, because this method
        // stops right after the serviceman tap.
        return a;
    }
}
