/*
 * Scale reading made of an indicator type and an integer value. isEmpty is true when the type is
 * null or NONE, or when the value is null.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.melvitec.sdk.model.RemoteCarControlScaleIndicator;

public class ScaleIndicator {
    public final RemoteCarControlScaleIndicator type;
    public final Integer value;

    public ScaleIndicator(RemoteCarControlScaleIndicator type, Integer value) {
        this.type = type;
        this.value = value;
    }

    public boolean isEmpty() {
        return type == null ||
                type == RemoteCarControlScaleIndicator.NONE ||
                value == null;
    }

    public static ScaleIndicator empty() {
        // Returns null rather than an instance, so callers must null-check before calling isEmpty.
        return null;
    }
}
