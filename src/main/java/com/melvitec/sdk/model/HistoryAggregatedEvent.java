/*
 * Extends a history event with a count and a last history item event, read from the JSON keys
 * count and lastEvent. It mirrors FeedAggregatedEvent but builds on HistoryEvent and its
 * HistoryActionType.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Aggregated event history entity.
 */

public class HistoryAggregatedEvent extends HistoryEvent {

    /**
     * Boxed Integer: unboxing it throws NullPointerException when the JSON had no count.
     */
    @SerializedName("count")
    @NonNull
    private Integer count;

    @SerializedName("lastEvent")
    @NonNull
    private HistoryItemEvent lastEvent;

    @NonNull
    public Integer getCount() {
        return count;
    }

    public void setCount(@NonNull Integer count) {
        this.count = count;
    }

    @NonNull
    public HistoryItemEvent getLastEvent() {
        return lastEvent;
    }

    public void setLastEvent(@NonNull HistoryItemEvent lastEvent) {
        this.lastEvent = lastEvent;
    }

    @Override
    public String toString() {
        return "HistoryAggregatedEvent {actionType='" + getActionType() + "', count='" + getCount() +
                "', lastEvent='" + getLastEvent() + "'}";
    }
}
