/*
 * Adds the start and finish coordinates of a towing entry to the fields of HistoryItem.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class HistoryItemTowing extends HistoryItem {
    @SerializedName("finish")
    @NonNull
    private Coordinate finish;

    @SerializedName("start")
    @NonNull
    private Coordinate start;


    @NonNull
    public Coordinate getFinish() {
        return finish;
    }

    public void setFinish(@NonNull Coordinate finish) {
        this.finish = finish;
    }

    @NonNull
    public Coordinate getStart() {
        return start;
    }

    public void setStart(@NonNull Coordinate start) {
        this.start = start;
    }

    /**
     * Prints finish before start and leaves out every inherited HistoryItem field, since
     * super.toString() is not called.
     */
    @Override
    public String toString() {
        return "HistoryItemTowing {"
                + "finish='" + getFinish() + '\''
                + ", start='" + getStart() + '\''
                + '}';
    }
}
