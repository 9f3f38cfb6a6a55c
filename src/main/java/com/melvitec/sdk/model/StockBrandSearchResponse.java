package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model to get information about stock car brands
 */
public class StockBrandSearchResponse extends CountedSearchResponse {

    /**
     * Stock car brands
     */
    @SerializedName("items")
    @NonNull
    private List<StockBrand> items;

    /**
     * Gets stock car brands
     * @see StockBrand
     *
     * @return Stock car brands
     */
    @NonNull
    public List<StockBrand> getItems() {
        // Returns the stored list itself, not a copy, so changes made through it show in this
        // object. Gson leaves it null when the JSON has no items field.
        return items;
    }

    /**
     * Sets stock car brands
     *
     * @param items Stock car brands
     */
    public void setItems(@NonNull List<StockBrand> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public String toString() {
        return "StockBrandSearchResponse {" +
                "totalCount='" + getTotalCount() + "'" +
                ", items='" + getItems() + "'" +
                "}";
    }
}
