/*
 * Scale indicator for remote car control, one of none, fuel or EV battery, mapped from JSON.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum RemoteCarControlScaleIndicator {
    @SerializedName("None")
    NONE,
    @SerializedName("Fuel")
    FUEL,
    @SerializedName("EvBattery")
    EV_BATTERY
}
