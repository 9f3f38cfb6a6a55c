/*
 * Holds consents still awaiting confirmation in three lists (user, device, communication channel)
 * and reports whether any is pending. Each list starts empty, so a new instance reports none.
 */
package com.melvitec.sdk.repo.consents.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.CommunicationChannelConsent;
import com.melvitec.sdk.model.DeviceConsent;
import com.melvitec.sdk.model.ExplicitConsent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnconfirmedConsents implements Serializable {
    @NonNull
    private List<ExplicitConsent> userConsents = new ArrayList<>();
    @NonNull
    private List<DeviceConsent> deviceConsents = new ArrayList<>();
    @NonNull
    private List<CommunicationChannelConsent> communicationChannels = new ArrayList<>();


    @NonNull
    public List<ExplicitConsent> getUserConsents() {
        return userConsents;
    }

    public void setUserConsents(@NonNull List<ExplicitConsent> userConsents) {
        this.userConsents = userConsents;
    }

    @NonNull
    public List<DeviceConsent> getDeviceConsents() {
        return deviceConsents;
    }

    public void setDeviceConsents(@NonNull List<DeviceConsent> deviceConsents) {
        this.deviceConsents = deviceConsents;
    }

    @NonNull
    public List<CommunicationChannelConsent> getCommunicationChannels() {
        return communicationChannels;
    }

    public void setCommunicationChannels(@NonNull List<CommunicationChannelConsent> communicationChannels) {
        this.communicationChannels = communicationChannels;
    }

    /**
     * Stops at the first non-empty list: empty user consents, one device consent and empty channel
     * consents give true, while all three empty give false.
     */
    public boolean hasUnconfirmedConcents() {
        return !userConsents.isEmpty() || !deviceConsents.isEmpty() ||  !communicationChannels.isEmpty();
    }
}
