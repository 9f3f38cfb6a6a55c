package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds a single optional flag, cleanSession, read from the JSON key of the same name.
 */
public class UserRegistrationResponse implements Serializable{

    @SerializedName("cleanSession")
    @Nullable
    private Boolean cleanSession;

    public UserRegistrationResponse() {
        // Default constructor
    }

    public UserRegistrationResponse(@Nullable Boolean cleanSession) {
        this.cleanSession = cleanSession;
    }

    /**
     * Returns a boxed Boolean that is null when the key was absent, so check for null before
     * treating it as true or false.
     */
    @Nullable
    public Boolean isCleanSession() {
        return cleanSession;
    }

    public void setCleanSession(@Nullable Boolean cleanSession) {
        this.cleanSession = cleanSession;
    }

    @Override
    public String toString() {
        return "UserRegistrationResponse {" +
                "cleanSession='" + isCleanSession() + '\'' +
                '}';
    }
}
