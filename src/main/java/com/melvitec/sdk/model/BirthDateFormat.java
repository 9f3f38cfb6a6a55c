package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Birth date format options, each matched to its JSON string.
 */
public enum BirthDateFormat {
    @SerializedName("None")
    NONE,
    @SerializedName("YearAndMonth")
    YEAR_AND_MONTH
}
