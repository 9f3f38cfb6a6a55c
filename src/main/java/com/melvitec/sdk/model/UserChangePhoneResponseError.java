/*
 * An exception that carries an error code plus optional lock details, lockType and lockTime, each
 * mapped to its JSON key. Only code is marked NonNull. The two lock fields stay null when absent,
 * and toString prints them as 'null'.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class UserChangePhoneResponseError extends RemotoApiException {

    @SerializedName("code")
    @NonNull
    private UserChangePhoneErrorCode code;

    @SerializedName("lockType")
    @Nullable
    private LockType lockType;

    /**
     * Boxed Integer, so that an absent lockTime is told apart from 0.
     */
    @SerializedName("lockTime")
    @Nullable
    private Integer lockTime;

    public UserChangePhoneResponseError() {
        // Default constructor
    }

    /**
     * Stores the three arguments as given, with no check that lockTime is present when lockType
     * is, or the reverse.
     */
    public UserChangePhoneResponseError(
            @NonNull UserChangePhoneErrorCode code,
            @Nullable LockType lockType,
            @Nullable Integer lockTime
    ) {
        this.code = code;
        this.lockType = lockType;
        this.lockTime = lockTime;
    }

    @NonNull
    public UserChangePhoneErrorCode getCode() {
        return code;
    }

    public void setCode(@NonNull UserChangePhoneErrorCode code) {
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
        return "UserChangePhoneResponseError {" +
                "code='" + getCode() + '\'' +
                ", lockType='" + getLockType() + '\'' +
                ", lockTime='" + getLockTime() + '\'' +
                '}';
    }
}
