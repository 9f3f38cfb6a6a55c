/*
 * Holds the list of row indicators given to RowIndicatorBarView, exposes it read-only and offers
 * an empty instance for the no-data case.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public class RowIndicatorsData {

    public final List<RowIndicator> indicators;

    public RowIndicatorsData(@NonNull List<RowIndicator> indicators) {
        // The unmodifiable view rejects writes made through indicators, but later changes to the
        // passed list still show through it.
        this.indicators = Collections.unmodifiableList(indicators);
    }

    public static RowIndicatorsData empty() {
        return new RowIndicatorsData(Collections.<RowIndicator>emptyList());
    }

    public boolean hasIndicators() {
        return !indicators.isEmpty();
    }
}
