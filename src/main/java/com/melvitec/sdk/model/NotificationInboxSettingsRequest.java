/*
 * Carries a retention period for the user's notification inbox, which Gson serializes under the
 * key retentionPeriod.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * User's notification inbox settings request.
 */

public class NotificationInboxSettingsRequest implements Serializable {

    @SerializedName("retentionPeriod")
    @Nullable
    private RetentionPeriod retentionPeriod;

    public NotificationInboxSettingsRequest() {}

    public NotificationInboxSettingsRequest(@Nullable RetentionPeriod retentionPeriod) {
        this.retentionPeriod = retentionPeriod;
    }

    /**
     * Retention period.
     */
    @Nullable
    public RetentionPeriod getRetentionPeriod() {
        return retentionPeriod;
    }

    public void setRetentionPeriod(@Nullable RetentionPeriod retentionPeriod) {
        this.retentionPeriod = retentionPeriod;
    }

    @Override
    public String toString() {
        // Prints retentionPeriod='null' when the period is unset.
        return "NotificationInboxSettingsRequest {" +
                "retentionPeriod='" + getRetentionPeriod() + '\'' +
                '}';
    }
}
