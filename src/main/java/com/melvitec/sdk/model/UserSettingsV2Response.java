package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The UserSettingsV2Response model
 *
 * @see RetentionPeriod
 */
public class UserSettingsV2Response implements Serializable {

    /**
     * retention period
     */
    @SerializedName(value = "retentionPeriod")
    @NonNull
    private RetentionPeriod retentionPeriod;

    /**
     * Constructor
     */
    public UserSettingsV2Response() {
        // Leaves retentionPeriod null; the @NonNull contract holds only once deserialization or
        // the setter sets it.
        super();
    }

    /**
     * Constructor with parameters
     *
     * @param retentionPeriod retention period (not be null)
     */
    public UserSettingsV2Response(@NonNull RetentionPeriod retentionPeriod) {
        super();
        this.retentionPeriod = retentionPeriod;
    }

    /**
     * @return retention period (not be null)
     */
    @NonNull
    public RetentionPeriod getRetentionPeriod() {
        return retentionPeriod;
    }

    /**
     * @param retentionPeriod retention period (not be null)
     */
    public void setRetentionPeriod(@NonNull RetentionPeriod retentionPeriod) {
        // @NonNull is an annotation only; a null passed here is stored without a check.
        this.retentionPeriod = retentionPeriod;
    }

    @Override
    public String toString() {
        // The text shows whatever RetentionPeriod.toString returns.
        return "UserSettingsV2Response {retentionPeriod='" + getRetentionPeriod() + "'}";
    }

}
