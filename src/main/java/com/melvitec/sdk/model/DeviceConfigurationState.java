/*
 * Two configuration states read from the JSON strings "Configured" and "NeedConfiguration".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DeviceConfigurationState {
    @SerializedName("Configured")
    CONFIGURED,
    @SerializedName("NeedConfiguration")
    NEED_CONFIGURATION
}
