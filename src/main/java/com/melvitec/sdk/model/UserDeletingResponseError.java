/*
 * An exception that carries a single deletion error code, read from the JSON key code and exposed
 * through getCode and toString.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class UserDeletingResponseError extends RemotoApiException {

    @SerializedName("code")
    @NonNull
    private UserDeletingErrorCode code;

    /**
     * Leaves code null; getCode returns null until setCode runs or deserialization fills the
     * field.
     */
    public UserDeletingResponseError() {
        // Default constructor
    }

    public UserDeletingResponseError(@NonNull UserDeletingErrorCode code) {
        this.code = code;
    }

    @NonNull
    public UserDeletingErrorCode getCode() {
        return code;
    }

    public void setCode(@NonNull UserDeletingErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "UserDeletingResponseError {" +
                "code='" + getCode() + '\'' +
                '}';
    }
}
