/*
 * Same shape as PreliminaryErrorInfo, but the code is typed as PreliminaryErrorCodeV1, and an
 * optional free-text "errorDescription" sits beside "code", "supportCode" and "lockTime". It
 * extends ErrorInfo, and PreliminaryErrorResponseV1 keeps it under "error".
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * With no constructor declared, instances come from the implicit no-arg one, with all four fields
 * null until filled.
 */
public class PreliminaryErrorInfoV1 extends ErrorInfo {
    @SerializedName("code")
    @NonNull
    private PreliminaryErrorCodeV1 code;

    @SerializedName("supportCode")
    @NonNull
    private Integer supportCode;

    @SerializedName("lockTime")
    @Nullable
    private Integer lockTime;

    /**
     * Nullable free text, so it prints as null when the body lacks "errorDescription".
     */
    @SerializedName("errorDescription")
    @Nullable
    private String errorDescription;

    @NonNull
    public PreliminaryErrorCodeV1 getCode() {
        return code;
    }

    public void setCode(@NonNull PreliminaryErrorCodeV1 code) {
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

    @Nullable
    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(@Nullable String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @NonNull
    @Override
    public String toString() {
        // The printing order differs from the field order: errorDescription comes before lockTime,
        // and message is inherited from ErrorInfo.
        return "PreliminaryErrorInfoV1 {" +
                "message='" + getMessage() +
                "', code='" + getCode() +
                "', supportCode='" + getSupportCode() +
                "', errorDescription='" + getErrorDescription() +
                "', lockTime='" + getLockTime() +
                "'}";
    }
}
