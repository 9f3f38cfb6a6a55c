package com.ralvadex.dm.lib.commons.notifications;

import com.ralvadex.dm.lib.features.services.model.ZonedTimeSlot;

/**
 * What a push about a booked visit puts into the calendar: the dealer, the time, and whether the
 * old reminder is only to be removed (the booking was changed) rather than replaced.
 */
public class EventData {
    public final String dealerId;
    public final ZonedTimeSlot timeSlot;
    public final boolean isNeedDelete;

    public EventData(String dealerId, ZonedTimeSlot timeSlot, boolean isNeedDelete) {
        this.dealerId = dealerId;
        this.timeSlot = timeSlot;
        this.isNeedDelete = isNeedDelete;
    }
}
