/*
 * Forwards events to Crashlytics Answers as custom events, copying each map entry into a custom
 * attribute.
 */
package com.ralvadex.dm.lib.commons.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.util.Map;

public class FabricAnalyticsSender implements AnalyticsSender {
    private final Answers answers;
    private final boolean isEnabled;

    public FabricAnalyticsSender(boolean isEnabled) {
        // The Answers singleton is captured once, at construction.
        answers = Answers.getInstance();
        this.isEnabled = isEnabled;
    }

    @Override
    public void log(@NonNull String analyticsEvent, @Nullable Map<String, String> params) {
        // A disabled sender drops the event entirely, parameters included.
        if (isEnabled) {
            CustomEvent answersEvent = new CustomEvent(analyticsEvent);
            if (params != null) {
                for (String key : params.keySet()) {
                    // putCustomAttribute returns the event, and that result is carried into the
                    // next iteration.
                    answersEvent = answersEvent.putCustomAttribute(key, params.get(key));
                }
            }
            answers.logCustom(answersEvent);
        }
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }
}
