package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wraps the single "enabled" flag. The JSON shape is the same as DoorsAutoOpenSettings, so only
 * the declared type tells the two apart.
 */
public class DoorsAutoLockSettings implements Serializable {
    @SerializedName("enabled")
    @Nullable
    private Boolean enabled;


    public DoorsAutoLockSettings() {
    }

    /**
     * Construct a new {@link DoorsAutoLockSettings} object.
     *
     * @param enabled  is enabled constant auto locking doors
     */
    public DoorsAutoLockSettings(@Nullable final Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Get is constant auto locking doors.
     */
    @Nullable
    public Boolean isEnabled() {
        // Null when the payload omitted the key. Unboxing it in a condition then throws.
        return enabled;
    }

    /**
     * Set is constant auto locking doors.
     */
    public void setEnabled(@Nullable final Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns representation of DoorsAutoLockSettings as a string.
     *
     * @return DoorsAutoLockSettings as a string
     */
    @Override
    public String toString() {
        return "DoorsAutoLockSettings {" +
                "enabled=\'" + isEnabled() + "\'" +
                "}";
    }
}
