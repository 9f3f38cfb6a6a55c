package com.ralvadex.dm.lib.features.dealers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.features.access.AccessManager;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import toothpick.Toothpick;

/** The user's way into the dealer screens: signed in as the auth flow signs in, screens opened as the app opens them. */
final class DealersRun {

    private DealersRun() {
    }

    /** Registers the phone with a one-time code and PIN 1234, then logs in as AuthFullFlow.submitPin does. */
    static void signIn(String phone) {
        // Android creates the manifest's providers before the app starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        NationalSalesCompany nsc = RemotoRx.getRemotoSdkRx().getDictionariesRepository()
                .getNationalSalesCompanies().blockingGet().get(0);
        AuthRepositoryRx auth = RemotoRx.getRemotoSdkRx().getAuthRepository();
        String token = auth.startAuth(phone, nsc.getId()).blockingGet().getOtpToken();
        OtpAuthResponseSuccess otp = auth.authByOtp(phone, token, Backend.lastOtp(phone), null, null).blockingGet();
        auth.createPin(phone, otp.getOtpOperationTicket(), "1234", null).blockingAwait();
        auth.authByPin(phone, "1234", otp.getSessionToken()).blockingGet();
        Toothpick.openScope(DmApplication.getApp()).getInstance(AccessManager.class).loginAsRegistered(nsc).blockingGet();
        // The user's phone has location off (the lists then come alphabetically).
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The PIN screen, a system activity, marks the app in the foreground when it resumes.
        DmApplication.getApp().setBG(false);
    }

    /** The user's phone has location on, with the location permission given, and stands at the point. */
    static void locationAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(location).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The screens open, the top last: as on a phone, the one below is paused while another is on top. */
    private static final Deque<ActivityController<?>> screens = new ArrayDeque<>();

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (!screens.isEmpty()) screens.peek().pause();
        ActivityController<T> next = Robolectric.buildActivity(screen, intent);
        screens.push(next);
        return next.setup().get();
    }

    /** Waits until the top screen finishes, then resumes the one below. */
    static void waitUntilClosed() {
        Activity top = screens.peek().get();
        AppRun.waitUntil(top::isFinishing);
        screens.pop().pause().stop().destroy();
        screens.peek().resume();
    }

    /** The app's process ends with its screens and starts again, as after the user swiped it away. */
    static void restart() {
        while (!screens.isEmpty()) screens.pop().pause().stop().destroy();
        AppRun.endProcess();
        DmApplication.getApp().onCreate();
        DmApplication.getApp().setBG(false);
    }

    /** The top screen turns with the phone: Android makes it anew from its saved state. */
    static Activity turnTop() {
        return screens.peek().recreate().get();
    }

    static void reset() {
        screens.clear();
    }

    /** Opens the activity the app started last. */
    static Activity openNext() {
        Intent next = AppRun.nextStartedActivity();
        try {
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Waits until the view shows the text; the failure names what it shows instead. */
    static void waitForText(View view, String text) {
        try {
            AppRun.waitUntil(() -> texts(view).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(view));
        }
    }

    /** Waits until the screen's view (looked up anew, a fragment may add it later) shows the text. */
    static View waitForText(Activity screen, int id, String text) {
        AppRun.waitUntil(() -> screen.findViewById(id) != null);
        waitForText(screen.findViewById(id), text);
        return screen.findViewById(id);
    }

    /** The texts shown under the view, in order, joined by "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
