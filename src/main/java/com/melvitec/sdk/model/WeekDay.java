/*
 * Maps the English day names Monday through Sunday to constants. The ordinal() value runs from 0
 * for MONDAY to 6 for SUNDAY, in declaration order.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum WeekDay {
    @SerializedName("Monday")
    MONDAY,
    @SerializedName("Tuesday")
    TUESDAY,
    @SerializedName("Wednesday")
    WEDNESDAY,
    @SerializedName("Thursday")
    THURSDAY,
    @SerializedName("Friday")
    FRIDAY,
    @SerializedName("Saturday")
    SATURDAY,
    @SerializedName("Sunday")
    SUNDAY
}
