/*
 * Same shape as ActivationStartErrorInfo, but "code" is read into ActivationStartErrorCodeV1, so
 * the JSON code values are matched against that type instead. It also holds the optional lockTime
 * and the supportCode.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ActivationStartErrorInfoV1 extends ErrorInfo {

    @SerializedName("code")
    @NonNull
    private ActivationStartErrorCodeV1 code;

    /**
     * Null when "lockTime" is absent from the JSON, rather than zero. Callers must test for null
     * before unboxing.
     */
    @SerializedName("lockTime")
    @Nullable
    private Integer lockTime;

    @SerializedName("supportCode")
    @NonNull
    private Integer supportCode;

    @NonNull
    public ActivationStartErrorCodeV1 getCode() {
        return this.code;
    }

    public void setCode(@NonNull ActivationStartErrorCodeV1 code) {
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
        // Lists supportCode before lockTime, and any null value prints as 'null'.
        return "ActivationStartErrorInfoV1 {message='" + getMessage() + "', code='" + getCode() + "', supportCode='" + getSupportCode() + "', lockTime='" + getLockTime() + "'}";
    }
}
