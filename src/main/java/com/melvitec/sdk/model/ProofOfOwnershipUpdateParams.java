package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * ProofOfOwnershipUpdateParams is a set of parameters describing what to update
 */

public class ProofOfOwnershipUpdateParams implements Serializable {

    /**
     * set of users has their own parameters to update
     */
    @SerializedName("users")
    @NonNull
    private List<ProofOfOwnershipUserUpdateParams> users;

    public ProofOfOwnershipUpdateParams() {
    }

    /**
     * Stores the caller's list itself, not a copy, so changes made to it before sending show up in
     * the request.
     */
    public ProofOfOwnershipUpdateParams (
            @NonNull List<ProofOfOwnershipUserUpdateParams> users
    ) {
        this.users = users;
    }

    /**
     * set of users has their own parameters to update
     */
    @NonNull
    public List<ProofOfOwnershipUserUpdateParams> getUsers() {
        // Returns the held list, so adding to it changes these params directly.
        return users;
    }

    /**
     * set of users has their own parameters to update
     */
    public void setUsers(@NonNull List<ProofOfOwnershipUserUpdateParams> users) {
        this.users = users;
    }

    @Override
    public String toString() {
        return "ProofOfOwnershipUpdateParams {" +
                "users='" + getUsers() + '\'' +
                "}";
    }
}
