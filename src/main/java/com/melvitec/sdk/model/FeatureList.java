/*
 * Wraps a list of features that Gson reads from or writes to the JSON key items.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Feature list information object.
 */

public class FeatureList implements Serializable {

    @SerializedName("items")
    @NonNull
    private List<Feature> items;

    public FeatureList() {

    }

    /**
     * Keeps the given list reference without copying it.
     */
    public FeatureList(@NonNull List<Feature> items) {
        this.items = items;
    }

    @NonNull
    public List<Feature> getItems() {
        return items;
    }

    public void setItems(@NonNull List<Feature> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // A null items list prints as null inside the quotes.
        return "FeatureList {items='" + getItems() + "'}";
    }
}
