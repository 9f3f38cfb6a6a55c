/*
 * Signs in a car owner with a seeded VIN, opens the dashboard and waits until the car's driving
 * summary, battery voltage and place appear. An @After hook ends the car owner's run once the test
 * finishes.
 */
package com.ralvadex.dm.lib.features.dashboard;

import com.ralvadex.dm.lib.AppRun;

import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import com.ralvadex.dm.lib.features.telematics.CarOwner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardJobTest {

    @Test
    public void dashboardShowsTheCarsDrivingSummary() {
        CarOwner.signIn(CarOwner.VIN);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        AppRun.waitForText(activity, "133 mi"); // 14 + 18 + 182 km of the last seven days: 132.97 mi
        // The page must show this percentage, read from the same seeded car.
        AppRun.waitForText(activity, "55%");
        AppRun.waitForText(activity, "12.6 V"); // the battery's indicator
        AppRun.waitForText(activity, "Home"); // where the car stands
    }

    @After
    public void endProcess() {
        // This runs after the test whether it passed or failed, so the next test does not inherit
        // this sign-in.
        CarOwner.end();
    }
}
