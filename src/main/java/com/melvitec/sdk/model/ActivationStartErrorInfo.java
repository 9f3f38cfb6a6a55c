/*
 * Adds to ErrorInfo an ActivationStartErrorCode, an optional lockTime and a supportCode, mapped
 * from the JSON keys "code", "lockTime" and "supportCode".
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ActivationStartErrorInfo extends ErrorInfo {

    @SerializedName("code")
    @NonNull
    private ActivationStartErrorCode code;

    /**
     * Stays null when the JSON has no "lockTime", so zero and absent remain distinguishable. Unbox
     * only after a null check.
     */
    @SerializedName("lockTime")
    @Nullable
    private Integer lockTime;

    @SerializedName("supportCode")
    @NonNull
    private Integer supportCode;

    @NonNull
    public ActivationStartErrorCode getCode() {
        return this.code;
    }

    public void setCode(@NonNull ActivationStartErrorCode code) {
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
        // The output order is message, code, supportCode, then lockTime. Missing values appear as
        // 'null' inside the quotes.
        return "ActivationStartErrorInfo {message='" + getMessage() + "', code='" + getCode() + "', supportCode='" + getSupportCode() + "', lockTime='" + getLockTime() + "'}";
    }
}
