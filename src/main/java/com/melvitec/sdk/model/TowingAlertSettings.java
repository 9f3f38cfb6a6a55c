/*
 * Carries a single optional enabled flag under the JSON key enabled, with a no-arg constructor and
 * one that sets the flag.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TowingAlertSettings implements Serializable {

    @Nullable
    @SerializedName("enabled")
    private Boolean enabled;

    public TowingAlertSettings() {
    }

    public TowingAlertSettings(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the box, which may be null; using it directly in a condition unboxes it and throws
     * NullPointerException when unset.
     */
    @Nullable
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "TowingAlertSettings {" +
                "enabled='" + isEnabled() + '\'' +
                '}';
    }
}
