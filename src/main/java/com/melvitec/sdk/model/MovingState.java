/*
 * Vehicle movement states as JSON strings; Gson maps each listed string to its constant and any
 * other value to null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum MovingState {
    @SerializedName("InRoute")
    IN_ROUTE,
    @SerializedName("Towing")
    TOWING,
    @SerializedName("ConnectingWithDevice")
    CONNECTING_WITH_DEVICE,
    @SerializedName("Untracked")
    UNTRACKED
}
