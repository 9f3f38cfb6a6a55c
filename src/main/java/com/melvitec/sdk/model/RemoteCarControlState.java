/*
 * Lists the remote control states; Gson maps each JSON string such as "DeviceOffline" to its
 * constant, and a string outside this set deserializes to null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum RemoteCarControlState {
    @SerializedName("None")
    NONE,
    @SerializedName("Unavailable")
    UNAVAILABLE,
    @SerializedName("DeviceOffline")
    DEVICE_OFFLINE,
    @SerializedName("ConnectingWithDevice")
    CONNECTING_WITH_DEVICE,
    @SerializedName("ServiceMode")
    SERVICE_MODE,
    @SerializedName("Available")
    AVAILABLE
}
