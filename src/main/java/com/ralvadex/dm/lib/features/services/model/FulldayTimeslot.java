package com.ralvadex.dm.lib.features.services.model;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

import org.threeten.bp.LocalTime;

/**
 * The whole working day offered as one choice (show type SINGLE_DAY).
 */
public class FulldayTimeslot extends ModelAbstract {

    private final LocalTime begin;
    private final LocalTime end;

    public FulldayTimeslot(LocalTime begin, LocalTime end) {
        this.begin = begin;
        this.end = end;
    }

    public LocalTime getBegin() {
        return begin;
    }

    public LocalTime getEnd() {
        return end;
    }
}
