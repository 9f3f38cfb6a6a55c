package com.ralvadex.dm.lib.features.statistic.models;

import org.threeten.bp.ZonedDateTime;

/**
 * A period of driving statistics, from its start to its end.
 */
public class ZonedPeriod {

    private final ZonedDateTime start;
    private final ZonedDateTime end;

    public ZonedPeriod(ZonedDateTime start, ZonedDateTime end) {
        this.start = start;
        this.end = end;
    }

    public ZonedDateTime getStart() {
        return start;
    }

    public ZonedDateTime getEnd() {
        return end;
    }
}
