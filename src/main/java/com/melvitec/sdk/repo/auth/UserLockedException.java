/*
 * An exception that carries a lock type and a lock time next to its cause, with getters and no
 * setters.
 */
package com.melvitec.sdk.repo.auth;

import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.LockType;

/**
 * The backend has locked the user: for lockTime seconds (TEMPORARY) or for good (PERMANENT).
 */
public class UserLockedException extends RemotoApiException {

    @Nullable
    private final LockType lockType;

    @Nullable
    private final Integer lockTime;

    /**
     * ErrorHandler picks this constructor first because its first parameter takes the cause. It
     * passes null for the other two, then fills both fields from the JSON keys of the same names.
     */
    public UserLockedException(Throwable cause, @Nullable LockType lockType, @Nullable Integer lockTime) {
        super(cause);
        this.lockType = lockType;
        this.lockTime = lockTime;
    }

    @Nullable
    public LockType getLockType() {
        return lockType;
    }

    @Nullable
    public Integer getLockTime() {
        return lockTime;
    }
}
