/*
 * Holds the list of BaseHistoryItem entries under the JSON key items, each with a type, timestamp
 * and reference id.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseDeviceHistory implements Serializable {
    @SerializedName("items")
    @NonNull
    private List<BaseHistoryItem> items;

    public BaseDeviceHistory() {
    }

    public BaseDeviceHistory(@NonNull List<BaseHistoryItem> items) {
        this.items = items;
    }

    @NonNull
    public List<BaseHistoryItem> getItems() {
        return items;
    }

    public void setItems(@NonNull List<BaseHistoryItem> items) {
        this.items = items;
    }

    /**
     * The label printed is DeviceHistory, not the class name, so searches in logs must use that
     * text.
     */
    @Override
    public String toString() {
        return "DeviceHistory {" +
                "items='" + getItems() + '\'' +
                '}';
    }
}
