/*
 * Holds a date range in which either bound may be null; equality compares both bounds, and null
 * matches only null.
 */
package com.ralvadex.dm.lib.commons.model;

import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;

/**
 * Period between two dates; either bound may be absent
 */
public class Period extends ModelAbstract {
    public LocalDate first;
    public LocalDate second;

    public Period(LocalDate first, LocalDate second) {
        this.first = first;
        this.second = second;
    }

    public Period() {
        this.first = null;
        this.second = null;
    }

    public boolean isEmpty() {
        return first == null && second == null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof Period)) return false;
        Period period = (Period)obj;
        // There are four accepted cases: both periods empty, both bounds equal, only the second
        // bounds present and equal, or only the first bounds present and equal. So a period with a
        // first bound never equals one without.
        return isEmpty() && period.isEmpty() ||
            first != null && first.equals(period.first) && second != null && second.equals(period.second) ||
            first == null && period.first == null && second != null && second.equals(period.second) ||
            first != null && first.equals(period.first) && second == null && period.second == null;
    }
}
