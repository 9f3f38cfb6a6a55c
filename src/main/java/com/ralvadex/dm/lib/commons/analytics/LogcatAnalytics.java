/*
 * Writes analytics events to the log through Timber at info level.
 */
package com.ralvadex.dm.lib.commons.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import timber.log.Timber;

public class LogcatAnalytics implements AnalyticsSender {

    private final boolean isEnabled;

    public LogcatAnalytics(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public void log(@NonNull String analyticsEvent, @Nullable Map<String, String> params) {
        // The event name is logged even when disabled. The flag only controls whether each
        // parameter gets its own line, in the map's key order.
        Timber.i("event => %s", analyticsEvent);
        if (isEnabled && params != null) {
            for (String key : params.keySet()) {
                Timber.i("============> param " + key + " -> " + params.get(key));
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }
}
