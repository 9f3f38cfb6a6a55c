/*
 * Carries device-number strings under the JSON key "deviceNumbers", the vehicle half of the
 * recipients nested in PersonalDealCreateRecipients. It mirrors the phone-number holder field for
 * field, and the list passed in is stored as the same reference rather than copied.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonalDealCreateRecipientVehicles implements Serializable {
    @SerializedName("deviceNumbers")
    @Nullable
    private List<String> deviceNumbers;

    public PersonalDealCreateRecipientVehicles() {}

    public PersonalDealCreateRecipientVehicles(@Nullable List<String> numbers) {
        this.deviceNumbers = numbers;
    }

    @Nullable
    public List<String> getDeviceNumbers() {
        return deviceNumbers;
    }

    public void setDeviceNumbers(@Nullable List<String> deviceNumbers) {
        this.deviceNumbers = deviceNumbers;
    }

    @NonNull
    @Override
    public String toString() {
        // A null list prints as the text null, so this works before any numbers are set.
        return "PersonalDealCreateRecipientVehicles {" +
                "deviceNumbers='" + getDeviceNumbers() +
                "'}";
    }
}
