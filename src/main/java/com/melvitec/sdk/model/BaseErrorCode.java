package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error code enum with one constant, matched by its JSON name.
 */
public enum BaseErrorCode {
    @SerializedName("ProofOfOwnershipRequired")
    PROOF_OF_OWNERSHIP_REQUIRED
}
