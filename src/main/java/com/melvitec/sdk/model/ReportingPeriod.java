/*
 * How often reports come: never, weekly or monthly, as JSON strings.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum ReportingPeriod {
    @SerializedName("Never")
    NEVER,
    @SerializedName("Weekly")
    WEEKLY,
    @SerializedName("Monthly")
    MONTHLY
}
