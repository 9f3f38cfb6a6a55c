/*
 * Gson maps None, SingleDay, Interval and DateStart case-sensitively; any other JSON string
 * deserializes to null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum TimeSlotsShowType {
    @SerializedName("None")
    NONE,
    @SerializedName("SingleDay")
    SINGLE_DAY,
    @SerializedName("Interval")
    INTERVAL,
    @SerializedName("DateStart")
    DATE_START
}
