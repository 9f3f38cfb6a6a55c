package com.ralvadex.dm.lib.features.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.RangeSeekBar;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersShopFragment;
import com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.viewpager.widget.ViewPager;

import backend.Backend;
import com.squareup.picasso.PicassoProvider;
import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class ShopJobTest extends AppTest {

    /** As the process start does on a phone: Robolectric creates no manifest provider itself. */
    @Before
    public void providers() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * A returning user: registered through the SDK the app installed and logged in as the app's
     * auth flow ends (AccessManager.loginAsRegistered); the app is then started and asks the PIN.
     */
    public static void signedInStart(String phone) {
        Backend.stop();
        AppRun.startBackend();
        RemotoSdkRx sdk = RemotoRx.getRemotoSdkRx();
        NationalSalesCompany nsc = sdk.getDictionariesRepository().getNationalSalesCompanies().blockingGet().get(0);
        OtpTokenResponse otp = sdk.getAuthRepository().startAuth(phone, nsc.getId()).blockingGet();
        OtpAuthResponseSuccess s = sdk.getAuthRepository()
                .authByOtp(phone, otp.getOtpToken(), Backend.lastOtp(phone), null, null).blockingGet();
        sdk.getAuthRepository().createPin(phone, s.getOtpOperationTicket(), "1234", null).blockingAwait();
        sdk.getAuthRepository().authByPin(phone, "1234", s.getSessionToken()).blockingGet();
        Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(AccessManager.class)
                .loginAsRegistered(nsc).blockingGet();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityController<PinCheckActivity> pinc = Robolectric.buildActivity(PinCheckActivity.class, AppRun.nextStartedActivity());
        Activity pin = pinc.setup().get();
        AppRun.waitUntil(() -> pin.findViewById(R.id.pin_code_button_1) != null);
        for (int id : new int[]{R.id.pin_code_button_1, R.id.pin_code_button_2, R.id.pin_code_button_3, R.id.pin_code_button_4}) {
            pin.findViewById(id).performClick();
        }
        Intent next = AppRun.nextStartedActivity();
        if (next.getComponent().getClassName().equals(EulaAgreementActivity.class.getName())) {
            Activity eula = Robolectric.buildActivity(EulaAgreementActivity.class, next).setup().get();
            AppRun.waitUntil(() -> ((TextView) eula.findViewById(R.id.tv_eula)).getText().length() > 0);
            // agree does nothing until the screen has loaded the user's sales company: tap until it takes
            AppRun.waitUntil(() -> eula.isFinishing() || !eula.findViewById(R.id.agree).performClick());
            shadowOf(pin).receiveResult(next, Activity.RESULT_OK, null);
        }
        AppRun.waitUntil(() -> true);
        pinc.pause().stop();
        splash.pause().stop();
    }

    static RecyclerView list(Activity a, int id, int count) {
        AppRun.waitUntil(() -> {
            RecyclerView l = a.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() == count;
        });
        return a.findViewById(id);
    }

    static void click(RecyclerView l, int position) {
        l.measure(0, 0);
        l.layout(0, 0, 1000, 3000);
        l.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The start screen's Shop tab lists the stock types with their counts; tapping one opens its shop. */
    private static Activity fromShopTab(String stock, String count) {
        ActivityController<DealersHubActivity> hub = Robolectric.buildActivity(DealersHubActivity.class).setup();
        TabLayout tabs = hub.get().findViewById(R.id.tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (hub.get().getString(R.string.nav_shop).contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        // the row of the Shop page itself: the Services page names a "Spare parts" service too
        View[] found = new View[1];
        AppRun.waitUntil(() -> hub.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DealersShopFragment && f.getView() != null && (found[0] = find(f.getView(), stock)) != null));
        View row = (View) found[0].getParent();
        assertEquals(count, ((TextView) ((ViewGroup) row).getChildAt(2)).getText().toString());
        row.performClick();
        Intent shop = AppRun.nextStartedActivity();
        hub.pause();
        try {
            return Robolectric.buildActivity(Class.forName(shop.getComponent().getClassName()).asSubclass(Activity.class), shop).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void newStockCarsOfTheChosenModel() {
        signedInStart("+372 5000 2601");
        Activity shop = fromShopTab("New cars", "3");
        // the grid's tiles name the models
        waitForText(shop, "Aero");
        // Kestrel has two models in new stock; the first, Aero, has two cars (of three new ones)
        click(list(shop, R.id.recyclerView, 2), 0);
        list(shop, R.id.list, 2);
        // the grid view shows the same cars; its first opens that car
        ((Toolbar) shop.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_switch_listing, 0);
        click(list(shop, R.id.list, 2), 0);
        waitForText(shop, "Aero - 1.5 Comfort");
    }

    /** Spare parts the dealers stock themselves: their Shop row opens the spare parts request. */
    @Test
    public void nativeSparePartsOpenTheSparePartsRequest() {
        signedInStart("+372 5000 2605");
        assertEquals(SparePartsActivity.class, fromShopTab("Spare parts", "1").getClass());
    }

    /**
     * Used stock: the user swipes to Varda (three used Sole cars, 31 000, 45 000 and
     * 82 000 km), shows its cars, narrows the mileage in the filter, opens the one car left and
     * asks about it.
     */
    @Test
    public void usedCarsByMileageShowTheirInfoAndAreAskedFor() {
        Activity shop = usedVardaFilter("+372 5000 2602");
        AppRun.waitUntil(() -> shop.findViewById(R.id.mileage_seek) != null
                && ((RangeSeekBar) shop.findViewById(R.id.mileage_seek)).getMax() == 82000);
        waitForText(shop, "9,900 - 12,400"); // the price row shows its range
        RangeSeekBar mileage = shop.findViewById(R.id.mileage_seek);
        mileage.layout(0, 0, 1000, 40);
        // the end thumb dragged to a fifth of the bar: about 41 000 km
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 990}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 200}}) {
            mileage.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), touch[0], touch[1], 20, 0));
        }
        waitForText(shop, "Show cars (1)");
        AppRun.waitUntil(() -> shop.findViewById(R.id.apply_btn).getVisibility() == View.VISIBLE);
        shop.findViewById(R.id.apply_btn).performClick();
        click(list(shop, R.id.list, 1), 0);
        waitForText(shop, "Sole - 1.2 City");
        waitForText(shop, "KSTR0000000000006");
        waitForText(shop, "Ask about this car").performClick();
        row(waitForText(shop, "Varda Motors Tartu")).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Request a callback") != null);
        row(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Request a callback")).performClick();
        Dialog bottom = ShadowDialog.getLatestDialog();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != bottom && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Sales") != null);
        row(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Sales")).performClick();
        // the backend took the request for this dealer and wrote it to the user's inbox
        AppRun.waitUntil(() -> RemotoRx.getRemotoSdkRx().getInboxRepository().getMessages(10).blockingGet().stream()
                .anyMatch(m -> String.valueOf(m.getText()).contains("Varda Motors Tartu")));
    }

    /** The row of a list that holds the view: tapping it is tapping the row. */
    private static View row(View view) {
        View parent = (View) view.getParent();
        if (parent instanceof android.widget.ListView) {
            android.widget.ListView list = (android.widget.ListView) parent;
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            return view;
        }
        return parent instanceof RecyclerView ? view : row(parent);
    }

    /** The stock filter narrows what the backend counts: by region (the city), then by dealer. */
    @Test
    public void stockFilterByRegionAndDealerNarrowsTheCars() {
        Activity shop = usedVardaFilter("+372 5000 2603");
        ((View) waitForText(shop, shop.getString(R.string.shop_region)).getParent()).performClick();
        AppRun.waitUntil(() -> find(shop.getWindow().getDecorView(), shop.getString(R.string.nav_city)) != null);
        ((SearchView) ((Toolbar) shop.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search).getActionView()).setQuery("Tall", false);
        row(waitForText(shop, "Tallinn")).performClick();
        counted(shop, "Show cars (1)");
        ((View) waitForText(shop, shop.getString(R.string.shop_dealers)).getParent()).performClick();
        row(waitForText(shop, "Varda Motors Tartu")).performClick();
        counted(shop, "Show cars (0)");
    }

    /** Offline, the filter's form cannot load: the user is told there is no internet connection. */
    @Test
    public void stockFilterOfflineSaysSo() {
        Activity shop = usedVarda("+372 5000 2604");
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Backend.stop(); // nothing answers offline
        ((Toolbar) shop.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_filter, 0);
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shop.getString(R.string.message_internet_activity)) != null);
    }

    /** The cars the backend counts for the filter, on its apply button. */
    private static void counted(Activity shop, String text) {
        AppRun.waitUntil(() -> shop.findViewById(R.id.apply_btn) != null
                && ((TextView) shop.findViewById(R.id.apply_btn)).getText().toString().contains(text));
    }

    /**
     * A user in Tartu (location allowed) opens the used cars, swipes to Varda, shows its three
     * cars and opens the filter.
     */
    private static Activity usedVardaFilter(String phone) {
        Activity shop = usedVarda(phone);
        ((Toolbar) shop.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_filter, 0);
        return shop;
    }

    /** A user in Tartu (location allowed) opens the used cars, swipes to Varda and shows its three cars. */
    private static Activity usedVarda(String phone) {
        signedInStart(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        android.location.Location tartu = new android.location.Location(LocationManager.GPS_PROVIDER);
        tartu.setLatitude(58.378);
        tartu.setLongitude(26.729);
        shadowOf(location).simulateLocation(tartu);
        Activity shop = fromShopTab("Used cars", "4");
        AppRun.waitUntil(() -> ((ViewPager) shop.findViewById(R.id.viewPager)).getAdapter() != null);
        // the brand pager shows the brand's logo, which the backend serves
        AppRun.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the frames the loader waits for
            return ((android.widget.ImageView) shop.findViewById(R.id.brand_logo)).getDrawable() != null;
        });
        ((ViewPager) shop.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitForText(shop, "Show cars (3)").performClick();
        list(shop, R.id.list, 3);
        waitForText(shop, "All models");
        return shop;
    }

    static View waitForText(Activity screen, String text) {
        View[] found = new View[1];
        try {
            AppRun.waitUntil(() -> (found[0] = find(screen.getWindow().getDecorView(), text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on the screen: " + all(screen.getWindow().getDecorView()));
        }
        return found[0];
    }

    private static String all(View view) {
        String out = view instanceof TextView ? ((TextView) view).getText() + "|" : view.getClass().getSimpleName() + (view.getVisibility() == View.VISIBLE ? "" : "-hidden") + "|";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out += all(((ViewGroup) view).getChildAt(i));
        return out;
    }

    private static View find(View view, String text) {
        if (view instanceof RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1000, 20000);
        }
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View v = find(((ViewGroup) view).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }
}
