package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The UserTypeResponse model
 *
 * @see UserType
 */
public class UserTypeResponse implements Serializable {

    /**
     * type
     */
    @SerializedName("type")
    @NonNull
    private UserType type;

    /**
     * Constructor
     */
    public UserTypeResponse() {
        // type stays null until deserialization or setType sets it, despite @NonNull.
        super();
    }

    /**
     * Constructor with parameters
     *
     * @param type type (not be null)
     */
    public UserTypeResponse(@NonNull UserType type) {
        super();
        this.type = type;
    }

    /**
     * @return type (not be null)
     */
    @NonNull
    public UserType getType() {
        return type;
    }

    /**
     * @param type type (not be null)
     */
    public void setType(@NonNull UserType type) {
        // No runtime null check is made here.
        this.type = type;
    }

    @Override
    public String toString() {
        return "UserTypeResponse {type='" + getType() + "'}";
    }

}
