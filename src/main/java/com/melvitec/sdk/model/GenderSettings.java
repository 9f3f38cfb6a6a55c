/*
 * Holds one enabled flag, which Gson maps to the JSON key enabled.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Gender settings entity.
 */

public class GenderSettings {

    @SerializedName("enabled")
    @NonNull
    private Boolean enabled;

    public GenderSettings() {

    }

    public GenderSettings(@NonNull Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the boxed Boolean, which is null when Gson found no enabled key. Unboxing that null
     * throws NullPointerException.
     */
    @NonNull
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(@NonNull Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "GenderSettings {enabled='" + isEnabled() + "'}";
    }
}
