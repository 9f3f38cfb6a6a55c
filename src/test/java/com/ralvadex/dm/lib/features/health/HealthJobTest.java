package com.ralvadex.dm.lib.features.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.health.activities.HealthActivity;
import com.ralvadex.dm.lib.features.telematics.CarOwner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HealthJobTest {

    /**
     * The rule "a health report built from the device's codes": the first check reports the
     * device's two trouble codes under their categories and lists the codes; the report is kept in the
     * history; asking a dealer lists the service dealers,
     * with no distance where the app gives no position.
     */
    @Test
    public void healthCheckReportsTheDevicesTroubleCodes() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        CarOwner.signIn(CarOwner.VIN);
        HealthActivity activity = CarsRun.open(HealthActivity.class, Screens.HEALTH.createHealthCheckFirstStart());
        AppRun.waitUntil(() -> activity.findViewById(R.id.btnScan) != null && activity.findViewById(R.id.btnScan).isShown());
        activity.findViewById(R.id.btnScan).performClick();
        AppRun.waitForText(activity, "Engine"); // P0420's category
        AppRun.waitForText(activity, "Brakes"); // C0035's category
        AppRun.waitForText(activity, activity.getString(R.string.health_status_bad)); // C0035 is an error

        AppRun.waitUntil(() -> activity.findViewById(R.id.trouble_codes).isShown()); // the report offers its codes
        activity.findViewById(R.id.trouble_codes).performClick();
        AppRun.waitForText(activity, "P0420");
        AppRun.waitForText(activity, "C0035");
        activity.onBackPressed();

        AppRun.waitUntil(() -> toolbar(activity).getMenu().size() > 0);
        toolbar(activity).getMenu().performIdentifierAction(R.id.action_history, 0);
        AppRun.waitForText(activity, activity.getString(R.string.title_health_history));
        assertEquals(2, Collections.frequency(AppRun.texts(activity), activity.getString(R.string.health_status_bad))); // the report and its history row
        activity.onBackPressed();

        activity.findViewById(R.id.contact_service).performClick();
        AppRun.waitForText(activity, "Varda Motors Tartu");
        // the list asks with no position of the user: no dealer reads a distance
        assertTrue(AppRun.texts(activity).toString(), AppRun.texts(activity).stream().noneMatch(t -> t.matches(".* (mi|km|m)")));
    }

    private static Toolbar toolbar(HealthActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content).getView().findViewById(R.id.toolbar);
    }

    @After
    public void endProcess() {
        CarOwner.end();
    }
}
