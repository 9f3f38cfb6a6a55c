package com.ralvadex.dm.lib.commons.sys.utils;

import android.os.Build;
import android.os.Debug;

/**
 * Checks of the environment the app runs in.
 */
public final class OSUtils {

    private OSUtils() {
    }

    /**
     * True when a debugger is attached or awaited.
     */
    public static boolean checkDebugger() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    /**
     * True when the build properties name an emulator image (the SDK's emulator, Genymotion and the
     * like).
     */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.PRODUCT.contains("sdk_gphone")
                || Build.PRODUCT.contains("emulator")
                || Build.PRODUCT.contains("simulator")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.HARDWARE.contains("vbox86");
    }
}
