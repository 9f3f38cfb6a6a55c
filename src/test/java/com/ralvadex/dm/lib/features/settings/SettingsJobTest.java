/*
 * Robolectric tests of the settings screens. Each test signs a user in, drives activities through
 * ActivityController or CarsRun.open, and checks the outcome either on screen or in the backend,
 * read back through the SDK repositories or through the JSON that CarOwner.stored holds. A
 * controller is paused before the next screen is started. The private helpers at the end find a
 * unit's stored settings, read its start schedule, wait for the location tracking switch, tap a
 * row by its label, collect switches and resolve string resources.
 */
package com.ralvadex.dm.lib.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.Coordinate;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.ScheduleItem;
import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.AuthSteps;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.telematics.CarOwner;
import com.ralvadex.dm.lib.features.settings.activities.CarCareActivity;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity;
import com.ralvadex.dm.lib.features.settings.activities.EulasSettingActivity;
import com.ralvadex.dm.lib.features.settings.activities.GeofenceSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.PrivacySecuritySettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.PromotionChannelsActivity;
import com.ralvadex.dm.lib.features.settings.activities.ScheduledStartActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;
import com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest extends AppTest {

    /**
     * The settings list leads to notifications (the inbox retention read from the backend; the personal
     * offers channel switched off there is stored) and to privacy, which leads to the promotion channels; the EULAs list the accepted one.
     */
    @Test
    public void appSettingsReachableAndAChannelStored() {
        // The returned SDK is the one used later to read the saved settings back from the backend.
        RemotoSdkRx sdk = CarsRun.signIn("+372 5000 0341");
        ActivityController<SettingsActivity> settings = CarsRun.start(SettingsActivity.class, null);
        click(settings.get(), str(R.string.settings_notifications));
        // Only the intent of the next started activity is checked; that screen is not created
        // here.
        assertEquals(NotificationsSettingsActivity.class.getName(), CarsRun.nextScreen(settings.get()));
        assertFalse(settings.get().findViewById(R.id.stub_card_percents).isShown()); // no card: no empty line under "Add a bonus card"
        click(settings.get(), str(R.string.settings_privacy_settings));
        assertEquals(PrivacySecuritySettingsActivity.class.getName(), CarsRun.nextScreen(settings.get()));
        settings.pause();

        ActivityController<NotificationsSettingsActivity> notifications = CarsRun.start(NotificationsSettingsActivity.class, null);
        // The retention text appears only after the backend settings have loaded, so the switches
        // below already hold real values.
        AppRun.waitForText(notifications.get(), notifications.get().getString(R.string.inbox_settings_retention_period_1month));
        // The marketing switches come first: special offers, personal offers, dealer chat, request status.
        CompoundButton personalOffers = switches(notifications.get().getContentView(), new ArrayList<>()).get(1);
        // Waiting for the loaded "on" state keeps the click from working on a switch that has not
        // been filled in yet.
        AppRun.waitUntil(personalOffers::isChecked);
        personalOffers.performClick();
        // The save is asynchronous, so the backend is polled until it reports the channel off.
        AppRun.waitUntil(() -> !sdk.getUserRepository().getSettings().blockingGet().isPersonalOffersEnabled());
        // The neighbouring special offers channel must stay on, which shows that the click changed
        // only the intended setting.
        assertTrue(sdk.getUserRepository().getSettings().blockingGet().isSpecialOffersEnabled());
        notifications.pause();

        PrivacySecuritySettingsActivity privacy = CarsRun.open(PrivacySecuritySettingsActivity.class, null);
        privacy.findViewById(R.id.promotion_channels).performClick();
        assertEquals(PromotionChannelsActivity.class.getName(), CarsRun.nextScreen(privacy));

        // the EULA accepted on signing up is listed with the EULAs
        sdk.getGDPRRepository().agreeEula(sdk.getUserRepository().getUser(true).blockingGet().getActualEulaId()).blockingAwait();
        ViewGroup eulas = CarsRun.open(EulasSettingActivity.class, null).findViewById(R.id.rv);
        // Exactly one EULA row must appear.
        AppRun.waitUntil(() -> eulas.getChildCount() == 1);
    }

    /** Car settings open from the settings list; location tracking switched on is stored by the backend and read back; car care and driver comfort open. */
    @Test
    public void carSettingReadBack() {
        // The device number identifies the car's unit when its settings are read through the
        // telematics repository.
        String device = CarOwner.signIn(CarOwner.VIN).getDeviceNumber();
        ActivityController<SettingsActivity> settings = CarsRun.start(SettingsActivity.class, null);
        click(settings.get(), str(R.string.settings_car));
        assertEquals(CarSettingsActivity.class.getName(), CarsRun.nextScreen(settings.get()));
        settings.pause(); // the car settings come over the list, whose navigator leaves the router

        ActivityController<CarSettingsActivity> car = CarsRun.start(CarSettingsActivity.class, null);
        CompoundButton tracking = locationTracking(car.get());
        // The seeded unit starts with location tracking off, so the click switches it on.
        assertFalse(tracking.isChecked());
        tracking.performClick();
        // Boolean.TRUE.equals also treats a null flag as "not yet stored" while polling.
        AppRun.waitUntil(() -> Boolean.TRUE.equals(RemotoRx.getRemotoSdkRx().getVehicleTelematicsRepository().getDeviceSettings(device)
                .blockingGet().getLocationTracking().isEnabled()));
        // the seeded online car's unit has the car care features and remote control: both rows lead on
        View carCare = car.get().findViewById(R.id.vgp_car_care);
        View comfort = car.get().findViewById(R.id.vgp_driver_comfort);
        // Both rows are shown only once the unit's capabilities have loaded, so the clicks wait
        // for that.
        AppRun.waitUntil(() -> carCare.isShown() && comfort.isShown());
        comfort.performClick();
        assertEquals(DriverComfortActivity.class.getName(), CarsRun.nextScreen(car.get()));
        carCare.performClick();
        assertEquals(CarCareActivity.class.getName(), CarsRun.nextScreen(car.get()));
        car.pause();
        ActivityController<CarCareActivity> care = CarsRun.start(CarCareActivity.class, null); // the unit's car care features
        AppRun.waitForText(care.get(), care.get().getString(R.string.settings_turbo_timer));
        AppRun.waitForText(care.get(), "3 " + care.get().getString(R.string.settings_running_duration_min_units)); // the unit's stored turbo timer
        View turbo = AuthSteps.withText(care.get().getWindow().getDecorView(), str(R.string.settings_turbo_timer));
        // The switch's top must lie above the title's bottom edge, so a switch pushed onto a line
        // below the title fails the check.
        assertTrue(((View) turbo.getParent()).findViewById(R.id.toggle).getTop() < turbo.getBottom()); // its switch on its title's line
        care.pause();
        // A fresh car settings screen has to get the checked state from the backend, not from the
        // earlier screen.
        CompoundButton again = locationTracking(CarsRun.open(CarSettingsActivity.class, null));
        AppRun.waitUntil(again::isChecked);
    }

    /** A start time added on the scheduled start screen (07:30, Monday and Wednesday) is stored and shown as a card, whose Delete removes it. */
    @Test
    public void aScheduledStartIsAddedAndDeleted() {
        String device = CarOwner.signIn(CarOwner.VIN).getDeviceNumber();
        ScheduledStartActivity screen = CarsRun.open(ScheduledStartActivity.class, null);
        ServiceRun.tap(screen, str(R.string.settings_scheduled_start_add));
        // The add button opens the time picker asynchronously, so the test waits for the dialog
        // first.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets 07:30, and the positive button confirms it, which opens the day
        // selection dialog.
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog days = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The indices are looked up by day label, so the test does not depend on the order of the
        // days in the list.
        days.setSelectedIndices(new Integer[]{days.getItems().indexOf("Monday"), days.getItems().indexOf("Wednesday")});
        days.getActionButton(DialogAction.POSITIVE).performClick();
        // The card joins the chosen days with ", ".
        AppRun.waitForText(screen, "Monday, Wednesday");
        List<ScheduleItem> stored = schedule(device);
        assertEquals(1, stored.size());
        // Of the days, only Wednesday is checked in the stored item, together with hour 7 and
        // minute 30.
        assertTrue(stored.get(0).getHour() == 7 && stored.get(0).getMinute() == 30 && stored.get(0).isWednesday());
        ServiceRun.tap(screen, str(R.string.settings_scheduled_start_more)); // the card opens on its controls
        ServiceRun.tap(screen, str(R.string.delete));
        // Deleting is asynchronous, so the backend schedule is polled until it is empty.
        AppRun.waitUntil(() -> schedule(device).isEmpty());
        AppRun.waitForText(screen, str(R.string.settings_scheduled_start_empty_title));
    }

    /** A zone drawn with a finger on the geofence map (a rectangle) is stored where it was drawn, all four corners kept. */
    @Test
    public void aGeofenceIsStoredWhereItWasDrawn() {
        String device = CarOwner.signIn(CarOwner.VIN).getDeviceNumber();
        GeofenceSettingsActivity screen = CarsRun.open(GeofenceSettingsActivity.class, null);
        TextView draw = (TextView) AuthSteps.withText(screen.getWindow().getDecorView(), str(R.string.geofence_draw));
        // The draw control's top drawable is the sign that the screen has loaded.
        AppRun.waitUntil(() -> draw.getCompoundDrawables()[1] != null); // the stored zone is shown
        draw.performClick(); // erases it
        draw.performClick(); // draws
        BaseMapView map = screen.findViewById(R.id.map);
        ViewGroup mapArea = (ViewGroup) map.getParent();
        // clockwise from the north-west corner; a width whose 25th part, times 25, falls a rounding short of it
        int[][] rectangle = {{40, 60}, {222, 60}, {222, 300}, {40, 300}, {40, 60}};
        // The finger goes down on the first corner, and the gesture is delivered to the map's
        // parent view.
        mapArea.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 60, 0));
        for (int side = 1; side < rectangle.length; side++) {
            // Each side is split into 10 MOVE events by linear interpolation in floats; on the
            // first side k = 1 gives x = 40 + 182 * 1 / 10 = 58.2 and y = 60.
            for (int k = 1; k <= 10; k++) {
                mapArea.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE,
                        rectangle[side - 1][0] + (rectangle[side][0] - rectangle[side - 1][0]) * k / 10f,
                        rectangle[side - 1][1] + (rectangle[side][1] - rectangle[side - 1][1]) * k / 10f, 0));
            }
        }
        // Lifting the finger on the start point closes the drawn outline.
        mapArea.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 40, 60, 0));
        Shadows.shadowOf(screen).clickMenuItem(R.id.action_save);
        // The save action stores the zone and then finishes the screen, so finishing marks the end
        // of the save.
        AppRun.waitUntil(screen::isFinishing);

        List<Coordinate> zone = RemotoRx.getRemotoSdkRx().getVehicleTelematicsRepository().getDeviceSettings(device).blockingGet()
                .getGeofence().getPolygon();
        // The corners are projected with the map's own screen-to-coordinate conversion, so the
        // expected values follow whatever camera the map has.
        LatLng nw = map.getCoordinatesFromScreenLocation(new Point(40, 60));
        LatLng se = map.getCoordinatesFromScreenLocation(new Point(222, 300));
        // The tolerance is 1/25 of the rectangle's span on each axis; latitude falls going south
        // and longitude rises going east, so both differences are positive.
        double cellLat = (nw.latitude - se.latitude) / 25;
        double cellLon = (se.longitude - nw.longitude) / 25;
        // The corners are checked in the order NW, NE, SE, SW; each must have some stored point
        // within one cell on both axes, and the failure message names the missing corner.
        for (LatLng corner : new LatLng[]{nw, new LatLng(nw.latitude, se.longitude), se, new LatLng(se.latitude, nw.longitude)}) {
            assertTrue(corner.latitude + " " + corner.longitude, zone.stream().anyMatch(c ->
                    Math.abs(c.getLatitude() - corner.latitude) < cellLat && Math.abs(c.getLongitude() - corner.longitude) < cellLon));
        }
    }

    /** A unit whose settings hold no travel mode yet opens car care with its turbo timer. */
    @Test
    public void carCareOpensForAUnitWithoutTravelModeSettings() {
        String device = CarOwner.signIn(CarOwner.VIN).getDeviceNumber();
        // Gson's getAsJsonObject returns the member object itself, so this removes the key inside
        // the JSON that CarOwner.stored holds.
        unitSettings(device).remove("travelMode");
        CarCareActivity care = CarsRun.open(CarCareActivity.class, null);
        AppRun.waitForText(care, "3 " + care.getString(R.string.settings_running_duration_min_units));
    }

    /** A car added while the notifications screen is open shows its car alerts when the screen comes back. */
    @Test
    public void carAlertsShowForACarAddedMeanwhile() {
        RemotoSdkRx sdk = CarsRun.signIn("+372 5000 0100");
        ActivityController<NotificationsSettingsActivity> notifications = CarsRun.start(NotificationsSettingsActivity.class, null);
        AppRun.waitForText(notifications.get(), str(R.string.inbox_settings_retention_period_1month));
        View carAlerts = AuthSteps.withText(notifications.get().getWindow().getDecorView(), str(R.string.settings_notifications_car));
        // With no car on the account, the car alerts row is hidden.
        assertFalse(carAlerts.isShown());
        CreateVehicleForm car = new CreateVehicleForm();
        car.setVin(CarOwner.VIN);
        // The car is added through the SDK while the screen stays open, so the screen has no event
        // telling it about the new car.
        sdk.getUserVehiclesRepository().addVehicle(car).blockingGet();
        // The full pause, stop, restart, start, resume cycle is what makes the screen reload its
        // data on return.
        notifications.pause().stop().restart().start().resume();
        AppRun.waitUntil(carAlerts::isShown);
    }

    /** In travel mode a released temperature slider tells so, sends nothing and shows the stored value again. */
    @Test
    public void travelModeRefusesTheTemperatureSlider() {
        String device = CarOwner.signIn(CarOwner.VIN).getDeviceNumber();
        // This switches travel mode on directly in the unit's stored settings, before the screen
        // reads them.
        unitSettings(device).getAsJsonObject("travelMode").addProperty("enabled", true);
        DriverComfortActivity comfort = CarsRun.open(DriverComfortActivity.class, null);
        SettingSeekBar below = comfort.findViewById(R.id.temperature_value_positive); // the unit starts below -10
        TextView value = comfort.findViewById(R.id.dimension);
        AppRun.waitUntil(below::isShown);
        String stored = value.getText().toString();
        // The three calls imitate a user's drag: the progress moves two steps, the change is
        // reported as fromUser, and the release is where the screen acts.
        below.setProgress(below.getProgress() + 2);
        below.onProgressChanged(below, below.getProgress(), true);
        below.onStopTrackingTouch(below);
        AuthSteps.dialogWith(str(R.string.settings_convenience_travel_mode_on_desc));
        // Idling the main looper runs the posted reset of the displayed value before it is
        // compared.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(stored, value.getText().toString());
        // The stored low temperature is still -10, so nothing was sent to the unit.
        assertEquals(-10, unitSettings(device).getAsJsonObject("startByTemperature").get("lowTemperatureValue").getAsInt());
    }

    /** A user who skipped signing in switches data analysis off on the privacy screen; the screen opened again shows it off. */
    @Test
    public void dataAnalysisSwitchedOffWithoutSigningInStaysOff() throws InterruptedException {
        NationalSalesCompany nsc = RemotoRx.getRemotoSdkRx().getDictionariesRepository().getNationalSalesCompanies().blockingGet().get(0);
        // loginAsAny with the first sales company stands in for a user who skipped signing in.
        Toothpick.openScope(DmApplication.getApp()).getInstance(AccessManager.class).loginAsAny(nsc).blockingGet();
        ActivityController<PrivacySecuritySettingsActivity> privacy = CarsRun.start(PrivacySecuritySettingsActivity.class, null);
        SettingExpandableLayout analysis = privacy.get().findViewById(R.id.dataAnalysisCheck);
        // The test waits until the toggle reads on, which is its loaded state, before switching it
        // off.
        AppRun.waitUntil(analysis::getToggle);
        analysis.findViewById(R.id.toggle).performClick();
        // The screen is destroyed, so the second instance must read the setting from storage.
        privacy.pause().stop().destroy();

        SettingExpandableLayout again = CarsRun.open(PrivacySecuritySettingsActivity.class, null).findViewById(R.id.dataAnalysisCheck);
        Thread.sleep(500); // the screen reads the setting
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(again.getToggle());
    }

    /**
     * Searches the stored "devices" array for the entry whose "id" equals the device and returns
     * its "settings" object; throws AssertionError when no unit matches.
     */
    private static JsonObject unitSettings(String device) {
        for (JsonElement unit : CarOwner.stored("devices")) {
            if (device.equals(unit.getAsJsonObject().get("id").getAsString())) return unit.getAsJsonObject().getAsJsonObject("settings");
        }
        throw new AssertionError("no unit " + device);
    }

    /**
     * Reads the unit's start schedule items through the SDK, that is, as the backend serves them.
     */
    private static List<ScheduleItem> schedule(String device) {
        return RemotoRx.getRemotoSdkRx().getVehicleTelematicsRepository().getDeviceSettings(device).blockingGet()
                .getStartBySchedule().getItems();
    }

    /**
     * Waits until the location tracking row exists and is shown, then returns the switch inside
     * it.
     */
    private static CompoundButton locationTracking(CarSettingsActivity car) {
        View row = car.findViewById(R.id.setting_location_tracking);
        AppRun.waitUntil(() -> row != null && row.isShown());
        return row.findViewById(R.id.switch_enable);
    }

    /**
     * Waits for the label, then clicks the parent of the first view that findViewsWithText finds,
     * so the row holding the label gets the click.
     */
    private static void click(android.app.Activity activity, String text) {
        AppRun.waitForText(activity, text);
        ArrayList<View> row = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(row, text, View.FIND_VIEWS_WITH_TEXT);
        ((View) row.get(0).getParent()).performClick();
    }

    /**
     * Adds the view itself if it is a CompoundButton, then recurses into each child in order; the
     * same list is filled and returned.
     */
    private static ArrayList<CompoundButton> switches(View v, ArrayList<CompoundButton> out) {
        if (v instanceof CompoundButton) out.add((CompoundButton) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) switches(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Resolves a string resource through the Robolectric application context.
     */
    private static String str(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
