/*
 * An exception type that also carries a single error code field, mapped from the JSON key code. It
 * can be thrown as a RemotoApiException and its code read with getCode.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class UserChangePhoneConfirmationResponseError extends RemotoApiException {

    @SerializedName("code")
    @NonNull
    private UserChangePhoneConfirmationErrorCode code;

    /**
     * Sets no code, so getCode returns null until setCode is called or the field is filled by
     * deserialization.
     */
    public UserChangePhoneConfirmationResponseError() {
        // Default constructor
    }

    public UserChangePhoneConfirmationResponseError(@NonNull UserChangePhoneConfirmationErrorCode code) {
        this.code = code;
    }

    @NonNull
    public UserChangePhoneConfirmationErrorCode getCode() {
        return code;
    }

    public void setCode(@NonNull UserChangePhoneConfirmationErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "UserChangePhoneConfirmationResponseError {" +
                "code='" + getCode() + '\'' +
                '}';
    }
}
