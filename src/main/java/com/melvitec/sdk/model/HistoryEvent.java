/*
 * Base history entry that holds only an action type, taken from the JSON key actionType.
 * HistoryAggregatedEvent extends it with more fields.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * History event entity.
 */

public class HistoryEvent implements Serializable {

    @SerializedName("actionType")
    @NonNull
    private HistoryActionType actionType;

    /**
     * Leaves actionType null until it is set or filled by Gson.
     */
    public HistoryEvent() {

    }

    public HistoryEvent(@NonNull HistoryActionType actionType) {
        this.actionType = actionType;
    }

    @NonNull
    public HistoryActionType getActionType() {
        return actionType;
    }

    public void setActionType(@NonNull HistoryActionType actionType) {
        this.actionType = actionType;
    }

    @Override
    public String toString() {
        // A null action type prints as null. A set one prints through its own toString.
        return "HistoryEvent {actionType='" + getActionType() + "'}";
    }
}
