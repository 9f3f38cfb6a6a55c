/*
 * How long data is kept, from DoNotKeep to KeepForever; Gson matches each annotated string
 * exactly, and declaration order sets ordinal().
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum RetentionPeriod {
    @SerializedName("DoNotKeep")
    DO_NOT_KEEP,
    @SerializedName("KeepFor1Date")
    KEEP_FOR1_DATE,
    @SerializedName("KeepFor1Week")
    KEEP_FOR1_WEEK,
    @SerializedName("KeepFor1Month")
    KEEP_FOR1_MONTH,
    @SerializedName("KeepForever")
    KEEP_FOREVER
}
