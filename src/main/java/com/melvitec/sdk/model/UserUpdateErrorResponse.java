package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The UserUpdateErrorResponse model
 *
 * @see UserUpdateErrorInfo
 */
public class UserUpdateErrorResponse extends RemotoApiException implements Serializable {

    /**
     * error
     */
    @SerializedName(value = "error")
    @NonNull
    private UserUpdateErrorInfo error;

    /**
     * Constructor
     */
    public UserUpdateErrorResponse() {
        // As a RemotoApiException this can be thrown; error stays null until it is set.
        super();
    }

    /**
     * Constructor with parameters
     *
     * @param error error (not be null)
     */
    public UserUpdateErrorResponse(@NonNull UserUpdateErrorInfo error) {
        super();
        this.error = error;
    }

    /**
     * @return error (not be null)
     */
    @NonNull
    public UserUpdateErrorInfo getError() {
        return error;
    }

    /**
     * @param error error (not be null)
     */
    public void setError(@NonNull UserUpdateErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Nests UserUpdateErrorInfo.toString, giving text like UserUpdateErrorResponse
        // {error='UserUpdateErrorInfo {message='m', code='c'}'}.
        return "UserUpdateErrorResponse {error='" + getError() + "'}";
    }

}
