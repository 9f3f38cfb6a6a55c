/*
 * User-side proof of ownership status, one of expired, none or requested, as JSON strings.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum ProofOfOwnershipUserStatus {
    @SerializedName("Expired")
    EXPIRED,
    @SerializedName("None")
    NONE,
    @SerializedName("Requested")
    REQUESTED
}
