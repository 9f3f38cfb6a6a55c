package com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel;

import java.util.List;

/**
 * Asks the screen to offer the production years of the chosen model.
 */
public class ShowYearSelectionEvent {
    public final List<Integer> years;

    public ShowYearSelectionEvent(List<Integer> years) {
        this.years = years;
    }
}
