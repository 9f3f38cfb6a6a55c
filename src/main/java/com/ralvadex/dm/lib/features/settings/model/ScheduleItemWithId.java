package com.ralvadex.dm.lib.features.settings.model;

import com.melvitec.sdk.model.ScheduleItem;

import java.util.UUID;

/**
 * A schedule item with a local id, so an edited copy replaces its original in the list. The id
 * never goes to the backend.
 */
public class ScheduleItemWithId extends ScheduleItem {

    private final transient String id;

    public ScheduleItemWithId(ScheduleItem item) {
        this(UUID.randomUUID().toString(), item);
    }

    public ScheduleItemWithId(String id, ScheduleItem item) {
        super(item.isEnabled(), item.getHour(), item.getMinute(), item.isMonday(), item.isTuesday(),
                item.isWednesday(), item.isThursday(), item.isFriday(), item.isSaturday(), item.isSunday());
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScheduleItemWithId && id.equals(((ScheduleItemWithId) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
