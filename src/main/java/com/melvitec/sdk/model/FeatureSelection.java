/*
 * Pairs a feature name with an availability value, which Gson maps to the JSON keys name and
 * availability.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Feature selection object.
 */

public class FeatureSelection implements Serializable {

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("availability")
    @NonNull
    private FeatureAvailability availability;

    public FeatureSelection() {

    }

    /**
     * Builds a selection directly. Neither argument is checked for null at runtime.
     */
    public FeatureSelection(@NonNull String name, @NonNull FeatureAvailability availability) {
        this.name = name;
        this.availability = availability;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public FeatureAvailability getAvailability() {
        return availability;
    }

    public void setAvailability(@NonNull FeatureAvailability availability) {
        this.availability = availability;
    }

    @Override
    public String toString() {
        return "FeatureSelection {name='" + getName() + "', availability='" + getAvailability() + "'}";
    }
}
