/*
 * History item category read from "Unknown", "Business" or "Private".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum HistoryItemCategory {
    @SerializedName("Unknown")
    UNKNOWN,
    @SerializedName("Business")
    BUSINESS,
    @SerializedName("Private")
    PRIVATE
}
