/*
 * Pairs an optional enabled flag with an optional minute count, both mapped by Gson to JSON keys
 * of the same name.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TurboTimerSettings implements Serializable {

    @Nullable
    @SerializedName("enabled")
    private Boolean enabled;

    /**
     * Accepts any Integer, including zero, a negative value or null, with no check in this class.
     */
    @Nullable
    @SerializedName("minutes")
    private Integer minutes;

    public TurboTimerSettings() {
    }

    public TurboTimerSettings(@Nullable Boolean enabled, @Nullable Integer minutes) {
        this.enabled = enabled;
        this.minutes = minutes;
    }

    @Nullable
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

    @Nullable
    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(@Nullable Integer minutes) {
        this.minutes = minutes;
    }

    /**
     * Nulls print as the word null inside the quotes, as in enabled='true', minutes='null'.
     */
    @Override
    public String toString() {
        return "TurboTimerSettings {" +
                "enabled='" + isEnabled() + '\'' +
                ", minutes='" + getMinutes() + '\'' +
                '}';
    }
}
