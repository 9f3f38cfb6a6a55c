package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The UserSettingsV2Request model
 *
 * @see RetentionPeriod
 */
public class UserSettingsV2Request implements Serializable {

    /**
     * retention period
     */
    @SerializedName(value = "retentionPeriod")
    @Nullable
    private RetentionPeriod retentionPeriod;

    /**
     * Constructor
     */
    public UserSettingsV2Request() {
        // Leaves retentionPeriod null, which the field allows.
        super();
    }

    /**
     * Constructor with parameters
     *
     * @param retentionPeriod retention period (be null)
     */
    public UserSettingsV2Request(@Nullable RetentionPeriod retentionPeriod) {
        // Unlike UserSettingsV2Response, this request may carry a null retentionPeriod.
        super();
        this.retentionPeriod = retentionPeriod;
    }

    /**
     * @return retention period (be null)
     */
    @Nullable
    public RetentionPeriod getRetentionPeriod() {
        return retentionPeriod;
    }

    /**
     * @param retentionPeriod retention period (be null)
     */
    public void setRetentionPeriod(@Nullable RetentionPeriod retentionPeriod) {
        this.retentionPeriod = retentionPeriod;
    }

    @Override
    public String toString() {
        // A null retentionPeriod prints as 'null'.
        return "UserSettingsV2Request {retentionPeriod='" + getRetentionPeriod() + "'}";
    }

}
