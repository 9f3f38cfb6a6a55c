/*
 * Robolectric tests that drive the dealer screens as a user would. Each test signs in through
 * DealersRun and opens the hub on its contacts tab. It then taps rows, stars, menus and dialogs,
 * and follows each activity the app starts with openNext, which pushes it on DealersRun's screen
 * stack; closeScreens clears that stack after every test. Screen content is read through texts(),
 * one "|"-joined string of the visible TextViews, so checks match substrings such as
 * "label|value". Changes arrive asynchronously, so checks poll with AppRun.waitUntil, and one test
 * edits stored dealer data and restores it in a finally block.
 */
package com.ralvadex.dm.lib.features.dealers;

import static com.ralvadex.dm.lib.features.dealers.DealersRun.intent;
import static com.ralvadex.dm.lib.features.dealers.DealersRun.open;
import static com.ralvadex.dm.lib.features.dealers.DealersRun.openNext;
import static com.ralvadex.dm.lib.features.dealers.DealersRun.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.auth.AuthSteps;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.dealers.activities.FavoriteDealersActivity;
import com.ralvadex.dm.lib.features.dealers.activities.SelectFavouriteDealerActivity;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.LayoutInflater;
import androidx.appcompat.content.res.AppCompatResources;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.ralvadex.dm.lib.commons.map.clustering.view.IconGenerator;
import org.robolectric.annotation.GraphicsMode;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.prisator.mapbox.MapboxFragment;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.features.telematics.CarOwner;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen keeps list rows and the week's days laid out. Native graphics mode really draws
 * bitmaps, so the cluster badges can be compared pixel by pixel with sameAs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DealersJobsTest extends AppTest {

    /**
     * Clears the controller stack without destroying anything, so the next test's first open finds
     * no screen of this test to pause.
     */
    @After
    public void closeScreens() {
        DealersRun.reset();
    }

    /** The hub's contacts tab, the dealers list as the start screen shows it. */
    static DealersHubActivity dealersList() {
        // Page index 2 is the contacts tab; waiting for a known dealer name makes sure the list
        // has loaded before any caller reads it.
        DealersHubActivity hub = open(DealersHubActivity.class, intent(DealersHubActivity.class));
        ((ViewPager) hub.findViewById(R.id.viewpager)).setCurrentItem(2);
        View list = hub.findViewById(R.id.recycler_view);
        DealersRun.waitForText(list, "Varda Motors Tartu");
        return hub;
    }

    /**
     * The narrower width checks that the tab title still fits on one line.
     */
    @Test
    @Config(qualifiers = "w320dp-h2000dp")
    public void dealersListNarrowedByTheBrandFilter() {
        DealersRun.signIn("+37255500010");
        // Location on, with a known position, so the rows come nearest first with distances in
        // miles, where 2.7 km reads as about 1.7 mi.
        DealersRun.locationAt(59.437, 24.745);
        DealersHubActivity hub = dealersList();
        // on a narrow phone the tab's word shows whole
        assertEquals(1, ((TextView) AuthSteps.withText(hub.findViewById(R.id.tablayout), str(R.string.nav_contacts))).getLineCount());
        View list = hub.findViewById(R.id.recycler_view);
        // nearest first, each at its distance from the user: 2.7 km to Tallinn's, 164 km to Tartu's dealer
        assertTrue(texts(list), texts(list).contains("1.7 mi|Kestrel Center Tallinn") && texts(list).contains("101.8 mi|Varda Motors Tartu"));

        ((Toolbar) hub.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_filter, 0);
        // The filter menu action starts an activity; openNext pushes it and pauses the hub below
        // it, as a phone would.
        Activity filter = openNext();
        // Brands arrive from the backend, so the check waits for one before it unfolds the
        // accordion.
        DealersRun.waitForText(filter, R.id.brands_container, "Varda");
        // find returns the first SwitchCompat in depth-first order, here the accordion's toggle.
        find(filter.findViewById(R.id.brands_accordion), SwitchCompat.class).performClick();
        // Gives the unfold animation a second of looper time, so the brand rows have their final
        // positions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the brands unfold
        ViewGroup brands = filter.findViewById(R.id.brands_container);
        // Every brand row whose text contains the name gets checked; its visible rect proves it
        // was laid out on screen before its checkbox is ticked.
        for (int i = 0; i < brands.getChildCount(); i++) {
            if (texts(brands.getChildAt(i)).contains("Varda")) {
                assertTrue(brands.getChildAt(i).getGlobalVisibleRect(new android.graphics.Rect())); // on screen, not beside Kestrel
                brands.getChildAt(i).findViewById(R.id.checkbox).performClick();
            }
        }
        // Apply finishes the filter; waitUntilClosed pops and destroys it and then resumes the
        // hub, which reloads its list.
        filter.findViewById(R.id.apply_button).performClick();
        DealersRun.waitUntilClosed();

        // the list hides while it loads again: wait for the rows it shows then
        try { AppRun.waitUntil(() -> texts(list).contains("Autohaus Parnu") && !texts(list).contains("Kestrel Center Tallinn")); } catch (AssertionError e) { throw new AssertionError(texts(list)); }
        // The filtered list keeps both dealers of the chosen brand.
        assertTrue(texts(list), texts(list).contains("Varda Motors Tartu") && texts(list).contains("Autohaus Parnu"));
    }

    /** Taps the list row that shows the text. */
    static void tapRow(View list, String text) {
        // Only rows currently laid out are children of the RecyclerView, so a row scrolled out of
        // view is not found; the first matching row is the one clicked.
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        // The failure names the texts that were shown instead, so a missing row is easy to see.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    @Test
    public void dealerDetailsShowContactsHoursAndDepartments() {
        DealersRun.signIn("+37255500012");
        tapRow(dealersList().findViewById(R.id.recycler_view), "Kestrel Center Tallinn");
        Activity details = openNext();
        View root = details.getWindow().getDecorView();
        // The special offer arriving marks the details as loaded before the section checks.
        DealersRun.waitForText(root, "Winter tyres -20%");
        // The trailing "|" proves that another text follows the offers heading, not that the
        // heading stands alone.
        assertTrue(texts(root), texts(root).contains(str(R.string.dealer_special_offers) + "|"));
        // The masters heading, its "show all" link and the first master's card must appear in this
        // order.
        DealersRun.waitForText(root, str(R.string.dealer_masters) + "|" + str(R.string.dealer_show_all) + "|Jaan Kask");
        // The address and the website show next to each other.
        assertTrue(texts(root), texts(root).contains("Parnu mnt 139, Tallinn|https://kestrel-tallinn.example"));
        // the next master's card shows beside the first one
        DealersRun.waitForText(root, "Peeter Saar");
        assertTrue(AuthSteps.withText(details.findViewById(R.id.employees_list), "Peeter Saar")
                .getGlobalVisibleRect(new android.graphics.Rect()));
        // a call back from the dealer's service department
        details.findViewById(R.id.callback_button).performClick();
        // dialogWith finds the open dialog that shows "Service"; the click goes to the item at
        // position 1, which must already be laid out as a child.
        android.widget.ListView departments = find(AuthSteps.dialogWith("Service").getWindow().getDecorView(), android.widget.ListView.class);
        departments.performItemClick(departments.getChildAt(1), 1, 1);
        // The result title shows on the details screen once the request is sent.
        DealersRun.waitForText(root, str(R.string.service_request_result_title));
    }

    /** The call-back confirmation still shows its text when the phone is turned. */
    @Test
    public void callbackConfirmationKeptWhenThePhoneTurns() {
        DealersRun.signIn("+37255500085");
        tapRow(dealersList().findViewById(R.id.recycler_view), "Kestrel Center Tallinn");
        Activity details = openNext();
        // The button must be visible before the click; here it is waited for, because the test
        // does not first wait for other details content.
        AppRun.waitUntil(() -> details.findViewById(R.id.callback_button).isShown());
        details.findViewById(R.id.callback_button).performClick();
        android.widget.ListView departments = find(AuthSteps.dialogWith("Service").getWindow().getDecorView(), android.widget.ListView.class);
        departments.performItemClick(departments.getChildAt(1), 1, 1);
        DealersRun.waitForText(details.getWindow().getDecorView(), str(R.string.service_request_result_title));
        // recreate builds a new activity from the saved state, so the check reads the returned
        // instance and not the old one.
        Activity turned = DealersRun.turnTop();
        DealersRun.waitForText(turned.getWindow().getDecorView(), str(R.string.service_request_result_title));
    }

    @Test
    public void dealersOnTheMapPickOne() {
        DealersRun.signIn("+37255500011");
        DealersRun.locationAt(59.437, 24.745);
        DealersHubActivity hub = dealersList();
        // The hub's search opens with the "dealers on the map" row.
        ((Toolbar) hub.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_search, 0);
        Activity search = openNext();
        // The id-based waitForText returns the list view it waited on, which tapRow then searches.
        tapRow(DealersRun.waitForText(search, R.id.listDealers, "Dealers on the map"), "Dealers on the map");
        Activity map = openNext();

        // getMap on the fragment exposes the MapboxMap whose layers, sources and camera the test
        // reads.
        MapboxFragment fragment = (MapboxFragment) ((BaseMapView) map.findViewById(R.id.map)).getMapInterface();
        // At the starting zoom the three dealers show as three separate markers.
        AppRun.waitUntil(() -> markers(fragment.getMap()).size() == 3);
        Feature kestrel = null;
        // The feature whose latitude matches within 1e-6 is kept, because its position is needed
        // for a tap after the cluster splits again.
        for (Feature f : markers(fragment.getMap())) {
            Point p = (Point) f.geometry();
            if (Math.abs(p.latitude() - 59.413) < 1e-6) kestrel = f;
        }
        // One level out (as a pinch leaves it) the three dealers lie within the cluster reach: one badge counting 3.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.getMap().moveCamera(CameraUpdateFactory.zoomBy(-1));
        List<Feature> shown = markers(fragment.getMap());
        assertEquals(1, shown.size());
        // Each marker names its style image in the "properties_icon" property, and getImage
        // returns that image's bitmap.
        Bitmap badge = fragment.getMap().getImage(shown.get(0).getStringProperty("properties_icon"));
        // The badge is drawn locally for "3" and for "2", so the check proves the count that is
        // shown and not just the badge's shape.
        assertTrue(badge.sameAs(badge(map, "3")) && !badge.sameAs(badge(map, "2")));
        // Tapping the cluster fits the camera to its dealers, where they part again.
        tap(fragment, shown.get(0));
        AppRun.waitUntil(() -> markers(fragment.getMap()).size() == 3);
        tap(fragment, kestrel);

        AppRun.waitUntil(() -> "Kestrel Center Tallinn".equals(((TextView) map.findViewById(R.id.txt_name)).getText().toString()));
        assertEquals("Parnu mnt 139, Tallinn", ((TextView) map.findViewById(R.id.txt_address)).getText().toString());
        // the card's Details opens the picked dealer
        map.findViewById(R.id.btn_details).performClick();
        DealersRun.waitForText(openNext().getWindow().getDecorView(), "Parnu mnt 139, Tallinn");
    }

    /** Taps the map where the feature lies. */
    private static void tap(MapboxFragment fragment, Feature feature) {
        // Projects the feature's coordinate to a screen pixel with the current camera, so the tap
        // lands on the marker wherever the map has moved.
        Point at = (Point) feature.geometry();
        PointF pixel = fragment.getMap().getProjection().toScreenLocation(new LatLng(at.latitude(), at.longitude()));
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms apart at the same pixel form a single tap.
        fragment.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pixel.x, pixel.y, 0));
        fragment.getView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, pixel.x, pixel.y, 0));
        // Gives the map's click handling and any camera animation half a second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The cluster badge showing the count, as the user sees it. */
    private static Bitmap badge(Context context, String count) {
        // Inflated without a parent, then given the cluster background; IconGenerator draws it
        // with the count as its text.
        View view = LayoutInflater.from(context).inflate(R.layout.view_cluster, null);
        view.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_dealers_claster));
        IconGenerator icons = new IconGenerator(context);
        icons.setContentView(view);
        return icons.makeIcon(count);
    }

    /** The point features the map shows. */
    private static List<Feature> markers(MapboxMap map) {
        // Collects features only from GeoJSON sources behind symbol layers; other layers give a
        // null source, which fails the instanceof test and is skipped.
        List<Feature> out = new ArrayList<>();
        for (Layer layer : map.getLayers()) {
            // A source used by two symbol layers would add its features twice.
            Source source = layer instanceof SymbolLayer ? map.getSource(((SymbolLayer) layer).getSourceId()) : null;
            if (source instanceof GeoJsonSource) out.addAll(((GeoJsonSource) source).getFeatures());
        }
        return out;
    }

    /** Taps the star of the list row that shows the text. */
    private static void tapStar(View list, String text) {
        // Works like tapRow, but clicks the row's favourite button instead of the row itself.
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).findViewById(R.id.favourite_button).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The texts of the list's favourites section, above the alphabetical one: the user scrolls to the top to see it. */
    private static String favourites(View list) {
        ((RecyclerView) list).scrollToPosition(0);
        // With header texts F and A, "F|Row 1|Row 2|A|Row 3|" gives "F|Row 1|Row 2|"; a list that
        // doesn't start with F gives "".
        String all = texts(list);
        return all.startsWith(str(R.string.dealers_favourites) + "|") ? all.substring(0, all.indexOf(str(R.string.dealers_alphabetically))) : "";
    }

    @Test
    public void favouritesMarkedUnmarkedListedAndChosen() {
        DealersRun.signIn("+37255500013");
        View list = dealersList().findViewById(R.id.recycler_view);
        // Each star is confirmed by waiting for the row to appear in the favourites section.
        tapStar(list, "Varda Motors Tartu");
        AppRun.waitUntil(() -> favourites(list).contains("Varda Motors Tartu"));
        tapStar(list, "Autohaus Parnu");
        AppRun.waitUntil(() -> favourites(list).contains("Autohaus Parnu"));
        // Unmarking, here from the favourites section, asks first.
        tapStar(list, "Varda Motors Tartu");
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming the dialog removes the favourite.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        AppRun.waitUntil(() -> !favourites(list).contains("Varda"));
        assertTrue(texts(list), favourites(list).contains("Autohaus Parnu"));

        // The picker gets its extras from the same route the app builds, with an empty search
        // info.
        Activity choose = open(SelectFavouriteDealerActivity.class, intent(SelectFavouriteDealerActivity.class)
                .putExtras(Screens.DEALERS.createSelectFavourites(new DealerSearchInfo()).data));
        View chosen = DealersRun.waitForText(choose, R.id.rv_items, "Autohaus Parnu");
        // The unmarked dealer is no longer offered for choosing.
        assertFalse(texts(chosen), texts(chosen).contains("Varda"));
        tapRow(chosen, "Autohaus Parnu");
        // Choosing a dealer finishes the picker, and nothing further is opened.
        AppRun.waitUntil(choose::isFinishing);

        // The favourites list: a search that finds none shows its empty view, a cleared one the row again,
        // and unmarking the last row leaves the empty view.
        Activity favourites = open(FavoriteDealersActivity.class, intent(FavoriteDealersActivity.class));
        DealersRun.waitForText(favourites, R.id.list_view, "Autohaus Parnu");
        SearchView search = (SearchView) ((Toolbar) favourites.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search).getActionView();
        // The one remaining favourite does not match the query, so the container shows the empty
        // text.
        search.setQuery("TARTU", false);
        DealersRun.waitForText(favourites, R.id.data_container, str(R.string.dealers_favorite_empty));
        search.setQuery("", false);
        // Clearing the query brings the row back, and its star is then tapped to unmark the last
        // favourite.
        tapStar(DealersRun.waitForText(favourites, R.id.list_view, "Autohaus Parnu"), "Autohaus Parnu");
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        DealersRun.waitForText(favourites, R.id.data_container, str(R.string.dealers_favorite_empty));
    }

    /** The week of the seed's Kestrel (Mon-Fri 09-19, Sat 10-16, UTC+2) and whether it is open now, from the clock. */
    @Test
    public void workingHoursAndOpenNowFollowTheDealersWeek() {
        DealersRun.signIn("+37255500081");
        tapRow(dealersList().findViewById(R.id.recycler_view), "Kestrel Center Tallinn");
        Activity details = openNext();
        View root = details.getWindow().getDecorView();
        // the open/closed title unfolds the week
        DealersRun.waitForText(details, R.id.workdays_container, " (");
        ((ViewGroup) details.findViewById(R.id.workdays_container)).getChildAt(0).performClick();
        // Sunday has no hours in the seed, so its row reads as a day off.
        DealersRun.waitForText(root, "Sunday|" + str(R.string.dealer_work_day_off));
        // The expected state comes from the dealer's UTC+2 clock, not from the device zone. Days 1
        // to 5 are Monday to Friday and 6 is Saturday, and both bounds count as open. For example,
        // Saturday 15:30 is open, Saturday 16:01 is closed, and any Sunday is closed.
        ZonedDateTime there = ZonedDateTime.now(ZoneOffset.ofHours(2));
        LocalTime time = there.toLocalTime();
        int day = there.getDayOfWeek().getValue();
        boolean open = day <= 5 ? !time.isBefore(LocalTime.of(9, 0)) && !time.isAfter(LocalTime.of(19, 0))
                : day == 6 && !time.isBefore(LocalTime.of(10, 0)) && !time.isAfter(LocalTime.of(16, 0));
        // The Saturday row must show its opening time, and the title must match the computed
        // state.
        assertTrue(texts(root), texts(root).contains("Saturday|10:00") && texts(root).contains(open ? str(R.string.dealer_opened) + " (closes in " : str(R.string.dealer_closed) + " (opens "));
    }

    /** Kestrel's day of today sent without hours, as a day off: the list and its details read it closed. */
    @Test
    public void aDayOffWithoutHoursReadsClosed() {
        DealersRun.signIn("+37255500084");
        com.google.gson.JsonObject kestrel = null;
        // Finds the dealer by name in the stored JSON and edits that object in place.
        for (com.google.gson.JsonElement e : CarOwner.stored("dealers")) {
            if ("Kestrel Center Tallinn".equals(e.getAsJsonObject().get("name").getAsString())) kestrel = e.getAsJsonObject();
        }
        com.google.gson.JsonArray week = kestrel.getAsJsonArray("workDays");
        // The full English day name in UTC+2 matches the "dayOfWeek" values in the seed.
        String today = ZonedDateTime.now(ZoneOffset.ofHours(2)).getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
        com.google.gson.JsonArray withDayOff = new com.google.gson.JsonArray();
        // Copies every day except today, then adds today back with only its name, which means no
        // hours.
        for (com.google.gson.JsonElement day : week) {
            if (!today.equals(day.getAsJsonObject().get("dayOfWeek").getAsString())) withDayOff.add(day);
        }
        com.google.gson.JsonObject dayOff = new com.google.gson.JsonObject();
        dayOff.addProperty("dayOfWeek", today);
        withDayOff.add(dayOff);
        kestrel.add("workDays", withDayOff);
        // The finally block puts the original week back, so a failed assertion does not leave the
        // stored data edited.
        try {
            View list = dealersList().findViewById(R.id.recycler_view);
            // Only the rows that are laid out get checked; if the dealer's row is absent, the loop
            // asserts nothing, but tapRow then fails.
            for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
                String row = texts(((ViewGroup) list).getChildAt(i));
                if (row.contains("Kestrel Center Tallinn")) assertTrue(row, row.contains(str(R.string.dealer_closed) + " (opens "));
            }
            tapRow(list, "Kestrel Center Tallinn");
            Activity details = openNext();
            DealersRun.waitForText(details, R.id.workdays_container, str(R.string.dealer_closed) + " (opens ");
        } finally {
            kestrel.add("workDays", week);
        }
    }

    /** Favourites live on the backend: a new process of the app lists them again. */
    @Test
    public void favouritesAreKeptAfterARestart() {
        DealersRun.signIn("+37255500082");
        View list = dealersList().findViewById(R.id.recycler_view);
        tapStar(list, "Varda Motors Tartu");
        AppRun.waitUntil(() -> favourites(list).contains("Varda Motors Tartu"));
        // Destroys every open screen, ends the process and runs the application's onCreate again,
        // so favourites can only come back from the backend.
        DealersRun.restart();
        View again = dealersList().findViewById(R.id.recycler_view);
        AppRun.waitUntil(() -> favourites(again).contains("Varda Motors Tartu"));
        // The dealer that was never starred must not show up among the favourites.
        assertFalse(texts(again), favourites(again).contains("Kestrel"));
    }

    /**
     * Depth-first and pre-order: the root itself wins if it matches, then children in order;
     * returns null if no view of the type exists.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads the app's own string resources, so the checks compare against the same text the
     * screens show.
     */
    private static String str(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
