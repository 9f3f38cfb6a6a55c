package com.ralvadex.dm.lib.features.statistic;

import com.ralvadex.dm.lib.AppRun;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity;
import com.ralvadex.dm.lib.features.telematics.CarOwner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DrivingEfficiencyJobTest {

    /**
     * The rule "driving scores per day and week": the week's score is the mean of its
     * trips' scores, a tapped day shows that day's trip, a route its own score and driving time.
     */
    @Test
    public void efficiencyScoresTheWeekADayAndARoute() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        CarOwner.signIn(CarOwner.VIN);
        // the dashboard's Screens.DASHBOARD.createDrivingEfficiency(): the screen with no arguments
        ActivityController<DrivingEfficiencyActivity> weekly = Robolectric.buildActivity(DrivingEfficiencyActivity.class).setup();
        DrivingEfficiencyActivity activity = weekly.get();
        AppRun.waitForText(activity, "81.3"); // trips of 12, 15 and 16 December scored 81, 75, 88
        AppRun.waitForText(activity, "133 mi"); // 182 + 18 + 14 km: 132.97 mi
        AppRun.waitForText(activity, "5 of 22"); // harsh accelerations: 3 + 2 + 0, one allowed a started 10 km
        AppRun.waitForText(activity, "4 of 22"); // harsh brakings: 2 + 1 + 1
        AppRun.waitForText(activity, "4 min"); // over the speed limit on 15 December

        // the chart's day slots: 40 dp left, 16 dp right, 4 dp inside on each side and an 8 dp score column
        View chart = activity.findViewById(R.id.score_chart);
        float dp = chart.getResources().getDisplayMetrics().density;
        float x = 40 * dp + 5 * (chart.getWidth() - 72 * dp) / 6; // the sixth of seven days: 16 December
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 100, 0));
        AppRun.waitForText(activity, org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM d, yyyy")
                .format(CarOwner.seedDay(16)));
        AppRun.waitForText(activity, "88.0");
        AppRun.waitForText(activity, "25 min");
        weekly.pause().stop();

        DrivingEfficiencyActivity route = CarsRun.open(DrivingEfficiencyActivity.class,
                Screens.DRIVING_EFFICIENCY.createDrivingEfficiencyScreen("0b666352-4c3b-546f-92dc-ca5f836042e7"));
        AppRun.waitForText(route, "81.0"); // Tallinn - Tartu
        AppRun.waitForText(route, "2 h 10 min");
    }

    /** A tap on a day's column right of its bar, where the next day's slot used to begin, shows that day. */
    @Test
    public void aTapRightOfADaysBarShowsThatDay() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        CarOwner.signIn(CarOwner.VIN);
        DrivingEfficiencyActivity activity = Robolectric.buildActivity(DrivingEfficiencyActivity.class).setup().get();
        AppRun.waitForText(activity, "81.3");

        View chart = activity.findViewById(R.id.score_chart);
        float dp = chart.getResources().getDisplayMetrics().density;
        float day = (chart.getWidth() - 72 * dp) / 6;
        float x = 48 * dp + 4.4f * day; // right of the fifth bar (15 December), drawn at 48 dp + 4 days
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 100, 0));
        AppRun.waitForText(activity, org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM d, yyyy")
                .format(CarOwner.seedDay(15)));
        AppRun.waitForText(activity, "75.0");
    }

    @After
    public void endProcess() {
        CarOwner.end();
    }
}
