/*
 * Sensor tracking state, either connecting with a device or tracked.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum SensorsState {
    @SerializedName("ConnectingWithDevice")
    CONNECTING_WITH_DEVICE,
    @SerializedName("Tracked")
    TRACKED
}
