/*
 * Forwards events to Firebase Analytics, copying each map entry into a Bundle as a string value.
 */
package com.ralvadex.dm.lib.commons.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class FirebaseAnalyticsSender implements AnalyticsSender {

    private final FirebaseAnalytics firebaseAnalytics;
    private final boolean isEnabled;

    public FirebaseAnalyticsSender(Context context, boolean isEnabled) {
        // The FirebaseAnalytics instance is obtained once, from the context passed in.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.isEnabled = isEnabled;
    }


    @Override
    public void log(@NonNull String analyticsEvent, @Nullable Map<String, String> params) {
        // A disabled sender builds nothing and sends nothing.
        if (isEnabled) {
            // An empty Bundle is still sent when params is null, so logEvent always receives a
            // non-null Bundle.
            Bundle bundle = new Bundle();
            if (params != null) {
                for (String key : params.keySet()) {
                    bundle.putString(key, params.get(key));
                }
            }
            firebaseAnalytics.logEvent(analyticsEvent, bundle);
        }
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }
}
