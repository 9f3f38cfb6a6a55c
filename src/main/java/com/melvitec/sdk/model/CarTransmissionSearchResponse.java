/*
 * Carries one page of CarTransmissionType results under the JSON key items, alongside the total
 * count kept by CountedSearchResponse.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Transmission item search response
 */
public class CarTransmissionSearchResponse extends CountedSearchResponse {

    @SerializedName("items")
    @NonNull
    private List<CarTransmissionType> items;

    @NonNull
    public List<CarTransmissionType> getItems() {
        return items;
    }

    public void setItems(@NonNull List<CarTransmissionType> items) {
        // Keeps the passed list by reference instead of copying it, so later changes to that list
        // show here.
        this.items = items;
    }

    @Override
    public String toString() {
        return "CarTransmissionSearchResponse {" +
                "totalCount='" + getTotalCount() + '\'' +
                ", items='" + getItems() + '\'' +
                '}';
    }
}
