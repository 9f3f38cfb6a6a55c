/*
 * Immutable value for one time slot: begin and end times, an availability flag and the SDK show
 * type.
 */
package com.ralvadex.dm.lib.features.services.model;

import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;

import org.threeten.bp.LocalTime;

/**
 * A slot of one day in the dealer's wall-clock time, as the slot grid shows it.
 */
public class LocalTimeslot extends ModelAbstract {

    private final LocalTime begin;
    private final LocalTime end;
    private final boolean available;
    private final TimeSlotsShowType showType;

    public LocalTimeslot(LocalTime begin, LocalTime end, Boolean available, TimeSlotsShowType showType) {
        this.begin = begin;
        this.end = end;
        // A null availability counts as available: null gives true, Boolean.TRUE gives true and
        // Boolean.FALSE gives false.
        this.available = available == null || available;
        this.showType = showType;
    }

    public LocalTimeslot(LocalTime begin, LocalTime end, TimeSlotsShowType showType) {
        // Delegates with true, so slots made through this constructor are always available.
        this(begin, end, true, showType);
    }

    public LocalTime getBegin() {
        return begin;
    }

    public LocalTime getEnd() {
        return end;
    }

    public boolean isAvailable() {
        return available;
    }

    public TimeSlotsShowType getShowType() {
        return showType;
    }
}
