/*
 * Fans one event out to a list of senders, resolving the resource ids to strings first. A global
 * flag gates the whole call, and each sender's own isEnabled is checked again before it is called.
 */
package com.ralvadex.dm.lib.commons.analytics;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsComposer implements Analytics {

    private final Resources resources;
    private final List<AnalyticsSender> analyticsSenders;
    private boolean isEnabled;

    public AnalyticsComposer(Resources resources, boolean isEnabled, List<AnalyticsSender> analyticsSenders) {
        this.resources = resources;
        this.isEnabled = isEnabled;
        this.analyticsSenders = analyticsSenders;
    }

    @Override
    public void log(@StringRes int eventStringId, AnalyticParam... params) {
        if (isEnabled) {
            String event = resources.getString(eventStringId);
            // Stays null only when params itself is null; calling log(id) with no varargs passes
            // an empty array, which gives an empty map.
            Map<String, String> mParams = null;
            if (params != null) {
                mParams = new HashMap<>();
                for (AnalyticParam param : params) {
                    // Duplicate resolved keys are last-one-wins, because HashMap.put overwrites
                    // the earlier value.
                    mParams.put(resources.getString(param.key), resources.getString(param.value));
                }
            }
            for (AnalyticsSender analyticsSender : analyticsSenders) {
                if (analyticsSender.isEnabled()) {
                    analyticsSender.log(event, mParams);
                }
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
}
