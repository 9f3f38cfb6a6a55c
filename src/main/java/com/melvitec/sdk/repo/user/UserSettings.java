/*
 * Holds a user's settings as four optional sections: marketing preferences, notification inbox,
 * privacy and security, and communication channels. The package-private constructor fills it from
 * a server response, and toRequest turns it back into a request payload. Between those two steps,
 * callers change it through plain setters or through the typed marketing toggles, which find or
 * insert list entries by type. The retention period sits inside the notification inbox, which is
 * created on demand. copy gives a separate instance with new lists, so edits to the copy do not
 * add entries to the original.
 */
package com.melvitec.sdk.repo.user;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CommunicationChannelSetting;
import com.melvitec.sdk.model.MarketingPreferenceSettings;
import com.melvitec.sdk.model.MarketingPreferenceType;
import com.melvitec.sdk.model.RetentionPeriod;
import com.melvitec.sdk.model.SettingRequest;
import com.melvitec.sdk.model.SettingResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK representation of user setting
 */
public class UserSettings {

    /**
     * Null means the section is absent. Null is passed on as null by toRequest and by copy.
     */
    @Nullable
    private List<MarketingPreferenceSettings> marketingPreferences;

    @Nullable
    private NotificationInboxSetting notificationInbox;

    @Nullable
    private PrivacySecuritySettings privacySecurity;

    @Nullable
    private List<CommunicationChannelSetting> communicationChannels;

    public UserSettings() {

    }

    /**
     * Both lists are stored as the response returns them. The inbox and privacy sections are
     * always wrapped, even when the response part is null.
     */
    UserSettings(SettingResponse response) {
        this.marketingPreferences = response.getMarketingPreferences();
        this.notificationInbox = new NotificationInboxSetting(response.getNotificationInbox());
        this.privacySecurity = new PrivacySecuritySettings(response.getPrivacySecurity());
        this.communicationChannels = response.getCommunicationChannels();
    }

    /**
     * The lists are handed to the request by reference. The nested sections go through their own
     * toRequest, and a null section stays null in the request.
     */
    SettingRequest toRequest() {
        SettingRequest request = new SettingRequest();
        request.setMarketingPreferences(this.marketingPreferences);
        request.setNotificationInbox(notificationInbox != null ? notificationInbox.toRequest() : null);
        request.setPrivacySecurity(privacySecurity != null ? privacySecurity.toRequest() : null);
        request.setCommunicationChannels(this.communicationChannels);
        return request;
    }

    @Nullable
    public List<MarketingPreferenceSettings> getMarketingPreferences() {
        return marketingPreferences;
    }

    /**
     * The list is stored by reference. Later marketing toggles edit or extend that same list
     * object, so the caller's list changes with them.
     */
    public void setMarketingPreferences(@Nullable List<MarketingPreferenceSettings> marketingPreferences) {
        this.marketingPreferences = marketingPreferences;
    }

    @Nullable
    public NotificationInboxSetting getNotificationInbox() {
        return notificationInbox;
    }

    public void setNotificationInbox(@Nullable NotificationInboxSetting notificationInbox) {
        this.notificationInbox = notificationInbox;
    }

    @Nullable
    public PrivacySecuritySettings getPrivacySecurity() {
        return privacySecurity;
    }

    public void setPrivacySecurity(@Nullable PrivacySecuritySettings privacySecurity) {
        this.privacySecurity = privacySecurity;
    }

    @Nullable
    public List<CommunicationChannelSetting> getCommunicationChannels() {
        return communicationChannels;
    }

    public void setCommunicationChannels(@Nullable List<CommunicationChannelSetting> communicationChannels) {
        this.communicationChannels = communicationChannels;
    }

    /**
     * Returns null when the preference has never been loaded or set, which is not the same as
     * false.
     */
    @Nullable
    public Boolean isPersonalOffersEnabled() {
        return getMarketingPreference(MarketingPreferenceType.PERSONAL_OFFER);
    }

    /**
     * Subscribe or unsubscribe to Personal offers.
     *
     * @param enabled if true - subscribes to offer, if false = unsubscribes.
     */
    public void setPersonalOffersEnabled(boolean enabled) {
        setMarketingPreference(MarketingPreferenceType.PERSONAL_OFFER, enabled);
    }

    @Nullable
    public Boolean isDealerAnswerEnabled() {
        return getMarketingPreference(MarketingPreferenceType.DEALER_ANSWER);
    }

    /**
     * Subscribe or unsubscribe to Responses from Dealers.
     *
     * @param enabled if true - subscribes to dealer answers, if false = unsubscribes.
     */
    public void setDealerAnswerEnabled(boolean enabled) {
        setMarketingPreference(MarketingPreferenceType.DEALER_ANSWER, enabled);
    }

