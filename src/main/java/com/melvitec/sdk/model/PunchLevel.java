/*
 * Five ordered levels from VeryLow to Max; ordinal() and compareTo follow this declaration order.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PunchLevel {
    @SerializedName("VeryLow")
    VERY_LOW,
    @SerializedName("Low")
    LOW,
    @SerializedName("Medium")
    MEDIUM,
    @SerializedName("High")
    HIGH,
    @SerializedName("Max")
    MAX
}
