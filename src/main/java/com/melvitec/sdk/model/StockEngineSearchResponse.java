package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model to get information about stock car engines
 */
public class StockEngineSearchResponse extends CountedSearchResponse {

    /**
     * Collection of stock car engines
     */
    @SerializedName("items")
    @NonNull
    private List<StockEngine> items;

    /**
     * Gets collection of stock car engines
     * @see StockEngine
     *
     * @return Collection of stock car engines
     */
    @NonNull
    public List<StockEngine> getItems() {
        // Returns the stored list itself, not a copy, so edits made through it change this
        // response. It is null if the JSON had no items, despite @NonNull.
        return items;
    }

    /**
     * Sets collection of stock car engines
     *
     * @param items Collection of stock car engines
     */
    public void setItems(@NonNull List<StockEngine> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public String toString() {
        return "StockEngineSearchResponse {" +
                "totalCount='" + getTotalCount() + "'" +
                ", items='" + getItems() + "'" +
                "}";
    }
}
