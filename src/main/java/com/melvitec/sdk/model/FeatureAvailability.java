/*
 * Feature state read from the JSON strings "Disabled", "Enabled" or "Unavailable".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum FeatureAvailability {
    @SerializedName("Disabled")
    DISABLED,
    @SerializedName("Enabled")
    ENABLED,
    @SerializedName("Unavailable")
    UNAVAILABLE
}
