package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * The UserUpdateErrorInfo model
 */

public class UserUpdateErrorInfo extends ErrorInfo {

    /**
     * error code
     */
    @SerializedName(value = "code")
    @NonNull
    private UserUpdateErrorCode code;

    /**
     * @return error code (not be null)
     */
    @NonNull
    public UserUpdateErrorCode getCode() {
        // Despite @NonNull, returns null until code is set, for example after parsing JSON that
        // has no "code" field.
        return code;
    }

    /**
     * @param code error code (not be null)
     */
    public void setCode(@NonNull UserUpdateErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // getMessage is inherited from ErrorInfo.
        return "UserUpdateErrorInfo {message='" + getMessage() + "', code='" + getCode() + "'}";
    }

}
