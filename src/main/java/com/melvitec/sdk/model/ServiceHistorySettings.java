/*
 * Settings that say whether service history is enabled and give an optional timeout in seconds,
 * read from the JSON keys enabled and updatedTimeoutInSeconds.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceHistorySettings implements Serializable {
    /**
     * This is a primitive boolean, so a missing enabled key reads as false despite the NonNull
     * mark.
     */
    @SerializedName("enabled")
    @NonNull
    private boolean enabled;

    /**
     * Boxed, so it stays null when the key is absent, and callers can tell a missing timeout from
     * a timeout of 0.
     */
    @SerializedName("updatedTimeoutInSeconds")
    @Nullable
    private Integer updatedTimeoutInSeconds;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Nullable
    public Integer getUpdatedTimeoutInSeconds() {
        return updatedTimeoutInSeconds;
    }

    public void setUpdatedTimeoutInSeconds(Integer updatedTimeoutInSeconds) {
        this.updatedTimeoutInSeconds = updatedTimeoutInSeconds;
    }

    @Override
    public String toString() {
        return "ServiceHistorySettings{" +
                "enabled=" + enabled +
                ", updatedTimeoutInSeconds=" + updatedTimeoutInSeconds +
                '}';
    }
}
