package com.ralvadex.dm.lib.features.roadassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.FromLauncher;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.roadassist.activities.RequestSentActivity;
import com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity;
import com.ralvadex.dm.lib.features.telematics.CarOwner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class RoadAssistJobTest {

    /** The paid owner sees the connected car's location and the sales company's assistance; asking for help is answered with that assistance's number. */
    @Test
    public void helpIsAskedForTheConnectedCar() {
        CarOwner.signIn(CarOwner.VIN);
        FromLauncher.signedUp();
        locatedPhone();
        // from the launcher: the sidebar's roadside-assistance footer
        RoadAssistActivity rsa = (RoadAssistActivity) FromLauncher.sidebarTap(FromLauncher.start("1234"), R.id.nav_footer);
        AppRun.waitForText(rsa, "Car location");
        AppRun.waitForText(rsa, "Nordauto Assistance 24/7");
        AppRun.waitUntil(() -> rsa.findViewById(R.id.btn_request).isShown());
        rsa.findViewById(R.id.btn_request).performClick();
        Intent[] next = new Intent[1];
        AppRun.waitUntil(() -> (next[0] = shadowOf(rsa).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(RequestSentActivity.class.getName()));
        assertEquals("+3726009999", next[0].getStringExtra("BUNDLE_PHONE"));
    }

    /** With the phone's location switched off, the screen still lists the assistance and asks for help for the car's location. */
    @Test
    public void helpIsOfferedWithThePhonesLocationOff() {
        CarOwner.signIn(CarOwner.VIN);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        RoadAssistActivity rsa = Robolectric.buildActivity(RoadAssistActivity.class).setup().get();
        AppRun.waitForText(rsa, "Nordauto Assistance 24/7");
        AppRun.waitUntil(() -> rsa.findViewById(R.id.btn_request).isShown());
    }

    /** The billing stand-in answers unpaid, so the plain owner of the car gets the membership notice instead of help. */
    @Test
    public void helpIsRefusedWithoutAPaidMembership() {
        CarsRun.signIn("+372 5000 0431");
        CreateVehicleForm form = new CreateVehicleForm();
        form.setVin(CarOwner.VIN);
        VanillaUserVehiclesRepositoryRx cars = Toothpick.openScope(DmApplication.getApp()).getInstance(VanillaUserVehiclesRepositoryRx.class);
        cars.addVehicle(form).blockingGet();
        cars.getVehicles(true).blockingGet(); // the car list reloaded as My cars does, which picks the current car
        RoadAssistActivity rsa = open();
        AppRun.waitUntil(() -> rsa.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MembershipStateNotificationFragment);
    }

    /** The paid owner of a car whose proof of ownership expired a week ago gets the proof notice instead of help. */
    @Test
    public void helpIsRefusedWhenTheOwnershipProofExpired() {
        CarsRun.signIn("+372 5000 0433");
        CarOwner.payMembership("KSTRA2025T0004242");
        Toothpick.openScope(DmApplication.getApp()).getInstance(VanillaUserVehiclesRepositoryRx.class).getVehicles(true).blockingGet();
        RoadAssistActivity rsa = open();
        AppRun.waitForText(rsa, rsa.getString(R.string.proof_of_ownership_notification_title_expired));
        assertTrue(rsa.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ProofOfOwnershipNotificationFragment);
    }

    /** The screen as the sidebar opens it, on a phone whose user allows the location and has a fix. */
    private static RoadAssistActivity open() {
        locatedPhone();
        return Robolectric.buildActivity(RoadAssistActivity.class).setup().get();
    }

    private static void locatedPhone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(59.43);
        here.setLongitude(24.75);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    @After
    public void endProcess() {
        CarOwner.end();
    }
}
