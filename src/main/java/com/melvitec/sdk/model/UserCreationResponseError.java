/*
 * An exception carrying the error code of a failed user creation together with optional lock
 * details, each field mapped to its JSON key. Both constructors call the no-argument
 * RemotoApiException constructor first. toString lists the fields in the order code, lockType,
 * lockTime.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class UserCreationResponseError extends RemotoApiException {
    @SerializedName("code")
    @NonNull
    private UserCreationErrorCode code;

    @SerializedName("lockType")
    @Nullable
    private LockType lockType;

    /**
     * Boxed Integer, so an absent value is null rather than 0, and callers must check for null
     * before unboxing.
     */
    @SerializedName("lockTime")
    @Nullable
    private Integer lockTime;

    // Default constructor
    public UserCreationResponseError() {
        // This explicit super call does the same as the implicit one; all three fields stay null
        // here.
        super();
    }

    public UserCreationResponseError(
        @NonNull UserCreationErrorCode code,
        @Nullable LockType lockType,
        @Nullable Integer lockTime
    ) {
        super();
        this.code = code;
        this.lockType = lockType;
        this.lockTime = lockTime;
    }

    @NonNull
    public UserCreationErrorCode getCode() {
        return code;
    }

    public void setCode(@NonNull UserCreationErrorCode code) {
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

    public void setLockTime(@Nullable Integer lockTime) {
        this.lockTime = lockTime;
    }

    @Override
    public String toString() {
        return "UserCreationResponseError {" +
                "code='" + getCode() + '\'' +
                ", lockType='" + getLockType() + '\'' +
                ", lockTime='" + getLockTime() + '\'' +
                '}';
    }

}
