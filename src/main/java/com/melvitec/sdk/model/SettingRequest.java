/*
 * Carries up to four settings sections: lists of marketing preferences and communication channels,
 * and single notification inbox and privacy/security objects. Gson maps each field to the JSON key
 * in its annotation. Any section may be null, and callers fill it through the full constructor or
 * the setters. toString reads every section through its getter.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class SettingRequest implements Serializable {

    /**
     * Kept as a list, unlike the single-object notification and privacy sections; null and an
     * empty list are distinct states here.
     */
    @SerializedName("marketingPreferences")
    @Nullable
    private List<MarketingPreferenceSettings> marketingPreferences;

    @SerializedName("notificationInbox")
    @Nullable
    private NotificationInboxSettingsRequest notificationInbox;

    @SerializedName("privacySecurity")
    @Nullable
    private PrivacySecuritySettingsRequest privacySecurity;

    @SerializedName("communicationChannels")
    @Nullable
    private List<CommunicationChannelSetting> communicationChannels;

    /**
     * Leaves all four sections null; Gson's default configuration skips null fields when writing
     * JSON, so sections never set are not sent.
     */
    public SettingRequest() {
    }

    /**
     * Stores each argument as given; lists are kept by reference, so later changes to a passed
     * list are visible through this object.
     */
    public SettingRequest(@Nullable List<MarketingPreferenceSettings> marketingPreferences,
                          @Nullable NotificationInboxSettingsRequest notificationInbox,
                          @Nullable PrivacySecuritySettingsRequest privacySecurity,
                          @Nullable List<CommunicationChannelSetting> communicationChannels) {
        this.marketingPreferences = marketingPreferences;
        this.notificationInbox = notificationInbox;
        this.privacySecurity = privacySecurity;
        this.communicationChannels = communicationChannels;
    }

    public void setMarketingPreferences(@Nullable List<MarketingPreferenceSettings> marketingPreferences) {
        this.marketingPreferences = marketingPreferences;
    }

    public void setNotificationInbox(@Nullable NotificationInboxSettingsRequest notificationInbox) {
        this.notificationInbox = notificationInbox;
    }

    public void setPrivacySecurity(@Nullable PrivacySecuritySettingsRequest privacySecurity) {
        this.privacySecurity = privacySecurity;
    }

    public void setCommunicationChannels(@Nullable List<CommunicationChannelSetting> communicationChannels) {
        this.communicationChannels = communicationChannels;
    }

    @Nullable
    public List<MarketingPreferenceSettings> getMarketingPreferences() {
        return marketingPreferences;
    }

    @Nullable
    public NotificationInboxSettingsRequest getNotificationInbox() {
        return notificationInbox;
    }

    @Nullable
    public PrivacySecuritySettingsRequest getPrivacySecurity() {
        return privacySecurity;
    }

    @Nullable
    public List<CommunicationChannelSetting> getCommunicationChannels() {
        return communicationChannels;
    }

    @Override
    public String toString() {
        // Every value is quoted even when null, so an unset section prints as 'null' and a list
        // prints through its own toString, e.g. communicationChannels='[]' for an empty list.
        return "SettingRequest {" +
                "marketingPreferences='" + getMarketingPreferences() + '\'' +
                ", notificationInbox='" + getNotificationInbox() + '\'' +
                ", privacySecurity='" + getPrivacySecurity() + '\'' +
                ", communicationChannels='" + getCommunicationChannels() + '\'' +
                '}';
    }
}
