package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Same JSON shape as DoorsAutoLockSettings, one "enabled" key. The payload itself does not
 * distinguish the two types.
 */
public class DoorsAutoOpenSettings implements Serializable {
    @SerializedName("enabled")
    @Nullable
    private Boolean enabled;


    public DoorsAutoOpenSettings() {
    }

    /**
     * Construct a new {@link DoorsAutoOpenSettings} object.
     *
     * @param enabled  is enabled constant auto opening doors
     */
    public DoorsAutoOpenSettings(@Nullable final Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Get is constant auto opening doors.
     */
    @Nullable
    public Boolean isEnabled() {
        // Null when the key was missing. Check before unboxing.
        return enabled;
    }

    /**
     * Set is constant auto opening doors.
     */
    public void setEnabled(@Nullable final Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns representation of DoorsAutoOpenSettings as a string.
     *
     * @return DoorsAutoOpenSettings as a string
     */
    @Override
    public String toString() {
        return "DoorsAutoOpenSettings {" +
                "enabled=\'" + isEnabled() + "\'" +
                "}";
    }
}
