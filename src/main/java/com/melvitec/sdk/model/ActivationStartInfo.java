/*
 * Extends ActivationInfo with a device number string read from the JSON key "deviceNumber", so one
 * object holds the status, both dates, the continue flag and the device number.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ActivationStartInfo extends ActivationInfo {

    @SerializedName("deviceNumber")
    @NonNull
    private String deviceNumber;

    @NonNull
    public String getDeviceNumber() {
        return this.deviceNumber;
    }

    public void setDeviceNumber(@NonNull String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    @Override
    public String toString() {
        // Repeats the parent's four fields through its getters, then appends deviceNumber. A field
        // added to ActivationInfo must also be added here to show up.
        return "ActivationStartInfo {status='" + getStatus() + "', startDate='" + getStartDate() + "', endDate='" + getEndDate() + "', canBeContinued='" + isCanBeContinued() + "', deviceNumber='" + getDeviceNumber() + "'}";
    }
}
