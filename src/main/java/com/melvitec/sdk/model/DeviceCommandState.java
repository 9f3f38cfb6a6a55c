/*
 * States of a device command with their JSON strings, split between server and device steps.
 * Success is DEVICE_SUCCESS; DEVICE_FAIL, SERVER_FAIL and REJECTED_BY_SERVER are the failures.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DeviceCommandState {
    @SerializedName("ServerProcessing")
    SERVER_PROCESSING,
    @SerializedName("DeviceProcessing")
    DEVICE_PROCESSING,
    @SerializedName("DeviceSuccess")
    DEVICE_SUCCESS,
    @SerializedName("DeviceFail")
    DEVICE_FAIL,
    @SerializedName("ServerFail")
    SERVER_FAIL,
    @SerializedName("RejectedByServer")
    REJECTED_BY_SERVER
}
