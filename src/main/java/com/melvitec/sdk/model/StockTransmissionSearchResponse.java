/*
 * Gson-mapped page of StockTransmission items read from "items", with the total count inherited
 * from CountedSearchResponse; toString shows both.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class StockTransmissionSearchResponse extends CountedSearchResponse {
    /**
     * Null until Gson fills it, since no constructor here sets it.
     */
    @SerializedName("items")
    @NonNull
    private List<StockTransmission> items = null;

    @NonNull
    public List<StockTransmission> getItems() {
        return items;
    }

    public void setItems(@NonNull List<StockTransmission> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "StockTransmissionSearchResponse {" +
                "totalCount=" + "'" + getTotalCount() + "'" +
                ", items=" + "'" + getItems() + "'" +
                "}";
    }
}
