package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds an optional duration under the JSON key "duration"; the boxed Integer lets null mean the
 * value is absent, which is distinct from zero.
 */
public class AutoStartSettings implements Serializable {

    @SerializedName("duration")
    @Nullable
    private Integer duration;

    public AutoStartSettings() {
    }

    public AutoStartSettings(@Nullable Integer duration) {
        this.duration = duration;
    }

    @Nullable
    public Integer getDuration() {
        return duration;
    }
}
