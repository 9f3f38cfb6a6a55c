package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model to get information about import history
 */
public class StockImportHistorySearchResponse extends CountedSearchResponse {

    /**
     * Collection of stock import history
     */
    @SerializedName("items")
    @NonNull
    private List<StockImportHistoryItem> items;

    /**
     * Gets collection of stock import history
     * @see StockImportHistoryItem
     *
     * @return Collection of stock import history
     */
    @NonNull
    public List<StockImportHistoryItem> getItems() {
        // Returns the stored list itself, not a copy. Items with the same id in it compare equal,
        // since StockImportHistoryItem.equals looks at id only. The list is null if the JSON had
        // no items.
        return items;
    }

    /**
     * Sets collection of stock import history
     *
     * @param items Collection of stock import history
     */
    public void setItems(@NonNull List<StockImportHistoryItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public String toString() {
        return "StockImportHistorySearchResponse {" +
                "totalCount='" + getTotalCount() + "'" +
                ", items='" + getItems() + "'" +
                "}";
    }
}
