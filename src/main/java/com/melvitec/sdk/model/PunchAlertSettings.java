package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * PunchAlertSettings for configuring punch alerts.
 */

public class PunchAlertSettings implements Serializable {

    /**
     * Whether the punch alert is enabled.
     */
    @SerializedName("enabled")
    @Nullable
    private Boolean enabled;

    /**
     * Punch level of the alert.
     */
    @SerializedName("level")
    @Nullable
    private PunchLevel level;

    public PunchAlertSettings() {
    }

    /**
     * Either argument may be null, for example a level given with enabled left null.
     */
    public PunchAlertSettings (
            @Nullable Boolean enabled
            , @Nullable PunchLevel level
    ) {
        this.enabled = enabled;
        this.level = level;
    }

    /**
     * Whether the punch alert is enabled.
     */
    @Nullable
    public Boolean isEnabled() {
        // Unboxing a null result into boolean throws NullPointerException.
        return enabled;
    }

    /**
     * Whether the punch alert is enabled.
     */
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Punch level of the alert.
     */
    @Nullable
    public PunchLevel getLevel() {
        return level;
    }

    /**
     * Punch level of the alert.
     */
    public void setLevel(@Nullable PunchLevel level) {
        this.level = level;
    }

    @Override
    public String toString() {
        // An empty instance prints as PunchAlertSettings {enabled='null', level='null'}.
        return "PunchAlertSettings {" +
                "enabled='" + isEnabled() + '\'' +
                ", level='" + getLevel() + '\'' +
                "}";
    }
}
