package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ProofOfOwnershipStartRequest is set of parameters for start Proof Of Ownership process
 */

public class ProofOfOwnershipStartRequest implements Serializable {

    /**
     * id of the vehicle is being proved
     */
    @SerializedName("vehicleId")
    @NonNull
    private String vehicleId;

    /**
     * Leaves vehicleId null until it is set.
     */
    public ProofOfOwnershipStartRequest() {
    }

    /**
     * The id is stored as given and sent under the "vehicleId" key. No check for null or empty is
     * made here.
     */
    public ProofOfOwnershipStartRequest (
            @NonNull String vehicleId
    ) {
        this.vehicleId = vehicleId;
    }

    /**
     * id of the vehicle is being proved
     */
    @NonNull
    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * id of the vehicle is being proved
     */
    public void setVehicleId(@NonNull String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String toString() {
        return "ProofOfOwnershipStartRequest {" +
                "vehicleId='" + getVehicleId() + '\'' +
                "}";
    }
}
