/*
 * Receives one page of StockModel items from a model search; the total hit count lives in
 * CountedSearchResponse and is read through getTotalCount, while items holds the models returned.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockModelSearchResponse extends CountedSearchResponse {

    @SerializedName("items")
    @NonNull
    private List<StockModel> items;

    @NonNull
    public List<StockModel> getItems() {
        return items;
    }

    public void setItems(@NonNull List<StockModel> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "StockModelSearchResponse" +
            " {totalCount='" + getTotalCount() +
            "', items='" + getItems() + "'}";
    }
}
