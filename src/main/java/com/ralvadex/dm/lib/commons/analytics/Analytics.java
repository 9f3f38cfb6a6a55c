/*
 * Contract for logging events by string resource id, with an on/off switch.
 */
package com.ralvadex.dm.lib.commons.analytics;

import androidx.annotation.StringRes;

public interface Analytics {
    void log(@StringRes int eventStringId, AnalyticParam... params);

    boolean isEnabled();

    void setEnabled(boolean isEnabled);
}
