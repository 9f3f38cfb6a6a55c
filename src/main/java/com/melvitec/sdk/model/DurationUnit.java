/*
 * Duration units matching the JSON strings "Days", "Weeks", "Months" and "Years".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DurationUnit {
    @SerializedName("Days")
    DAYS,
    @SerializedName("Weeks")
    WEEKS,
    @SerializedName("Months")
    MONTHS,
    @SerializedName("Years")
    YEARS
}
