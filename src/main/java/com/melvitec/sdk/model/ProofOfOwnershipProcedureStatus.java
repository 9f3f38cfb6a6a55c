/*
 * Ownership-proof procedure status, either confirmed or in process, as JSON.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum ProofOfOwnershipProcedureStatus {
    @SerializedName("Confirmed")
    CONFIRMED,
    @SerializedName("InProcess")
    IN_PROCESS
}
