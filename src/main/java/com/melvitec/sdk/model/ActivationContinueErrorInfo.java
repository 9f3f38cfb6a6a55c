/*
 * Adds to ErrorInfo an ActivationContinueErrorCode and an optional lockTime integer, both mapped
 * by their JSON keys.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ActivationContinueErrorInfo extends ErrorInfo {

    @SerializedName("code")
    @NonNull
    private ActivationContinueErrorCode code;

    /**
     * Boxed Integer, so an absent "lockTime" stays null instead of defaulting to zero. Unboxing it
     * into an int without a null check throws NullPointerException.
     */
    @SerializedName("lockTime")
    @Nullable
    private Integer lockTime;

    @NonNull
    public ActivationContinueErrorCode getCode() {
        return this.code;
    }

    public void setCode(@NonNull ActivationContinueErrorCode code) {
        this.code = code;
    }

    @Nullable
    public Integer getLockTime() {
        return this.lockTime;
    }

    public void setLockTime(@Nullable Integer lockTime) {
        this.lockTime = lockTime;
    }

    @Override
    public String toString() {
        return "ActivationContinueErrorInfo {message='" + getMessage() + "', code='" + getCode() + "', lockTime='" + getLockTime() + "'}";
    }
}
