package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * PrivacySecuritySettingsRequest sets the flags that specify what kind of user data may be used.
 */

public class PrivacySecuritySettingsRequest implements Serializable {

    /**
     * Allow data analysis.
     */
    @SerializedName("dataAnalysisEnabled")
    @Nullable
    private Boolean dataAnalysisEnabled;

    /**
     * Allow DMS integration.
     */
    @SerializedName("dmsIntegrationEnabled")
    @Nullable
    private Boolean dmsIntegrationEnabled;

    /**
     * Allow to share user name with the device owner.
     */
    @SerializedName("shareNameWithDeviceOwner")
    @Nullable
    private Boolean shareNameWithDeviceOwner;

    /**
     * All three flags start null, so a request built this way carries no flag values until the
     * setters are called.
     */
    public PrivacySecuritySettingsRequest() {
    }

    /**
     * Any argument may be null, so a request can carry any subset of the three flags.
     */
    public PrivacySecuritySettingsRequest (
            @Nullable Boolean dataAnalysisEnabled
            , @Nullable Boolean dmsIntegrationEnabled
            , @Nullable Boolean shareNameWithDeviceOwner
    ) {
        this.dataAnalysisEnabled = dataAnalysisEnabled;
        this.dmsIntegrationEnabled = dmsIntegrationEnabled;
        this.shareNameWithDeviceOwner = shareNameWithDeviceOwner;
    }

    /**
     * Allow data analysis.
     */
    @Nullable
    public Boolean isDataAnalysisEnabled() {
        // Returns the wrapper as stored. Unboxing a null result into boolean throws
        // NullPointerException.
        return dataAnalysisEnabled;
    }

    /**
     * Allow data analysis.
     */
    public void setDataAnalysisEnabled(@Nullable Boolean dataAnalysisEnabled) {
        this.dataAnalysisEnabled = dataAnalysisEnabled;
    }

    /**
     * Allow DMS integration.
     */
    @Nullable
    public Boolean isDmsIntegrationEnabled() {
        return dmsIntegrationEnabled;
    }

    /**
     * Allow DMS integration.
     */
    public void setDmsIntegrationEnabled(@Nullable Boolean dmsIntegrationEnabled) {
        this.dmsIntegrationEnabled = dmsIntegrationEnabled;
    }

    /**
     * Allow to share user name with the device owner.
     */
    @Nullable
    public Boolean isShareNameWithDeviceOwner() {
        return shareNameWithDeviceOwner;
    }

    /**
     * Allow to share user name with the device owner.
     */
    public void setShareNameWithDeviceOwner(@Nullable Boolean shareNameWithDeviceOwner) {
        this.shareNameWithDeviceOwner = shareNameWithDeviceOwner;
    }

    @Override
    public String toString() {
        // Prints the flags in a different order from their declaration. A null flag shows as
        // 'null', for example dataAnalysisEnabled='null'.
        return "PrivacySecuritySettingsRequest {" +
                "dataAnalysisEnabled='" + isDataAnalysisEnabled() + '\'' +
                ", shareNameWithDeviceOwner='" + isShareNameWithDeviceOwner() + '\'' +
                ", dmsIntegrationEnabled='" + isDmsIntegrationEnabled() + '\'' +
                "}";
    }
}
