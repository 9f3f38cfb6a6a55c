/*
 * Application status values; each constant is read and written as the exact JSON string on its
 * annotation, not as its Java name.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum AppStatusType {
    @SerializedName("Actual")
    ACTUAL,
    @SerializedName("UpdatesAvailable")
    UPDATES_AVAILABLE,
    @SerializedName("Unsupported")
    UNSUPPORTED,
    @SerializedName("UnsupportedApiVersion")
    UNSUPPORTED_API_VERSION
}
