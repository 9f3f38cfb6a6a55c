/*
 * Holds three nullable privacy flags, filled from a server response and turned back into a request
 * for an update. Each flag stays null until it is set, and toRequest passes nulls through
 * unchanged, so a flag that was never read or set reaches the request as null rather than false.
 * copy gives a separate holder, so one instance can be edited without touching another.
 */
package com.melvitec.sdk.repo.user;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.PrivacySecuritySettingsRequest;
import com.melvitec.sdk.model.PrivacySecuritySettingsResponse;

public class PrivacySecuritySettings {

    @Nullable
    private Boolean dataAnalysisEnabled;
    @Nullable
    private Boolean dmsIntegrationEnabled;
    @Nullable
    private Boolean shareNameWithDeviceOwner;

    public PrivacySecuritySettings() {
    }

    /**
     * Takes all three flags from the response as they are, including any that the response leaves
     * null.
     */
    PrivacySecuritySettings(PrivacySecuritySettingsResponse response) {
        dataAnalysisEnabled = response.isDataAnalysisEnabled();
        dmsIntegrationEnabled = response.isDmsIntegrationEnabled();
        shareNameWithDeviceOwner = response.isShareNameWithDeviceOwner();
    }

    /**
     * Builds a fresh request on each call, so later changes to this object do not alter a request
     * that was already built.
     */
    PrivacySecuritySettingsRequest toRequest() {
        PrivacySecuritySettingsRequest request = new PrivacySecuritySettingsRequest();
        request.setDataAnalysisEnabled(dataAnalysisEnabled);
        request.setDmsIntegrationEnabled(dmsIntegrationEnabled);
        request.setShareNameWithDeviceOwner(shareNameWithDeviceOwner);
        return request;
    }

    @Nullable
    public Boolean isDataAnalysisEnabled() {
        return dataAnalysisEnabled;
    }

    public void setDataAnalysisEnabled(@Nullable Boolean dataAnalysisEnabled) {
        this.dataAnalysisEnabled = dataAnalysisEnabled;
    }

    @Nullable
    public Boolean isDmsIntegrationEnabled() {
        return dmsIntegrationEnabled;
    }

    public void setDmsIntegrationEnabled(@Nullable Boolean dmsIntegrationEnabled) {
        this.dmsIntegrationEnabled = dmsIntegrationEnabled;
    }

    @Nullable
    public Boolean isShareNameWithDeviceOwner() {
        return shareNameWithDeviceOwner;
    }

    public void setShareNameWithDeviceOwner(@Nullable Boolean shareNameWithDeviceOwner) {
        this.shareNameWithDeviceOwner = shareNameWithDeviceOwner;
    }

    /**
     * Boolean values are immutable, so the copy shares no changeable state with this object.
     */
    public PrivacySecuritySettings copy() {
        PrivacySecuritySettings copy = new PrivacySecuritySettings();
        copy.setDataAnalysisEnabled(this.isDataAnalysisEnabled());
        copy.setDmsIntegrationEnabled(this.isDmsIntegrationEnabled());
        copy.setShareNameWithDeviceOwner(this.isShareNameWithDeviceOwner());
        return copy;
    }

}
