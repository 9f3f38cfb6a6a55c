/*
 * Holds two settings read from the JSON keys "enabled" and "durationSeconds": a Boolean switch and
 * a duration count in seconds, as the key name states. Both are boxed, so an object from the
 * no-arg constructor holds null in each until a deserializer or the setters fill them.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinSettings implements Serializable {

    @SerializedName("enabled")
    @NonNull
    private Boolean enabled;

    @SerializedName("durationSeconds")
    @NonNull
    private Integer durationSeconds;

    public PinSettings() {
    }

    public PinSettings(@NonNull Boolean enabled, @NonNull Integer durationSeconds) {
        this.enabled = enabled;
        this.durationSeconds = durationSeconds;
    }

    @NonNull
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(@NonNull Boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    public Integer getDurationSeconds() {
        return durationSeconds;
    }

    public void setDurationSeconds(@NonNull Integer durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    @NonNull
    @Override
    public String toString() {
        // getDurationSeconds is printed twice, under the labels duration and durationSeconds, so
        // for a value of 30 the text shows 30 in both places.
        return "PinSettings {" +
                "enabled='" + isEnabled() +
                "', duration='" + getDurationSeconds() +
                "', durationSeconds='" + getDurationSeconds() +
                "'}";
    }
}
