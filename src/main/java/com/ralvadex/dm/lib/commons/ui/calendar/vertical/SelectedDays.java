/*
 * Holds a mutable pair of days, the first and the last selected, each of which may be null.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;

/**
 * First and last selected day; either may be null.
 */
public class SelectedDays {

    /**
     * Null means that no day is selected at this end. The setters accept any pair and do not check
     * that first comes on or before last.
     */
    @Nullable
    private LocalDate first;
    @Nullable
    private LocalDate last;

    @Nullable
    public LocalDate getFirst() {
        return first;
    }

    public void setFirst(@Nullable LocalDate first) {
        this.first = first;
    }

    @Nullable
    public LocalDate getLast() {
        return last;
    }

    public void setLast(@Nullable LocalDate last) {
        this.last = last;
    }
}
