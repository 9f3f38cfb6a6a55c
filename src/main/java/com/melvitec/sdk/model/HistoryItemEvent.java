/*
 * Holds one timed action from a device history, pairing an action type with the coordinate where
 * it happened, on top of the type, timestamp and reference id from BaseHistoryItem.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class HistoryItemEvent extends BaseHistoryItem {
    @SerializedName("actionType")
    @NonNull
    private HistoryActionType actionType;

    @SerializedName("location")
    @NonNull
    private Coordinate location;


    @NonNull
    public HistoryActionType getActionType() {
        return actionType;
    }

    public void setActionType(@NonNull HistoryActionType actionType) {
        this.actionType = actionType;
    }

    @NonNull
    public Coordinate getLocation() {
        return location;
    }

    public void setLocation(@NonNull Coordinate location) {
        this.location = location;
    }

    /**
     * Builds its text from the inherited getters plus its own two fields, so a null location
     * prints as location='null'.
     */
    @Override
    public String toString() {
        return "HistoryItemEvent {"
                + "type='" + getType() + '\''
                + ", timestamp='" + getTimestamp() + '\''
                + ", refId='" + getRefId() + '\''
                + ", actionType='" + getActionType() + '\''
                + ", location='" + getLocation() + '\''
                + '}';
    }
}
