/*
 * Base feed entry that holds only an action type, taken from the JSON key actionType.
 * FeedAggregatedEvent extends it with more fields.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Feed event entity.
 */

public class FeedEvent implements Serializable {

    @SerializedName("actionType")
    @NonNull
    private FeedActionType actionType;

    /**
     * Leaves actionType null until it is set or filled by Gson.
     */
    public FeedEvent() {

    }

    /**
     * Sets the action type at construction. The value is not checked for null.
     */
    public FeedEvent(@NonNull FeedActionType actionType) {
        this.actionType = actionType;
    }

    @NonNull
    public FeedActionType getActionType() {
        return actionType;
    }

    public void setActionType(@NonNull FeedActionType actionType) {
        this.actionType = actionType;
    }

    @Override
    public String toString() {
        return "FeedEvent {actionType='" + getActionType() + "'}";
    }
}
