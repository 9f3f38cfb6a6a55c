/*
 * Wraps the HistoryItem list read from the JSON key items. The list is held by reference, and the
 * no-argument constructor leaves it null until it is set, so getItems can return null despite its
 * NonNull mark.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceHistory implements Serializable {

    @SerializedName("items")
    @NonNull
    private List<HistoryItem> items;

    public DeviceHistory() {
    }

    public DeviceHistory(@NonNull List<HistoryItem> items) {
        this.items = items;
    }

    @NonNull
    public List<HistoryItem> getItems() {
        return items;
    }

    public void setItems(@NonNull List<HistoryItem> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "DeviceHistory {" +
                "items='" + getItems() + '\'' +
                '}';
    }
}
