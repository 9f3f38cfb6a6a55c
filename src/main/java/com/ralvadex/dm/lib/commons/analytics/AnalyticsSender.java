/*
 * One analytics backend that receives already resolved event names and an optional string map of
 * parameters.
 */
package com.ralvadex.dm.lib.commons.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface AnalyticsSender {
    void log(@NonNull String analyticsEvent, @Nullable Map<String, String> params);

    boolean isEnabled();
}
