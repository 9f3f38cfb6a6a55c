/*
 * Adds the coordinate of a parking entry to the fields of HistoryItem.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class HistoryItemParking extends HistoryItem {
    @SerializedName("location")
    @NonNull
    private Coordinate location;


    @NonNull
    public Coordinate getLocation() {
        return location;
    }

    public void setLocation(@NonNull Coordinate location) {
        this.location = location;
    }

    /**
     * Prints only the location; the inherited HistoryItem fields are left out because
     * super.toString() is not called.
     */
    @Override
    public String toString() {
        return "HistoryItemParking {"
                + "location='" + getLocation() + '\''
                + '}';
    }
}
