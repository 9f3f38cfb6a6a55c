package com.ralvadex.dm.lib;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.core.content.FileProvider;

import com.melvitec.sdk.RemotoRx;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;

import backend.Backend;
import toothpick.Toothpick;

/**
 * Runs the app as the host does: the backend replacement on its port, the main looper turned
 * until the background calls have answered.
 */
public final class AppRun {

    private AppRun() {
    }

    public static void startBackend() {
        try {
            Backend.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The user leaves the app and the system ends it, keeping the screen's state in a parcel; the
     * user comes back to the screen, made anew from that state.
     */
    public static <T extends Activity> ActivityController<T> awayAndBack(ActivityController<T> screen) {
        Bundle state = new Bundle();
        screen.pause().stop().saveInstanceState(state).destroy();
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        Bundle kept = parcel.readBundle(AppRun.class.getClassLoader());
        parcel.recycle();
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) screen.get().getClass();
        return Robolectric.buildActivity(type, screen.getIntent()).setup(kept);
    }

    /** The device has a camera app, the camera and the pictures are allowed, and the app's file provider runs as the manifest declares it. */
    public static void withACameraApp() {
        Robolectric.buildContentProvider(FileProvider.class).create(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider(RuntimeEnvironment.getApplication().getPackageName() + ".provider", PackageManager.GET_META_DATA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** The camera app picked in the image selector's chooser writes a photo to the address it was given and returns; gives that address. */
    public static Uri takeAPhoto(Activity selector, Intent chooser) {
        Intent shot = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri out = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream file = selector.getContentResolver().openOutputStream(out)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(selector).receiveResult(chooser, Activity.RESULT_OK, null);
        return out;
    }

    /** Writes a message to the signed-in user's inbox, as the backend's own services do. */
    public static void postToInbox(String eventType, String eventId, String title) {
        String me = RemotoRx.getRemotoSdkRx().getUserRepository().getUser().blockingGet().getId();
        try {
            java.net.HttpURLConnection post = (java.net.HttpURLConnection)
                    new java.net.URL("http://127.0.0.1:" + Backend.port() + "/api/pushinbox/system/message").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/json");
            post.getOutputStream().write(("{\"userId\":\"" + me + "\",\"eventType\":\"" + eventType + "\",\"eventId\":\""
                    + eventId + "\",\"title\":\"" + title + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (post.getResponseCode() != 204) throw new AssertionError("inbox message refused: " + post.getResponseCode());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends the app's "process" after a test: Robolectric keeps static state between the tests of
     * one JVM, where a phone would start a new process.
     */
    public static void endProcess() {
        Toothpick.reset();
        try {
            Field sdk = RemotoRx.class.getDeclaredField("sdk");
            sdk.setAccessible(true);
            sdk.set(null, null);
            // the file provider's folders, which here lie under each test's own temporary folder
            Field folders = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            folders.setAccessible(true);
            ((java.util.Map<?, ?>) folders.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app started, waiting up to ten seconds for it. */
    public static Intent nextStartedActivity() {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            sleep();
        }
        throw new AssertionError("no activity was started");
    }

    /** Turns the main looper until the condition holds, for up to ten seconds. */
    public static void waitUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts of the shown views under the activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Turns the looper until a shown view reads the text. */
    public static void waitForText(Activity activity, String text) {
        try {
            AppRun.waitUntil(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no view shows \"" + text + "\"; shown: " + texts(activity));
        }
    }

    /** What the address answers, byte for byte (the backend's documents and images). */
    public static String fetch(String address) {
        try (java.io.InputStream in = new java.net.URL(address).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        } catch (java.io.IOException e) {
            throw new AssertionError(address, e);
        }
    }
}
