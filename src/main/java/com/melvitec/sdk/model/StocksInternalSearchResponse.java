/*
 * Holds one page of stock search results together with a total count. Gson fills both fields from
 * the "items" and "totalCount" JSON keys. The two values are stored independently, and nothing
 * here checks that items.size() matches totalCount.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Model for response from the server with the results
 * of searching stocks.
 */
public class StocksInternalSearchResponse implements Serializable {

    /**
     * Gson builds each element as the declared type StocksInternalVehicleShort, so any extra keys
     * in the JSON for an element are not kept.
     */
    @SerializedName("items")
    @NonNull
    private List<StocksInternalVehicleShort> items;

    @SerializedName("totalCount")
    @NonNull
    private Integer totalCount;

    public StocksInternalSearchResponse() {
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes to it show through
     * getItems.
     */
    public StocksInternalSearchResponse(@NonNull List<StocksInternalVehicleShort> items, @NonNull Integer totalCount) {
        this.items = items;
        this.totalCount = totalCount;
    }

    @NonNull
    public List<StocksInternalVehicleShort> getItems() {
        return items;
    }

    public void setItems(@NonNull List<StocksInternalVehicleShort> items) {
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
        return "StocksInternalSearchResponse {" +
                "items='" + getItems() + '\'' +
                ", totalCount='" + getTotalCount() + '\'' +
                '}';
    }
}
