package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Feature values; the single constant matches its JSON name.
 */
public enum AvailableFeatures {
    @SerializedName("TelematicsAndCustomerRetention")
    TELEMATICS_AND_CUSTOMER_RETENTION
}
