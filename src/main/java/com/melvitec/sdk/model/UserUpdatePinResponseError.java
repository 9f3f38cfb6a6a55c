package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

/**
 * The UserUpdatePinResponseError model
 *
 * @see UserUpdatePinErrorCode
 */
public class UserUpdatePinResponseError extends RemotoApiException {

    /**
     * error code
     */
    @SerializedName(value = "code")
    @NonNull
    private UserUpdatePinErrorCode code;

    /**
     * Constructor
     */
    public UserUpdatePinResponseError() {
        // Can be thrown as a RemotoApiException; code stays null until it is set.
        super();
    }

    /**
     * Constructor with parameters
     *
     * @param code error code (not be null)
     */
    public UserUpdatePinResponseError(@NonNull UserUpdatePinErrorCode code) {
        super();
        this.code = code;
    }

    /**
     * @return error code (not be null)
     */
    @NonNull
    public UserUpdatePinErrorCode getCode() {
        return code;
    }

    /**
     * @param code error code (not be null)
     */
    public void setCode(@NonNull UserUpdatePinErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Only code is printed; unlike UserSetPinResponseError, this error carries no lock type or
        // lock time.
        return "UserUpdatePinResponseError {code='" + getCode() + "'}";
    }

}
