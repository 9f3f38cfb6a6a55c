package com.ralvadex.dm.lib.features.rcc;

import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonState;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonView;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopButtonView;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopState;
import com.ralvadex.dm.lib.features.auth.AuthSteps;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.telematics.CarOwner;
import com.ralvadex.dm.lib.features.telematics.activities.MapActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.prisator.mapbox.MapboxFragment;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RccJobTest {

    /** The screen opens on the car's state: locked, the tyres' pressures, the battery; its engine button starts the engine; its map shows the car. */
    @Test
    public void remoteControlOpensOnTheCarsDeviceStateLocked() {
        CarOwner.signIn(CarOwner.VIN);
        RccActivity activity = Robolectric.buildActivity(RccActivity.class).setup().get();
        AppRun.waitUntil(() -> activity.findViewById(R.id.blink_button).isShown());
        RccButtonView lock = activity.findViewById(R.id.central_lock_button);
        assertEquals(RccButtonState.ON, lock.getState());
        AppRun.waitForText(activity, "33.4 psi"); // the front tyres' 2.3 bar
        AppRun.waitForText(activity, "30.5 psi"); // the left rear tyre's 2.1 bar
        AppRun.waitForText(activity, "12.6 V"); // the battery

        // the car's engine button: a swipe up to the screen's top starts the engine, which the next read of the car reports running
        StartStopButtonView engine = activity.findViewById(R.id.engine_button);
        AppRun.waitUntil(() -> engine.isShown() && engine.getState() == StartStopState.START_ENGINE);
        View button = engine.getChildAt(0);
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, -at[1], 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, -at[1], 0));
        AppRun.waitUntil(() -> engine.getState() == StartStopState.STOP_ENGINE);

        // the map button opens the car's map, which fills the screen above its sheet and centres on the car
        activity.findViewById(R.id.map_button).performClick();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, AppRun.nextStartedActivity()).setup().get();
        BaseMapView view = map.findViewById(R.id.map);
        AppRun.waitUntil(() -> view.isInitialized() && view.getHeight() > 0
                && Math.abs(view.getCameraPosition().getPosition().latitude - 59.4372) < 1e-3);
        assertEquals(24.7454, view.getCameraPosition().getPosition().longitude, 1e-3);
    }

    /** On the car's map without the location permission, my location brings the prompt with its steps; it is still there when the user comes back to the app. */
    @Test
    public void locationPromptOnTheCarsMapKeptWhileTheAppIsAway() {
        CarOwner.signIn(CarOwner.VIN);
        RccActivity rcc = Robolectric.buildActivity(RccActivity.class).setup().get();
        AppRun.waitUntil(() -> rcc.findViewById(R.id.map_button).isShown());
        rcc.findViewById(R.id.map_button).performClick();
        ActivityController<MapActivity> map = Robolectric.buildActivity(MapActivity.class, AppRun.nextStartedActivity()).setup();
        map.get().findViewById(R.id.btn_location_user).performClick();
        AuthSteps.dialogWith(map.get().getString(R.string.location_prompt_step1));
        ActivityController<MapActivity> back = AppRun.awayAndBack(map);
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog().getOwnerActivity() == back.get());
        AuthSteps.dialogWith(map.get().getString(R.string.location_prompt_step3));
    }

    /** An unlock swiped on the screen reaches the car; the next read of the car, on the screen opened again, shows it unlocked. */
    @Test
    public void anUnlockIsShownByTheNextReadOfTheCar() {
        CarOwner.signIn(CarOwner.VIN);
        ActivityController<RccActivity> first = Robolectric.buildActivity(RccActivity.class).setup();
        RccButtonView lock = swipeTheLock(first.get());
        AppRun.waitUntil(() -> lock.getState() == RccButtonState.OFF);
        first.pause().stop().destroy();
        RccActivity again = Robolectric.buildActivity(RccActivity.class).setup().get();
        AppRun.waitUntil(() -> again.<RccButtonView>findViewById(R.id.central_lock_button) != null
                && again.<RccButtonView>findViewById(R.id.central_lock_button).getState() == RccButtonState.OFF);
    }

    /** An unlock that the car's offline device fails leaves UNLOCKING for the locked state and shows the device's reason. */
    @Test
    public void anUnlockTheOfflineDeviceFailsLeavesTheCarLocked() {
        CarOwner.signIn("KSTRA2025T0005678", "b4970bd7-871e-53ac-a0e8-b38c94cc306c");
        RccButtonView lock = swipeTheLock(Robolectric.buildActivity(RccActivity.class).setup().get());
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView reason = ShadowDialog.getLatestDialog().findViewById(R.id.description);
        assertEquals("the device is Offline", reason.getText().toString());
        assertEquals(RccButtonState.ON, lock.getState());
    }

    /** The car driven on while its map is open: the next read of the car, half a minute later, moves its marker there. */
    @Test
    public void theCarsMarkerFollowsTheCar() {
        String device = CarOwner.signIn(CarOwner.VIN).getDeviceNumber();
        MapActivity map = openTheMap();
        MapboxMap mapbox = ((MapboxFragment) map.<BaseMapView>findViewById(R.id.map).getMapInterface()).getMap();
        AppRun.waitUntil(() -> shows(mapbox, 59.4372, 24.7454));
        JsonObject at = unit(device).getAsJsonObject("location"); // the car drives to the office
        at.addProperty("latitude", 59.427);
        at.addProperty("longitude", 24.789);
        untilTheNextRead(() -> shows(mapbox, 59.427, 24.789));
    }

    /** A read of the car's position that fails once (the unit had none) is followed by the next, half a minute later, which shows the car. */
    @Test
    public void theCarIsShownByTheReadAfterAFailedOne() throws InterruptedException {
        String device = CarOwner.signIn(CarOwner.VIN).getDeviceNumber();
        RccActivity rcc = Robolectric.buildActivity(RccActivity.class).setup().get();
        AppRun.waitUntil(() -> rcc.findViewById(R.id.map_button).isShown());
        JsonElement at = unit(device).remove("location");
        MapActivity map = openTheMap(rcc);
        Thread.sleep(2000); // the first read finds no position
        unit(device).add("location", at);
        BaseMapView view = map.findViewById(R.id.map);
        untilTheNextRead(() -> Math.abs(view.getCameraPosition().getPosition().latitude - 59.4372) < 1e-3);
    }

    /** With the user's own marker picked, the next read of the car, moved meanwhile, shows no car address under "My location". */
    @Test
    public void theCarsAddressStaysOffTheUsersOwnMarker() throws InterruptedException {
        String device = CarOwner.signIn(CarOwner.VIN).getDeviceNumber();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(59.43);
        here.setLongitude(24.73);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MapActivity map = openTheMap();
        TextView title = map.findViewById(R.id.tv_location);
        TextView address = map.findViewById(R.id.tv_address);
        AppRun.waitUntil(() -> address.getText().toString().equals("Home"));

        map.findViewById(R.id.btn_location_user).performClick();
        BaseMapView view = map.findViewById(R.id.map);
        MapboxMap mapbox = ((MapboxFragment) view.getMapInterface()).getMap();
        AppRun.waitUntil(() -> Math.abs(mapbox.getCameraPosition().target.getLatitude() - 59.4336) < 1e-3); // both in sight
        PointF me = mapbox.getProjection().toScreenLocation(new LatLng(59.43, 24.73));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, me.x, me.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, me.x, me.y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(map.getString(R.string.my_location), title.getText().toString());

        // the car drives to the office; the next read moves its marker
        JsonObject at = unit(device).getAsJsonObject("location");
        at.addProperty("latitude", 59.427);
        at.addProperty("longitude", 24.789);
        untilTheNextRead(() -> shows(mapbox, 59.427, 24.789));
        Thread.sleep(2000); // an address would be looked up meanwhile
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(map.getString(R.string.my_location), title.getText().toString());
        assertEquals("", address.getText().toString());
    }

    /** The car's map, opened with the remote control screen's map button. */
    private static MapActivity openTheMap() {
        RccActivity rcc = Robolectric.buildActivity(RccActivity.class).setup().get();
        AppRun.waitUntil(() -> rcc.findViewById(R.id.map_button).isShown());
        return openTheMap(rcc);
    }

    private static MapActivity openTheMap(RccActivity rcc) {
        rcc.findViewById(R.id.map_button).performClick();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, AppRun.nextStartedActivity()).setup().get();
        BaseMapView view = map.findViewById(R.id.map);
        AppRun.waitUntil(() -> view.isInitialized() && view.getHeight() > 0);
        return map;
    }

    /** Turns the main looper until the condition holds, for up to 40 seconds: the map reads the car every half minute. */
    private static void untilTheNextRead(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 40_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the car was not read again");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Whether the map has a marker at the point. */
    private static boolean shows(MapboxMap mapbox, double latitude, double longitude) {
        return !mapbox.queryRenderedFeatures(mapbox.getProjection().toScreenLocation(new LatLng(latitude, longitude))).isEmpty();
    }

    /** The backend's stored unit of the device. */
    private static JsonObject unit(String device) {
        for (JsonElement u : CarOwner.stored("devices")) {
            if (device.equals(u.getAsJsonObject().get("id").getAsString())) return u.getAsJsonObject();
        }
        throw new AssertionError("no unit " + device);
    }

    /** The user's swipe along the locked central lock button to the screen's right edge, once the screen shows the car's state. */
    private static RccButtonView swipeTheLock(RccActivity rcc) {
        RccButtonView lock = rcc.findViewById(R.id.central_lock_button);
        AppRun.waitUntil(() -> lock.isShown() && lock.getState() == RccButtonState.ON);
        View button = lock.getChildAt(0);
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        float edge = rcc.getWindow().getDecorView().getWidth() - 1 - at[0];
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle(); // the sliding copy of the button is laid out
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, edge, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, edge, 10, 0));
        return lock;
    }

    @After
    public void endProcess() {
        // the background threads end with the app's process: no read of an earlier screen holds one up
        Schedulers.shutdown();
        Schedulers.start();
        CarOwner.end();
    }
}
