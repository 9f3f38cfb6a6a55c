/*
 * What a remote car control row shows: None, Rpm, EvBattery, OutsideTemperature or Voltage, as
 * Gson strings.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum RemoteCarControlRowIndicator {
    @SerializedName("None")
    NONE,
    @SerializedName("Rpm")
    RPM,
    @SerializedName("EvBattery")
    EV_BATTERY,
    @SerializedName("OutsideTemperature")
    OUTSIDE_TEMPERATURE,
    @SerializedName("Voltage")
    VOLTAGE
}
