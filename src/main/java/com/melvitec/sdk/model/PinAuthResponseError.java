/*
 * Holds a parsed PIN authentication error body: an error code under "code", plus an optional lock
 * type and lock time under "lockType" and "lockTime". It extends RemotoApiException, so the parsed
 * body can be passed on where that type is expected, and it is itself nested under "error" in
 * PinAuthResponseErrorWrapper.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class PinAuthResponseError extends RemotoApiException {
    @SerializedName("code")
    @NonNull
    private PinAuthErrorCode code;

    @SerializedName("lockType")
    @Nullable
    private LockType lockType;

    /**
     * Boxed, so a body without "lockTime" leaves it null, which is distinct from a lock time of 0.
     */
    @SerializedName("lockTime")
    @Nullable
    private Integer lockTime;

    public PinAuthResponseError() {
    }

    public PinAuthResponseError(
            @NonNull PinAuthErrorCode code,
            @Nullable LockType lockType,
            @Nullable Integer lockTime
    ) {
        this.code = code;
        this.lockType = lockType;
        this.lockTime = lockTime;
    }

    @NonNull
    public PinAuthErrorCode getCode() {
        return code;
    }

    public void setCode(@NonNull PinAuthErrorCode code) {
        this.code = code;
    }

    @Nullable
    public LockType getLockType() {
        return lockType;
    }

    public void setLockType(@Nullable LockType lockType) {
        this.lockType = lockType;
    }

    @Nullable
    public Integer getLockTime() {
        return lockTime;
    }

    /**
     * The parameter name differs from the field's, so no this. prefix is needed; the value is
     * stored as given, null included.
     */
    public void setLockTime(@Nullable Integer timeleft) {
        lockTime = timeleft;
    }

    @NonNull
    @Override
    public String toString() {
        return "PinAuthResponseError {" +
                "code='" + getCode() +
                "', lockType='" + getLockType() +
                "', lockTime='" + getLockTime() +
                "'}";
    }
}
