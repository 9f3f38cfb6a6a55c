/*
 * Device reachability read from the JSON strings "Online" and "Offline".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DeviceStatus {
    @SerializedName("Online")
    ONLINE,
    @SerializedName("Offline")
    OFFLINE
}
