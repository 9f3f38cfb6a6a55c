/*
 * Holds a single nullable location-tracking flag read from the JSON key enabled.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationTrackingSettings implements Serializable {

    /**
     * Has three states: true, false, or null when the JSON omits it. Writing if (isEnabled())
     * throws NullPointerException on null, so Boolean.TRUE.equals(isEnabled()) is the
     * null-tolerant test.
     */
    @SerializedName("enabled")
    @Nullable
    private Boolean enabled;

    public LocationTrackingSettings() {
    }

    public LocationTrackingSettings(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * {@code Boolean } Flag that indicates if location tracking is enabled
     *
     * @return enabled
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
        return "LocationTrackingSettings {" +
                "enabled='" + isEnabled() + "\'" +
                '}';
    }
}
