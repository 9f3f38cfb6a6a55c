package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The UserVehicleAccessCollectionResponse model
 *
 * @see UserVehicleAccess
 */
public class UserVehicleAccessCollectionResponse implements Serializable {

    /**
     * result
     */
    @SerializedName("result")
    @NonNull
    private List<UserVehicleAccess> result;

    /**
     * Constructor
     */
    public UserVehicleAccessCollectionResponse() {
        super();
    }

    /**
     * Constructor with parameters
     *
     * @param result result (not be null)
     */
    public UserVehicleAccessCollectionResponse(@NonNull List<UserVehicleAccess> result) {
        super();
        // Keeps the caller's list reference, so later changes to that list show through getResult.
        this.result = result;
    }

    /**
     * @return result (not be null)
     */
    @NonNull
    public List<UserVehicleAccess> getResult() {
        // Returns the stored list itself, which may be empty, and is null until it is set.
        return result;
    }

    /**
     * @param result result (not be null)
     */
    public void setResult(@NonNull List<UserVehicleAccess> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // List.toString prints each element through UserVehicleAccess.toString.
        return "UserVehicleAccessCollectionResponse {result='" + getResult() + "'}";
    }

}