    @Nullable
    public Boolean isSpecialOffersEnabled() {
        return getMarketingPreference(MarketingPreferenceType.SPECIAL_OFFER);
    }

    /**
     * Subscribe or unsubscribe to Special offers communications.
     *
     * @param enabled if true – subscribes to special offers, if false - unsubscribes.
     */
    public void setSpecialOffersEnabled(boolean enabled) {
        setMarketingPreference(MarketingPreferenceType.SPECIAL_OFFER, enabled);
    }

    @Nullable
    public Boolean isRequestStatusEnabled() {
        return getMarketingPreference(MarketingPreferenceType.REQUEST);
    }

    /**
     * Subscribe or unsubscribe from receiving the state of your request.
     *
     * @param enabled if true - subscribes on request status, if false – unsubscribes.
     */
    public void setRequestStatusEnabled(boolean enabled) {
        setMarketingPreference(MarketingPreferenceType.REQUEST, enabled);
    }

    /**
     * Scans the list in order, compares types by identity and returns the first match. A null list
     * or a missing type gives null.
     */
    @Nullable
    private Boolean getMarketingPreference(MarketingPreferenceType type) {
        if (marketingPreferences != null) {
            for (MarketingPreferenceSettings marketingPreferenceSettings : marketingPreferences) {
                if (marketingPreferenceSettings.getName() == type) {
                    return marketingPreferenceSettings.isValue();
                }
            }
        }
        return null;
    }

    /**
     * Edits the first entry of the given type in place, or appends a new entry if none exists. For
     * example, with [PERSONAL_OFFER=true], a call with DEALER_ANSWER and false appends a second
     * entry, and isDealerAnswerEnabled then returns false.
     */
    private void setMarketingPreference(MarketingPreferenceType type, boolean value) {
        // The list is created lazily, so toggling a preference on an empty object still works.
        if (marketingPreferences == null) {
            marketingPreferences = new ArrayList<>();
        }
        for (MarketingPreferenceSettings marketingPreferenceSettings : marketingPreferences) {
            if (marketingPreferenceSettings.getName() == type) {
                marketingPreferenceSettings.setValue(value);
                return;
            }
        }
        marketingPreferences.add(new MarketingPreferenceSettings(type, value));
    }

    /**
     * Returns retention period
     *
     * @return currently installed retention period or null if no notification inbox set
     */
    @Nullable
    public RetentionPeriod getRetentionPeriod() {
        // Gives null in two cases: there is no inbox, or the inbox has no period.
        if (notificationInbox != null && notificationInbox.getRetentionPeriod() != null) {
            return notificationInbox.getRetentionPeriod();
        }
        return null;
    }

    /**
     * Sets desired retention period
     *
     * @param retentionPeriod desired retention period
     */
    public void setRetentionPeriod(RetentionPeriod retentionPeriod) {
        // The inbox is made with its no-argument constructor, so only the retention period is set
        // on it here.
        if (notificationInbox == null) {
            notificationInbox = new NotificationInboxSetting();
        }
        notificationInbox.setRetentionPeriod(retentionPeriod);
    }

    /**
     * Copies object
     *
     * @return UserSettings object with the same data
     */
    public UserSettings copy() {
        // Sections that are null in this object are left null in the copy, because its setters are
        // never called for them.
        UserSettings userSettings = new UserSettings();

        if (this.getCommunicationChannels() != null) {
            // Each element is copied with its own copy into a new list. Appending to the copy's
            // list therefore leaves this object's list unchanged.
            List<CommunicationChannelSetting> communicationChannels = new ArrayList<>();
            for (CommunicationChannelSetting setting : this.getCommunicationChannels()) {
                communicationChannels.add(setting.copy());
            }
            userSettings.setCommunicationChannels(communicationChannels);
        }

        if (this.getNotificationInbox() != null) {
            userSettings.setNotificationInbox(this.getNotificationInbox().copy());
        }

        if (this.getPrivacySecurity() != null) {
            userSettings.setPrivacySecurity(this.getPrivacySecurity().copy());
        }

        if (this.getMarketingPreferences() != null) {
            List<MarketingPreferenceSettings> marketingPreferenceSettings = new ArrayList<>();
            for (MarketingPreferenceSettings setting : this.getMarketingPreferences()) {
                marketingPreferenceSettings.add(setting.copy());
            }
            userSettings.setMarketingPreferences(marketingPreferenceSettings);
        }

        return userSettings;
    }
}
