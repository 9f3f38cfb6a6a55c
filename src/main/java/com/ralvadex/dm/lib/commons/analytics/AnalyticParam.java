/*
 * Pairs two string resource ids, a key and a value, which AnalyticsComposer resolves to text
 * before sending.
 */
package com.ralvadex.dm.lib.commons.analytics;

import androidx.annotation.StringRes;

public class AnalyticParam {
    @StringRes
    public final int key;
    @StringRes
    public final int value;

    public AnalyticParam(@StringRes int key, @StringRes int value) {
        this.key = key;
        this.value = value;
    }
}
