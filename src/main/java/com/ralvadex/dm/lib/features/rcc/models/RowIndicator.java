/*
 * Pairs a row indicator type with an optional numeric reading. RowIndicatorBarView shows nothing
 * for an entry whose value is null or whose type is NONE.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.RemoteCarControlRowIndicator;

import org.jetbrains.annotations.NotNull;

public class RowIndicator {

    @NonNull public final RemoteCarControlRowIndicator type;
    @Nullable public final Number value;

    public RowIndicator(@NotNull RemoteCarControlRowIndicator type, @Nullable Number value) {
        this.type = type;
        this.value = value;
    }
}
