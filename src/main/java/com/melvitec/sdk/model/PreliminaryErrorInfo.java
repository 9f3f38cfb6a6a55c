/*
 * Holds the detail of a preliminary error: a PreliminaryErrorCode under "code", a numeric support
 * code under "supportCode" and an optional lock time under "lockTime", on top of what ErrorInfo
 * carries. PreliminaryErrorResponse keeps it under "error".
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a no-arg one, and every field here starts null
 * until a deserializer or the setters fill it.
 */
public class PreliminaryErrorInfo extends ErrorInfo {
    @SerializedName("code")
    @NonNull
    private PreliminaryErrorCode code;

    @SerializedName("supportCode")
    @NonNull
    private Integer supportCode;

    /**
     * Boxed and nullable, so a body without "lockTime" leaves it null, which is distinct from 0.
     */
    @SerializedName("lockTime")
    @Nullable
    private Integer lockTime;

    @NonNull
    public PreliminaryErrorCode getCode() {
        return code;
    }

    public void setCode(@NonNull PreliminaryErrorCode code) {
        this.code = code;
    }

    @NonNull
    public Integer getSupportCode() {
        return supportCode;
    }

    public void setSupportCode(@NonNull Integer supportCode) {
        this.supportCode = supportCode;
    }

    @Nullable
    public Integer getLockTime() {
        return lockTime;
    }

    public void setLockTime(@Nullable Integer lockTime) {
        this.lockTime = lockTime;
    }

    @NonNull
    @Override
    public String toString() {
        // message comes from ErrorInfo's getMessage, and the other values come from this class's
        // getters.
        return "PreliminaryErrorInfo {" +
                "message='" + getMessage() +
                "', code='" + getCode() +
                "', supportCode='" + getSupportCode() +
                "', lockTime='" + getLockTime() +
                "'}";
    }
}
