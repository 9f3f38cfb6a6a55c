// Stands in for com.mapbox.mapboxsdk.Mapbox of the Mapbox Maps SDK for Android 6.x (a renderer, not served here).
package com.mapbox.mapboxsdk;

import android.content.Context;

/**
 * Holds the access token the app starts the map SDK with.
 */
public class Mapbox {

    private static Mapbox instance;

    private final String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null || accessToken != null && !accessToken.equals(instance.accessToken)) {
            instance = new Mapbox(accessToken);
        }
        return instance;
    }
}
