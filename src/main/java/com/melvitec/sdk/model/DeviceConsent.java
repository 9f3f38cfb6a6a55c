package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Represents Consent for a specific device number.
 */
public class DeviceConsent implements Serializable {

    /**
     * Consents for one device, under the JSON keys "deviceNumber" and "consents". An empty list is
     * accepted as is.
     */
    @SerializedName("deviceNumber")
    @NonNull
    private String deviceNumber;

    @SerializedName("consents")
    @NonNull
    private List<ExplicitConsent> consents;

    public DeviceConsent() {
        // empty constructor
    }

    /**
     * DeviceConsent constructor
     *
     * @param deviceNumber the device number
     * @param consents     the consents
     */
    public DeviceConsent(@NonNull final String deviceNumber,
            @NonNull final List<ExplicitConsent> consents) {
        this.deviceNumber = deviceNumber;
        // The list is stored by reference, not copied. Changes the caller makes to it afterwards,
        // or makes through getConsents, alter this object.
        this.consents = consents;
    }

    /**
     * Gets device number.
     *
     * @return the device number
     */
    @NonNull
    public String getDeviceNumber() {
        return deviceNumber;
    }

    /**
     * Sets device number.
     *
     * @param deviceNumber the device number
     */
    public void setDeviceNumber(@NonNull final String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    /**
     * Gets consents.
     *
     * @return the consents
     */
    @NonNull
    public List<ExplicitConsent> getConsents() {
        return consents;
    }

    /**
     * Sets consents.
     *
     * @param consents the consents
     */
    public void setConsents(@NonNull final List<ExplicitConsent> consents) {
        this.consents = consents;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, wrapped in single quotes.
        return "DeviceConsent {"
                + "deviceNumber='" + getDeviceNumber() + '\''
                + ", consents='" + getConsents() + '\''
                + '}';
    }
}
