/*
 * Adds to ErrorInfo an ActivationPullErrorCode, an optional lockTime and a supportCode integer,
 * each read from the JSON key in its annotation.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ActivationPullErrorInfo extends ErrorInfo {

    @SerializedName("code")
    @NonNull
    private ActivationPullErrorCode code;

    /**
     * Boxed so that an absent "lockTime" stays null rather than zero. Check for null before
     * unboxing.
     */
    @SerializedName("lockTime")
    @Nullable
    private Integer lockTime;

    @SerializedName("supportCode")
    @NonNull
    private Integer supportCode;

    @NonNull
    public ActivationPullErrorCode getCode() {
        return this.code;
    }

    public void setCode(@NonNull ActivationPullErrorCode code) {
        this.code = code;
    }

    @NonNull
    public Integer getSupportCode() {
        return this.supportCode;
    }

    public void setSupportCode(@NonNull Integer supportCode) {
        this.supportCode = supportCode;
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
        // Prints supportCode before lockTime, not in field order. A missing lockTime prints as
        // 'null'.
        return "ActivationPullErrorInfo {message='" + getMessage() + "', code='" + getCode() + "', supportCode='" + getSupportCode() + "', lockTime='" + getLockTime() + "'}";
    }
}
