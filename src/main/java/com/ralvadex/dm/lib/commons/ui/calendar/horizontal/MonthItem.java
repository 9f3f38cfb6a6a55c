package com.ralvadex.dm.lib.commons.ui.calendar.horizontal;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDate;

/**
 * The shown days of one month, from start to end inclusive.
 */
public class MonthItem {

    @NonNull
    final LocalDate start;
    @NonNull
    final LocalDate end;

    MonthItem(@NonNull LocalDate start, @NonNull LocalDate end) {
        this.start = start;
        this.end = end;
    }
}
