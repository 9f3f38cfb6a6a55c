/*
 * Holds a device search answer as Gson reads it: the DeviceShortInfo list under items and an
 * Integer under totalCount. Nothing here ties totalCount to items.size(), so the two can differ,
 * and a caller must not work out one from the other.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceSearchResponse implements Serializable {

    @SerializedName("items")
    @NonNull
    private List<DeviceShortInfo> items;
    //All count records for filters
    @SerializedName("totalCount")
    @NonNull
    private Integer totalCount;

    public DeviceSearchResponse() {
    }

    /**
     * Both arguments are stored as given. A null totalCount passed in despite NonNull throws a
     * NullPointerException only when a caller later unboxes getTotalCount into an int.
     */
    public DeviceSearchResponse(@NonNull List<DeviceShortInfo> items, @NonNull Integer totalCount) {
        this.items = items;
        this.totalCount = totalCount;
    }

    @NonNull
    public List<DeviceShortInfo> getItems() {
        return items;
    }

    public void setItems(@NonNull List<DeviceShortInfo> items) {
        this.items = items;
    }

    @NonNull
    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(@NonNull Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "DeviceSearchResponse {" +
                "items='" + getItems() + '\'' +
                ", totalCount='" + getTotalCount() + '\'' +
                '}';
    }
}
