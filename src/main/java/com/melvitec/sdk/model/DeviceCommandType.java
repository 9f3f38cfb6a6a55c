/*
 * Commands that can be sent to a device, each with its JSON string, such as TRUNK_UNLOCK as
 * "TrunkUnlock" and START_ENGINE as "StartEngine".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DeviceCommandType {
    @SerializedName("Lock")
    LOCK,
    @SerializedName("Unlock")
    UNLOCK,
    @SerializedName("TrunkLock")
    TRUNK_LOCK,
    @SerializedName("TrunkUnlock")
    TRUNK_UNLOCK,
    @SerializedName("StartEngine")
    START_ENGINE,
    @SerializedName("StopEngine")
    STOP_ENGINE,
    @SerializedName("Blink")
    BLINK
}
