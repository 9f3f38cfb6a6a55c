package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * ProofOfOwnershipUserUpdateParams is a set of parameters describing what user to update
 */

public class ProofOfOwnershipUserUpdateParams implements Serializable {

    /**
     * id of user is being proved
     */
    @SerializedName("userId")
    @NonNull
    private String userId;

    /**
     * new state for the proof
     */
    @SerializedName("proofState")
    @NonNull
    private ProofOfOwnershipStatus proofState;

    /**
     * optional parameter to explicitly set the Proof Of Ownership expiration date
     */
    @SerializedName("proofExpiry")
    @Nullable
    private ZonedDateTime proofExpiry;

    /**
     * Leaves every field null. userId and proofState must be set before sending, as both are
     * marked NonNull.
     */
    public ProofOfOwnershipUserUpdateParams() {
    }

    /**
     * proofExpiry may be null when no explicit expiry date is wanted. The other two arguments are
     * marked NonNull.
     */
    public ProofOfOwnershipUserUpdateParams (
            @NonNull String userId
            , @NonNull ProofOfOwnershipStatus proofState
            , @Nullable ZonedDateTime proofExpiry
    ) {
        this.userId = userId;
        this.proofState = proofState;
        this.proofExpiry = proofExpiry;
    }

    /**
     * id of user is being proved
     */
    @NonNull
    public String getUserId() {
        return userId;
    }

    /**
     * id of user is being proved
     */
    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    /**
     * new state for the proof
     */
    @NonNull
    public ProofOfOwnershipStatus getProofState() {
        return proofState;
    }

    /**
     * new state for the proof
     */
    public void setProofState(@NonNull ProofOfOwnershipStatus proofState) {
        this.proofState = proofState;
    }

    /**
     * optional parameter to explicitly set the Proof Of Ownership expiration date
     */
    @Nullable
    public ZonedDateTime getProofExpiry() {
        // A ZonedDateTime from the ThreeTen backport, carrying its zone along with the instant.
        return proofExpiry;
    }

    /**
     * optional parameter to explicitly set the Proof Of Ownership expiration date
     */
    public void setProofExpiry(@Nullable ZonedDateTime proofExpiry) {
        this.proofExpiry = proofExpiry;
    }

    @Override
    public String toString() {
        // An unset expiry prints as proofExpiry='null'.
        return "ProofOfOwnershipUserUpdateParams {" +
                "userId='" + getUserId() + '\'' +
                ", proofState='" + getProofState() + '\'' +
                ", proofExpiry='" + getProofExpiry() + '\'' +
                "}";
    }
}
