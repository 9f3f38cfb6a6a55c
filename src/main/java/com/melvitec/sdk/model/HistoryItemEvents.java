/*
 * Wraps a list of HistoryItemEvent objects under the JSON key items, as a body that Gson reads.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryItemEvents implements Serializable {
    @SerializedName("items")
    @NonNull
    private List<HistoryItemEvent> items;

    public HistoryItemEvents() {

    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show through getItems.
     */
    public HistoryItemEvents(@NonNull List<HistoryItemEvent> items) {
        this.items = items;
    }

    @NonNull
    public List<HistoryItemEvent> getItems() {
        return items;
    }

    public void setItems(@NonNull List<HistoryItemEvent> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "DeviceHistory {"
                + "items='" + getItems() + '\''
                + '}';
    }
}
