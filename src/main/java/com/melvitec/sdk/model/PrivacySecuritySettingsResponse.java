package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * PrivacySecuritySettingsResponse contains the current privacy and security flags of the user.
 */

public class PrivacySecuritySettingsResponse implements Serializable {

    /**
     * Whether data analysis is enabled.
     */
    @SerializedName("dataAnalysisEnabled")
    @NonNull
    private Boolean dataAnalysisEnabled;

    /**
     * Whether DMS integration is enabled.
     */
    @SerializedName("dmsIntegrationEnabled")
    @NonNull
    private Boolean dmsIntegrationEnabled;

    /**
     * Whether the user name is shared with the device owner.
     */
    @SerializedName("shareNameWithDeviceOwner")
    @NonNull
    private Boolean shareNameWithDeviceOwner;

    /**
     * Leaves all flags null for Gson to fill. A key missing from the JSON keeps its flag null even
     * though the getters are marked NonNull.
     */
    public PrivacySecuritySettingsResponse() {
    }

    /**
     * The NonNull markers are not checked at run time, so a null passed here is stored as is.
     */
    public PrivacySecuritySettingsResponse (
            @NonNull Boolean dataAnalysisEnabled
            , @NonNull Boolean dmsIntegrationEnabled
            , @NonNull Boolean shareNameWithDeviceOwner
    ) {
        this.dataAnalysisEnabled = dataAnalysisEnabled;
        this.dmsIntegrationEnabled = dmsIntegrationEnabled;
        this.shareNameWithDeviceOwner = shareNameWithDeviceOwner;
    }

    /**
     * Whether data analysis is enabled.
     */
    @NonNull
    public Boolean isDataAnalysisEnabled() {
        // Unboxing a null value into boolean throws NullPointerException, so callers reading a
        // partly filled response should check for null first.
        return dataAnalysisEnabled;
    }

    /**
     * Whether data analysis is enabled.
     */
    public void setDataAnalysisEnabled(@NonNull Boolean dataAnalysisEnabled) {
        this.dataAnalysisEnabled = dataAnalysisEnabled;
    }

    /**
     * Whether DMS integration is enabled.
     */
    @NonNull
    public Boolean isDmsIntegrationEnabled() {
        return dmsIntegrationEnabled;
    }

    /**
     * Whether DMS integration is enabled.
     */
    public void setDmsIntegrationEnabled(@NonNull Boolean dmsIntegrationEnabled) {
        this.dmsIntegrationEnabled = dmsIntegrationEnabled;
    }

    /**
     * Whether the user name is shared with the device owner.
     */
    @NonNull
    public Boolean isShareNameWithDeviceOwner() {
        return shareNameWithDeviceOwner;
    }

    /**
     * Whether the user name is shared with the device owner.
     */
    public void setShareNameWithDeviceOwner(@NonNull Boolean shareNameWithDeviceOwner) {
        this.shareNameWithDeviceOwner = shareNameWithDeviceOwner;
    }

    @Override
    public String toString() {
        // Uses the same field order and quoting as the request class, so both print alike for
        // matching values.
        return "PrivacySecuritySettingsResponse {" +
                "dataAnalysisEnabled='" + isDataAnalysisEnabled() + '\'' +
                ", shareNameWithDeviceOwner='" + isShareNameWithDeviceOwner() + '\'' +
                ", dmsIntegrationEnabled='" + isDmsIntegrationEnabled() + '\'' +
                "}";
    }
}
