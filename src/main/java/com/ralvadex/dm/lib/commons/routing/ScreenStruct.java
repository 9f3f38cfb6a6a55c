package com.ralvadex.dm.lib.commons.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Immutable screen key and argument Bundle.
 */
public class ScreenStruct {

    @NonNull
    public final String screenKey;
    @NonNull
    public final Bundle data;

    /**
     * Data should not be null. If your screen does not need params, use
     * {@link #ScreenStruct(String)}.
     */
    public ScreenStruct(@NonNull String screenKey, @NonNull Bundle data) {

        this.screenKey = screenKey;
        this.data = data;
    }

    public ScreenStruct(@NonNull String screenKey) {

        this.screenKey = screenKey;
        // Empty rather than null, so navigators always receive a Bundle.
        data = new Bundle();
    }
}
