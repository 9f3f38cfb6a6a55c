package com.ralvadex.dm.lib.features.cars;

import android.app.Activity;
import android.content.Intent;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.access.AccessManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


import backend.Backend;
import toothpick.Toothpick;

/** The app on a fresh backend with a user signed in the way the app signs in (one-time code, PIN, role). */
public final class CarsRun {

    public static final String VIN = "KSTRA2025T0001234";

    private CarsRun() {
    }

    public static RemotoSdkRx signIn(String phone) {
        // Android creates the providers of the merged manifest when the process starts; Robolectric does not.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        Backend.stop();
        AppRun.startBackend();
        return login(phone);
    }

    /** Signs the user in on the running backend: a new user, or one who signed in before. */
    public static RemotoSdkRx login(String phone) {
        RemotoSdkRx sdk = RemotoRx.getRemotoSdkRx();
        NationalSalesCompany nsc = sdk.getDictionariesRepository().getNationalSalesCompanies().blockingGet().get(0);
        OtpTokenResponse otp = sdk.getAuthRepository().startAuth(phone, nsc.getId()).blockingGet();
        OtpAuthResponseSuccess session = sdk.getAuthRepository()
                .authByOtp(phone, otp.getOtpToken(), Backend.lastOtp(phone), null, null).blockingGet();
        sdk.getAuthRepository().createPin(phone, session.getOtpOperationTicket(), "1234", null).blockingAwait();
        sdk.getAuthRepository().authByPin(phone, "1234", session.getSessionToken()).blockingGet();
        Toothpick.openScope(DmApplication.getApp()).getInstance(AccessManager.class).loginAsRegistered(nsc).blockingGet();
        return sdk;
    }

    /** Starts the activity the app's navigator maps the screen to, with the screen's arguments. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Class<T> activity, ScreenStruct screen) {
        return start(activity, screen).get();
    }

    /** As open, keeping the controller: pause the activity when a screen it opens comes over it, as Android does. */
    public static <T extends Activity> ActivityController<T> start(Class<T> activity, ScreenStruct screen) {
        Intent intent = new Intent(DmApplication.getStaticContext(), activity);
        if (screen != null && screen.data != null) intent.putExtras((android.os.Bundle) screen.data);
        return Robolectric.buildActivity(activity, intent).setup();
    }

    /** The next screen the activity started, past the PIN check that the app puts over a resumed screen. */
    public static String nextScreen(Activity activity) {
        Intent i = nextIntent(activity);
        return i.getComponent().getClassName() + (i.hasExtra("vin") ? " " + i.getStringExtra("vin") : "");
    }

    /** As nextScreen, the intent itself. */
    public static Intent nextIntent(Activity activity) {
        Intent[] found = new Intent[1];
        AppRun.waitUntil(() -> {
            Intent i = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            while (i != null && i.getComponent() != null && i.getComponent().getClassName().endsWith("PinCheckActivity")) {
                i = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            }
            found[0] = i;
            return i != null;
        });
        return found[0];
    }
}
