/*
 * Shared string keys: the intent extra that carries a serialized Push, and the router keys of the
 * three splash screens.
 */
package com.ralvadex.dm.lib.features.splash.routing;

public class SplashScreens {

    public static final String BUNDLE_PUSH = "PUSH";

    public static final String KEY_SPLASH = "KEY_SPLASH";
    public static final String KEY_UNSUPPORTED_CUSTOMER = "KEY_UNSUPPORTED_CUSTOMER";
    public static final String KEY_EXPIRED_API_VERSION = "KEY_EXPIRED_API_VERSION";
}
