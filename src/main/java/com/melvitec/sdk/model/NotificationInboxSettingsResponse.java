/*
 * Holds the user's notification inbox retention period as Gson reads it from the key
 * retentionPeriod.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * User's notification inbox settings response.
 */

public class NotificationInboxSettingsResponse implements Serializable {

    @SerializedName("retentionPeriod")
    @NonNull
    private RetentionPeriod retentionPeriod;

    public NotificationInboxSettingsResponse() {}

    /**
     * Used when building a response in code rather than through Gson.
     */
    public NotificationInboxSettingsResponse(@NonNull RetentionPeriod retentionPeriod) {
        this.retentionPeriod = retentionPeriod;
    }

    /**
     * Retention period.
     */
    @NonNull
    public RetentionPeriod getRetentionPeriod() {
        return retentionPeriod;
    }

    public void setRetentionPeriod(@NonNull RetentionPeriod retentionPeriod) {
        this.retentionPeriod = retentionPeriod;
    }

    @Override
    public String toString() {
        return "NotificationInboxSettingsResponse {" +
                "retentionPeriod='" + getRetentionPeriod() + '\'' +
                '}';
    }
}
