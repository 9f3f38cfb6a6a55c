package com.prisator.mapbox;

import android.os.Bundle;

/**
 * What MapboxFragment is made with: the access token, which the fragment needs before its map
 * view is created.
 */
public class bbMapboxOptions {

    private final String accessToken;

    public bbMapboxOptions(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(MapboxFragment.ACCESS_TOKEN, accessToken);
        return bundle;
    }
}
