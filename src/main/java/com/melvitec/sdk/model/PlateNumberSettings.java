/*
 * Holds a single Boolean switch read from the JSON key "enabled". Because it is boxed, it reads
 * null rather than false until the constructor, setEnabled or deserialization sets it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlateNumberSettings implements Serializable {

    @SerializedName("enabled")
    @NonNull
    private Boolean enabled;

    public PlateNumberSettings() {
    }

    public PlateNumberSettings(@NonNull Boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(@NonNull Boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    @Override
    public String toString() {
        return "PlateNumberSettings {" +
                "enabled='" + isEnabled() +
                "'}";
    }
}
