/*
 * Holds a settings result with the same four JSON keys as the request model, but notificationInbox
 * and privacySecurity use their own response types. Three sections are marked @NonNull and
 * communicationChannels is @Nullable. These annotations are lint hints only: Gson writes whatever
 * the JSON holds, so a missing key still leaves the field null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class SettingResponse implements Serializable {

    @SerializedName("marketingPreferences")
    @NonNull
    private List<MarketingPreferenceSettings> marketingPreferences;

    @SerializedName("notificationInbox")
    @NonNull
    private NotificationInboxSettingsResponse notificationInbox;

    @SerializedName("privacySecurity")
    @NonNull
    private PrivacySecuritySettingsResponse privacySecurity;

    @SerializedName("communicationChannels")
    @Nullable
    private List<CommunicationChannelSetting> communicationChannels;

    public SettingResponse() {
    }

    public SettingResponse(@NonNull List<MarketingPreferenceSettings> marketingPreferences,
                           @NonNull NotificationInboxSettingsResponse notificationInbox,
                           @NonNull PrivacySecuritySettingsResponse privacySecurity,
                           @Nullable List<CommunicationChannelSetting> communicationChannels) {
        this.marketingPreferences = marketingPreferences;
        this.notificationInbox = notificationInbox;
        this.privacySecurity = privacySecurity;
        this.communicationChannels = communicationChannels;
    }

    public void setMarketingPreferences(@NonNull List<MarketingPreferenceSettings> marketingPreferences) {
        this.marketingPreferences = marketingPreferences;
    }

    public void setNotificationInbox(@NonNull NotificationInboxSettingsResponse notificationInbox) {
        this.notificationInbox = notificationInbox;
    }

    public void setPrivacySecurity(@NonNull PrivacySecuritySettingsResponse privacySecurity) {
        this.privacySecurity = privacySecurity;
    }

    /**
     * communicationChannels is the only section allowed to be null in both directions of this API.
     */
    public void setCommunicationChannels(@Nullable List<CommunicationChannelSetting> communicationChannels) {
        this.communicationChannels = communicationChannels;
    }

    @NonNull
    public List<MarketingPreferenceSettings> getMarketingPreferences() {
        return marketingPreferences;
    }

    @NonNull
    public NotificationInboxSettingsResponse getNotificationInbox() {
        return notificationInbox;
    }

    @NonNull
    public PrivacySecuritySettingsResponse getPrivacySecurity() {
        return privacySecurity;
    }

    @Nullable
    public List<CommunicationChannelSetting> getCommunicationChannels() {
        return communicationChannels;
    }

    @Override
    public String toString() {
        // Uses the getters, so null sections print as 'null' inside quotes rather than throwing.
        return "SettingResponse {" +
                "marketingPreferences='" + getMarketingPreferences() + '\'' +
                ", notificationInbox='" + getNotificationInbox() + '\'' +
                ", privacySecurity='" + getPrivacySecurity() + '\'' +
                ", communicationChannels='" + getCommunicationChannels() + '\'' +
                '}';
    }
}
