/*
 * Receives one page of id/name items from a stock-import user search, with the overall hit count
 * held by the CountedSearchResponse superclass and read through getTotalCount.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockImportUserSearchResponse extends CountedSearchResponse {

    @SerializedName("items")
    @NonNull
    private List<IdNameItem> items;

    @NonNull
    public List<IdNameItem> getItems() {
        return items;
    }

    public void setItems(@NonNull List<IdNameItem> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "StockImportUserSearchResponse" +
            " {totalCount='" + getTotalCount() +
            "', items='" + getItems() + "'}";
    }
}
