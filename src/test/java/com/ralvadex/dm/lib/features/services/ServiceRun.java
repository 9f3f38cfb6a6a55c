package com.ralvadex.dm.lib.features.services;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentActivity;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.ui.calendar.horizontal.HorizontalDayPickerView;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import toothpick.Toothpick;

/** A user signed in the way the app signs in (one-time code, PIN), with a car, and the service screens. */
public final class ServiceRun {

    private ServiceRun() {
    }

    /** Registers the phone, signs in with the PIN, adds the car (if a VIN is given) and tells the app. */
    public static Vehicle signIn(String phone, String vin) {
        Robolectric.setupContentProvider(PicassoProvider.class); // the OS installs the manifest's providers
        RemotoSdkRx sdk = RemotoRx.getRemotoSdkRx();
        NationalSalesCompany nsc = sdk.getDictionariesRepository().getNationalSalesCompanies().blockingGet().get(0);
        OtpTokenResponse otp = sdk.getAuthRepository().startAuth(phone, nsc.getId()).blockingGet();
        OtpAuthResponseSuccess session = sdk.getAuthRepository()
                .authByOtp(phone, otp.getOtpToken(), Backend.lastOtp(phone), null, null).blockingGet();
        sdk.getAuthRepository().createPin(phone, session.getOtpOperationTicket(), "1234", null).blockingAwait();
        sdk.getAuthRepository().authByPin(phone, "1234", session.getSessionToken()).blockingGet();
        Vehicle vehicle = null;
        if (vin != null) {
            CreateVehicleForm car = new CreateVehicleForm();
            car.setVin(vin);
            vehicle = sdk.getUserVehiclesRepository().addVehicle(car).blockingGet();
        }
        Toothpick.openScope(DmApplication.getApp()).getInstance(AccessManager.class).loginAsRegistered(nsc).blockingGet();
        return vehicle;
    }

    /** Adds a Kestrel car of the first Kestrel model, as the add-car screen does when the model is picked. */
    public static Vehicle addKestrel(String vin) {
        return addKestrel(vin, null);
    }

    /** As addKestrel, of the given model year. */
    public static Vehicle addKestrel(String vin, Integer year) {
        RemotoSdkRx sdk = RemotoRx.getRemotoSdkRx();
        CreateVehicleForm car = new CreateVehicleForm();
        car.setVin(vin);
        car.setYear(year);
        car.setModel(sdk.getDictionariesRepository().getModelsByBrand("15f57b01-7021-5eef-b176-11b42c4ae55a", null)
                .blockingGet().get(0));
        return sdk.getUserVehiclesRepository().addVehicle(car).blockingGet();
    }

    /** Taps the service on the dealers hub's services tab (the start screen's second tab) and returns what the app starts. */
    public static Intent fromServicesTab(int service) {
        Activity hub = open(DealersHubActivity.class, new Intent(RuntimeEnvironment.getApplication(), DealersHubActivity.class));
        ((ViewPager) hub.findViewById(R.id.viewpager)).setCurrentItem(1);
        tap(hub, hub.getString(service));
        return AppRun.nextStartedActivity();
    }

    /** Opens the activity the app's navigator starts for a screen and waits for its first step. */
    public static <A extends Activity> A open(Class<A> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Taps the view showing the text (its first clickable parent), as a user does, once it is shown. */
    public static void tap(Activity activity, String text) {
        AppRun.waitUntil(() -> find(activity.getWindow().getDecorView(), text) != null
                || scroll(activity.getWindow().getDecorView())); // a list shows it further down
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppRun.waitUntil(() -> true);
    }

    /** The rows of a request's details (a service, a date, a term ...), top to bottom. */
    public static List<View> infoRows(View v) {
        List<View> out = new ArrayList<>();
        if (v instanceof ServiceInfoView) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(infoRows(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Taps the row showing the text in the dialog the screen shows on top. */
    public static void tapInDialog(String text) {
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof ListView)) v = (View) v.getParent();
        ListView list = (ListView) v.getParent();
        list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v)));
        AppRun.waitUntil(() -> true);
    }

    /** Taps the clickable tile holding a (possibly hidden) name, as a logo tile does. */
    public static void tapTile(Activity activity, String name) {
        AppRun.waitUntil(() -> { // the logo loader reports its result after a delay: then the tile shows its logo or its name
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            View tile = tile(activity.getWindow().getDecorView(), name);
            return tile != null && (tile.findViewById(R.id.name).isShown() || ((android.widget.ImageView) tile.findViewById(R.id.img)).getDrawable() != null);
        });
        tile(activity.getWindow().getDecorView(), name).performClick();
    }

    private static View tile(View v, String name) {
        if (v.isClickable() && v.findViewById(R.id.name) instanceof TextView
                && name.contentEquals(((TextView) v.findViewById(R.id.name)).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = tile(((ViewGroup) v).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean scroll(View v) {
        if (v instanceof RecyclerView && v.getVisibility() == View.VISIBLE) v.scrollBy(0, v.getHeight() / 2);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        return false;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The fragment shown in the flow's container once it is of the given class. */
    public static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        AppRun.waitUntil(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.content)));
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.content));
    }

    /** The next working day of the seeded dealers (Monday to Friday) after today. */
    public static LocalDate nextWorkday() {
        LocalDate day = LocalDate.now().plusDays(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) day = day.plusDays(1);
        return day;
    }

    /** Picks the day on the date-and-time screen's day strip (once the first day has loaded) and returns the slot cells then listed. */
    public static List<TextView> slotsOn(Fragment timeScreen, LocalDate day) {
        View root = timeScreen.getView();
        AppRun.waitUntil(() -> find(root, ProgressBar.class).getVisibility() != View.VISIBLE);
        RecyclerView list = find(root, RecyclerView.class, HorizontalDayPickerView.class);
        RecyclerView.Adapter<?> before = list.getAdapter();
        ((HorizontalDayPickerView) root.findViewById(R.id.pickerView)).onSelectionChanged(day);
        List<TextView> slots = new ArrayList<>();
        AppRun.waitUntil(() -> {
            slots.clear();
            for (int i = 0; list.getAdapter() != before && i < list.getChildCount(); i++) slots.add(list.getChildAt(i).findViewById(R.id.text));
            return !slots.isEmpty();
        });
        return slots;
    }

    @SafeVarargs
    private static <T extends View> T find(View v, Class<T> type, Class<? extends View>... not) {
        boolean excluded = false;
        for (Class<? extends View> n : not) excluded |= n.isInstance(v);
        if (type.isInstance(v) && !excluded) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type, not);
            if (found != null) return found;
        }
        return null;
    }
}
