/*
 * Lists the channel kinds with the exact JSON strings Gson uses for each; S_M_S maps to "SMS" and
 * POSTAL_SERVICE to "PostalService".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum CommunicationChannelType {
    @SerializedName("None")
    NONE,
    @SerializedName("Phone")
    PHONE,
    @SerializedName("SMS")
    S_M_S,
    @SerializedName("Email")
    EMAIL,
    @SerializedName("PostalService")
    POSTAL_SERVICE
}
