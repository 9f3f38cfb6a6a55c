/*
 * Extends a feed event with a count and a last event, read from the JSON keys count and lastEvent.
 * toString also prints the action type inherited from FeedEvent.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Aggregated event feed entity.
 */

public class FeedAggregatedEvent extends FeedEvent {

    /**
     * Boxed Integer: unboxing it to int throws NullPointerException if the JSON had no count.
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
        return "FeedAggregatedEvent {actionType='" + getActionType() + "', count='" + getCount() +
                "', lastEvent='" + getLastEvent() + "'}";
    }
}
