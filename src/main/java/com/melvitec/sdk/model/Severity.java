/*
 * Gson matches Unknown, Ok, Warning and Error case-sensitively; any other JSON string becomes
 * null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum Severity {
    @SerializedName("Unknown")
    UNKNOWN,
    @SerializedName("Ok")
    OK,
    @SerializedName("Warning")
    WARNING,
    @SerializedName("Error")
    ERROR
}
