package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Represents Consent Edit for a specific device number.
 */
public class DeviceConsentEdit implements Serializable {

    /**
     * Uses the same JSON keys as DeviceConsent but holds ExplicitConsentEdit elements. Gson takes
     * the element shape from the declared generic type of this field.
     */
    @SerializedName("deviceNumber")
    @NonNull
    private String deviceNumber;

    @SerializedName("consents")
    @NonNull
    private List<ExplicitConsentEdit> consents;

    public DeviceConsentEdit() {
        // empty constructor
    }

    /**
     * DeviceConsentEdit constructor
     *
     * @param deviceNumber the device number
     * @param consents     the consents
     */
    public DeviceConsentEdit(@NonNull final String deviceNumber,
            @NonNull final List<ExplicitConsentEdit> consents) {
        this.deviceNumber = deviceNumber;
        // The list is kept by reference, so edits made to it after construction, or through
        // getConsents, change what this object sends.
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
     * Gets consent editions.
     *
     * @return the consent editions
     */
    @NonNull
    public List<ExplicitConsentEdit> getConsents() {
        return consents;
    }

    /**
     * Sets consent editions.
     *
     * @param consents the consent editions
     */
    public void setConsents(@NonNull final List<ExplicitConsentEdit> consents) {
        this.consents = consents;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, wrapped in single quotes.
        return "DeviceConsentEdit {"
                + "deviceNumber='" + getDeviceNumber() + '\''
                + ", consents='" + getConsents() + '\''
                + '}';
    }
}
