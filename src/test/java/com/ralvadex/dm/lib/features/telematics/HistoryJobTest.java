package com.ralvadex.dm.lib.features.telematics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar;
import com.ralvadex.dm.lib.features.auth.AuthSteps;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import backend.Backend;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1100dp") // a tall phone: the list shows all the week's trips with their map previews
public class HistoryJobTest {

    /**
     * The rule "trips of a chosen period only": the filter's period, then its category, narrow
     * the list; a trip opens its card with its route, addresses and event, whose menu shares it; the trip's row
     * slides aside to its Delete.
     */
    @Test
    public void historyShowsTheTripsOfTheChosenPeriodAndATripsCard() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        CarOwner.signIn(CarOwner.VIN);
        HistoryActivity activity = CarsRun.open(HistoryActivity.class, Screens.getStartScreen("history"));
        AppRun.waitForText(activity, "2 h 10 min"); // Tallinn - Tartu, 12 December

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_filter, 0);
        AppRun.waitUntil(() -> activity.findViewById(R.id.btn_period) != null);
        activity.findViewById(R.id.btn_period).performClick();
        AppRun.waitUntil(() -> activity.findViewById(R.id.pickerView) != null);
        tapDay(activity.findViewById(R.id.pickerView), CarOwner.seedDay(15)); // days from the car's start to today can be picked
        tapDay(activity.findViewById(R.id.pickerView), CarOwner.seedDay(16));
        activity.findViewById(R.id.apply).performClick();
        AppRun.waitUntil(() -> activity.findViewById(R.id.btn_apply) != null);
        AppRun.waitUntil(() -> AppRun.texts(activity).stream().anyMatch(t -> t.matches(".*\\b" + CarOwner.seedDay(16).getDayOfMonth() + ", \\d{4}")));
        activity.findViewById(R.id.btn_apply).performClick();

        AppRun.waitForText(activity, "35 min"); // Office - Kestrel Center, 15 December
        AppRun.waitForText(activity, "25 min"); // Home - Office, 16 December
        assertFalse(AppRun.texts(activity).contains("2 h 10 min"));

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_filter, 0);
        AppRun.waitUntil(() -> activity.findViewById(R.id.btn_category) != null);
        activity.findViewById(R.id.btn_category).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ListView categories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        categories.performItemClick(null, 1, 1); // private trips only
        activity.findViewById(R.id.btn_apply).performClick();
        AppRun.waitUntil(() -> !AppRun.texts(activity).contains("25 min")); // a business trip
        AppRun.waitForText(activity, "35 min");

        RecyclerView list = activity.findViewById(R.id.list_history);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        AppRun.waitUntil(() -> { // the trip's map preview; the image loader hands its results on after a delay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return ((ImageView) row.findViewById(R.id.map_picture)).getDrawable() != null;
        });
        row.findViewById(R.id.content).performClick();
        Intent card = CarsRun.nextIntent(activity);
        HistoryCardActivity cardActivity = Robolectric.buildActivity(HistoryCardActivity.class, card).setup().get();
        AppRun.waitForText(cardActivity, "Office"); // the route's ends, as the backend geocodes them
        AppRun.waitForText(cardActivity, "Kestrel Center Tallinn");
        AppRun.waitForText(cardActivity, "Speeding"); // the route's event
        AppRun.waitForText(cardActivity, "11.2 mi"); // 18 km
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the score's arc counts up to it
        assertEquals(75f, drawnScore(cardActivity.findViewById(R.id.score_view)), 0.01f);
        BaseMapView map = cardActivity.findViewById(R.id.map);
        // the map fits the route's path: its box spans 59.413..59.43 N, 24.737..24.789 E
        AppRun.waitUntil(() -> map.isInitialized() && Math.abs(map.getCameraPosition().getPosition().latitude - 59.4215) < 1e-3);
        assertEquals(24.763, map.getCameraPosition().getPosition().longitude, 1e-3);

        // the card's menu shares the trip
        cardActivity.findViewById(R.id.dots).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AuthSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Share") != null);
        View share = AuthSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Share");
        while (!share.isClickable()) share = (View) share.getParent();
        share.performClick();
        Intent chooser = CarsRun.nextIntent(cardActivity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // the chooser offers the apps that take an image: the trip is shared as one
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // the trip's row slides aside under a sideways drag, and its Delete behind removes the trip
        int trips = list.getAdapter().getItemCount();
        float y = row.getTop() + row.getHeight() / 2f;
        touch(list, list.getWidth() - 10, 10, y);
        int[] at = new int[2];
        int[] from = new int[2];
        row.findViewById(R.id.delete).getLocationInWindow(at);
        list.getLocationInWindow(from);
        float x = at[0] - from[0] + row.findViewById(R.id.delete).getWidth() / 2f;
        touch(list, x, x, y);
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == trips - 1);
    }

    /**
     * A car with no trips yet, whose location tracking is off, shows the banner that offers to turn it on, alone;
     * turned on while the phone has lost its connection, the banner's switch says so.
     */
    @Test
    public void theTrackingBannerOfACarWithoutTrips() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        CarOwner.signIn(CarOwner.VIN);
        for (com.google.gson.JsonElement e : CarOwner.stored("devices")) {
            com.google.gson.JsonObject device = e.getAsJsonObject();
            if (device.has("vin") && !device.get("vin").isJsonNull() && CarOwner.VIN.equals(device.get("vin").getAsString())) {
                device.getAsJsonObject("state").addProperty("movingState", "Untracked");
            }
        }
        for (com.google.gson.JsonElement trip : CarOwner.stored("trips")) trip.getAsJsonObject().addProperty("deleted", true);
        HistoryActivity activity = CarsRun.open(HistoryActivity.class, Screens.getStartScreen("history"));
        AppRun.waitForText(activity, activity.getString(R.string.opt_out_disabled_notification_title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list lays out and asks for a next page
        RecyclerView list = activity.findViewById(R.id.list_history);
        assertEquals(1, list.getAdapter().getItemCount());

        shadowOf((android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Backend.stop();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_enable).performClick();
        String offline = activity.getString(R.string.message_internet_activity);
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AuthSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), offline) != null);
    }

    /** Taps the day's cell under its month's heading in the calendar, once the calendar lets it be picked. */
    private static void tapDay(View picker, LocalDate day) {
        String month = day.getMonth().getDisplayName(org.threeten.bp.format.TextStyle.FULL, java.util.Locale.getDefault());
        java.util.List<TextView> texts = new java.util.ArrayList<>();
        collect(picker, texts);
        boolean inMonth = false;
        for (TextView t : texts) {
            String text = t.getText().toString();
            if (!text.matches("\\d*")) inMonth = text.startsWith(month);
            else if (inMonth && text.equals(String.valueOf(day.getDayOfMonth()))) {
                AppRun.waitUntil(t::isClickable);
                t.performClick();
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }

    private static void collect(View v, java.util.List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A finger put on the list at (x0, y), moved sideways to x1 and lifted: a swipe, or a tap where x1 is x0. */
    private static void touch(View list, float x0, float x1, float y) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the row settles
    }

    /** The number the score's arc draws in its middle. */
    private static float drawnScore(ColorCircleProgressBar score) {
        try {
            java.lang.reflect.Field shown = ColorCircleProgressBar.class.getDeclaredField("curValues");
            shown.setAccessible(true);
            return shown.getFloat(score);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void endProcess() {
        CarOwner.end();
    }
}
