package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ProofOfOwnershipInfo holds the status of a Proof Of Ownership procedure
 */

public class ProofOfOwnershipInfo implements Serializable {

    /**
     * status of proof procedure
     */
    @SerializedName("status")
    @NonNull
    private ProofOfOwnershipProcedureStatus status;

    /**
     * Leaves status null until Gson fills it from the "status" key.
     */
    public ProofOfOwnershipInfo() {
    }

    public ProofOfOwnershipInfo (
            @NonNull ProofOfOwnershipProcedureStatus status
    ) {
        this.status = status;
    }

    /**
     * status of proof procedure
     */
    @NonNull
    public ProofOfOwnershipProcedureStatus getStatus() {
        return status;
    }

    /**
     * status of proof procedure
     */
    public void setStatus(@NonNull ProofOfOwnershipProcedureStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The status prints through its own toString inside quotes, and an unset status prints as
        // 'null'.
        return "ProofOfOwnershipInfo {" +
                "status='" + getStatus() + '\'' +
                "}";
    }
}
