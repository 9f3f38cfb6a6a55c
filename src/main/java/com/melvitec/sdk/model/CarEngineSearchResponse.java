/*
 * Holds one page of engine search results as a list of CarEngineType items under the JSON key
 * items, with the total count supplied by CountedSearchResponse.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Engine item search response
 */
public class CarEngineSearchResponse extends CountedSearchResponse {

    @SerializedName("items")
    @NonNull
    private List<CarEngineType> items;

    @NonNull
    public List<CarEngineType> getItems() {
        // Returns the stored list itself, so any change made through it shows in this response.
        return items;
    }

    public void setItems(@NonNull List<CarEngineType> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "CarEngineSearchResponse {" +
                "totalCount='" + getTotalCount() + '\'' +
                ", items='" + getItems() + '\'' +
                '}';
    }
}
