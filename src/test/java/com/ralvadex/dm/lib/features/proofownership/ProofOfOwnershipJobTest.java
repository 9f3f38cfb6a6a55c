/*
 * A Robolectric test of the proof of ownership flow for a signed-in car owner. It takes the
 * owner's first vehicle from the app's dependency scope, presses "prove it" on the notice, then
 * opens the process screen for the same car. It checks that the process finishes with RESULT_OK
 * and that the backend's vehicle then has a proof confirmation. The session is ended after each
 * test.
 */
package com.ralvadex.dm.lib.features.proofownership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.melvitec.sdk.RemotoRx;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity;
import com.ralvadex.dm.lib.features.telematics.CarOwner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class ProofOfOwnershipJobTest {

    /** "Prove it" on the notice starts the process; the online car with its engine off confirms it, the backend stores it. */
    @Test
    public void proveTheOwnership() {
        CarOwner.signIn(CarOwner.VIN);
        VanillaUserVehiclesRepositoryRx cars = Toothpick.openScope(DmApplication.getApp()).getInstance(VanillaUserVehiclesRepositoryRx.class);
        // Takes the first vehicle of a fresh read; an empty list would throw here.
        UserVehicle car = cars.getVehicles(true).blockingGet().get(0);
        ActivityController<ProofOfOwnershipNotificationActivity> notice = CarsRun.start(
                ProofOfOwnershipNotificationActivity.class, Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(car));
        View prove = notice.get().findViewById(R.id.prove_it_button);
        // The button is clicked only once it is visible.
        AppRun.waitUntil(prove::isShown);
        prove.performClick();
        // Only the next screen's class is checked; the process is then opened separately below.
        assertEquals(ProofOfOwnershipActivity.class.getName(), CarsRun.nextScreen(notice.get()));
        // Pausing the notice leaves the process screen in the foreground.
        notice.pause();

        Activity process = CarsRun.open(ProofOfOwnershipActivity.class, Screens.PROOF_OF_OWNERSHIP.openProofsProcessScreen(car, false));
        AppRun.waitUntil(() -> process.findViewById(R.id.start_btn) != null && process.findViewById(R.id.start_btn).isEnabled()
                && process.findViewById(R.id.start_btn).getHeight() > 0); // on the screen under the checks, not squeezed out
        // Starts the checks; the OK button appears once the car confirms.
        process.findViewById(R.id.start_btn).performClick();
        AppRun.waitUntil(() -> process.findViewById(R.id.ok_btn) != null && process.findViewById(R.id.ok_btn).isShown());
        // The result is already set by the time the OK button shows.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(process).getResultCode());
        // Reads the vehicle again through the SDK repository, so the proof is checked as the
        // backend stores it.
        assertNotNull(RemotoRx.getRemotoSdkRx().getUserVehiclesRepository().getVehicle(car.getId()).blockingGet().getProofConfirmed());
    }

    @After
    public void endProcess() {
        // Ends the signed-in car owner's session after each test.
        CarOwner.end();
    }
}
