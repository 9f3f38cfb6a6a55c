/*
 * Holds three lists of consent changes that Gson writes to a JSON body under the keys
 * userConsents, deviceConsents and communicationChannels. Any list may be null. By default Gson
 * leaves null fields out of the JSON it writes, so an unset list is absent from the request.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Explicit consents object.
 */

public class ExplicitConsentRequest implements Serializable {

    /**
     * Maps to the JSON key userConsents. The Java field name can change without altering the wire
     * format as long as this annotation stays.
     */
    @SerializedName("userConsents")
    @Nullable
    private List<ExplicitConsentEdit> userConsents;

    @SerializedName("deviceConsents")
    @Nullable
    private List<DeviceConsentEdit> deviceConsents;

    @SerializedName("communicationChannels")
    @Nullable
    private List<CommunicationChannelConsentEdit> communicationChannels;

    /**
     * No-argument constructor for building the request step by step with the setters. Every list
     * starts as null.
     */
    public ExplicitConsentRequest() {

    }

    /**
     * Stores the given list references without copying them, so later changes to a caller's list
     * show up in this request.
     */
    public ExplicitConsentRequest(@Nullable List<ExplicitConsentEdit> userConsents,
                                  @Nullable List<DeviceConsentEdit> deviceConsents,
                                  @Nullable List<CommunicationChannelConsentEdit> communicationChannels) {
        this.userConsents = userConsents;
        this.deviceConsents = deviceConsents;
        this.communicationChannels = communicationChannels;
    }

    @Nullable
    public List<ExplicitConsentEdit> getUserConsents() {
        return userConsents;
    }

    public void setUserConsents(@Nullable List<ExplicitConsentEdit> userConsents) {
        this.userConsents = userConsents;
    }

    @Nullable
    public List<DeviceConsentEdit> getDeviceConsents() {
        return deviceConsents;
    }

    public void setDeviceConsents(@Nullable List<DeviceConsentEdit> deviceConsents) {
        this.deviceConsents = deviceConsents;
    }

    @Nullable
    public List<CommunicationChannelConsentEdit> getCommunicationChannels() {
        return communicationChannels;
    }

    public void setCommunicationChannels(@Nullable List<CommunicationChannelConsentEdit> communicationChannels) {
        this.communicationChannels = communicationChannels;
    }

    @Override
    public String toString() {
        return "ExplicitConsentRequest {userConsents='" + getUserConsents() + "', deviceConsents='" + getDeviceConsents() +
                "', communicationChannels='" + getCommunicationChannels() + "'}";
    }
}
