/*
 * Carries the server's user, device and communication channel consent settings, which Gson fills
 * from the JSON keys userConsents, deviceConsents and communicationChannels. The @NonNull marks
 * are only annotations: if a key is missing from the JSON, Gson leaves that field null, so a
 * getter can still return null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response with explicit, device and communication channel consent settings.
 */

public class ExplicitConsentResponse implements Serializable {

    @SerializedName("userConsents")
    @NonNull
    private List<ExplicitConsent> userConsents;

    @SerializedName("deviceConsents")
    @NonNull
    private List<DeviceConsent> deviceConsents;

    @SerializedName("communicationChannels")
    @NonNull
    private List<CommunicationChannelConsent> communicationChannels;

    /**
     * Gson can use this no-argument constructor when reading a response. All three lists stay null
     * until they are set.
     */
    public ExplicitConsentResponse() {

    }

    public ExplicitConsentResponse(@NonNull List<ExplicitConsent> userConsents,
                                   @NonNull List<DeviceConsent> deviceConsents,
                                   @NonNull List<CommunicationChannelConsent> communicationChannels) {
        this.userConsents = userConsents;
        this.deviceConsents = deviceConsents;
        this.communicationChannels = communicationChannels;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this response.
     */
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

    @Override
    public String toString() {
        // Each list prints through its own toString, wrapped in single quotes. A null list prints
        // as null.
        return "ExplicitConsentResponse {userConsents='" + getUserConsents() + "', deviceConsents='" + getDeviceConsents() +
                "', communicationChannels='" + getCommunicationChannels() + "'}";
    }
}
