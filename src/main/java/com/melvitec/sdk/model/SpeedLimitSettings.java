/*
 * Holds an enabled flag, an editable flag and an integer value, each optional and read by Gson
 * from its key. No check ties them together, so a value can be present while enabled is false or
 * null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class SpeedLimitSettings implements Serializable {

    @SerializedName("enabled")
    @Nullable
    private Boolean enabled;

    @SerializedName("editable")
    @Nullable
    private Boolean editable;

    @SerializedName("value")
    @Nullable
    private Integer value;

    public SpeedLimitSettings() {
    }

    public SpeedLimitSettings(@Nullable Boolean enabled, @Nullable Boolean editable, @Nullable Integer value) {
        this.enabled = enabled;
        this.editable = editable;
        this.value = value;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

    public void setEditable(@Nullable Boolean editable) {
        this.editable = editable;
    }

    public void setValue(@Nullable Integer value) {
        this.value = value;
    }

    /**
     * The getter returns the boxed Boolean. Use Boolean.TRUE.equals(isEnabled()) to treat null as
     * false without risking NullPointerException on unboxing.
     */
    @Nullable
    public Boolean isEnabled() {
        return enabled;
    }

    @Nullable
    public Boolean isEditable() {
        return editable;
    }

    @Nullable
    public Integer getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Quotes each value; an absent limit prints as value='null'.
        return "SpeedLimitSettings {" +
                "enabled='" + isEnabled() + '\'' +
                ", editable='" + isEditable() + '\'' +
                ", value='" + getValue() + '\'' +
                '}';
    }
}
