package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

/**
 * The UserSetPinResponseError model
 *
 * @see UserSetPinErrorCode
 * @see LockType
 */
public class UserSetPinResponseError extends RemotoApiException {

    /**
     * error code
     */
    @SerializedName(value = "code")
    @NonNull
    private UserSetPinErrorCode code;

    /**
     * lock type
     */
    @SerializedName(value = "lockType")
    @Nullable
    private LockType lockType;

    /**
     * lock time
     */
    @SerializedName(value = "lockTime")
    @Nullable
    private Integer lockTime;

    /**
     * Constructor
     */
    public UserSetPinResponseError() {
        // Leaves code null until deserialization or setCode fills it, so the @NonNull on code
        // holds only after that.
        super();
    }

    /**
     * Constructor with parameters
     *
     * @param code     error code (not be null)
     * @param lockType lock type (be null)
     * @param lockTime lock time (be null)
     */
    public UserSetPinResponseError(@NonNull UserSetPinErrorCode code, @Nullable LockType lockType,
                                   @Nullable Integer lockTime) {
        // lockType and lockTime may stay null, so callers must check both before use, for example
        // before reading a lock duration.
        super();
        this.code = code;
        this.lockType = lockType;
        this.lockTime = lockTime;
    }

    /**
     * @return error code (not be null)
     */
    @NonNull
    public UserSetPinErrorCode getCode() {
        return code;
    }

    /**
     * @param code error code (not be null)
     */
    public void setCode(@NonNull UserSetPinErrorCode code) {
        this.code = code;
    }

    /**
     * @return lock type (be null)
     */
    @Nullable
    public LockType getLockType() {
        return lockType;
    }

    /**
     * @param lockType lock type (be null)
     */
    public void setLockType(@Nullable LockType lockType) {
        this.lockType = lockType;
    }

    /**
     * @return lock time (be null)
     */
    @Nullable
    public Integer getLockTime() {
        return lockTime;
    }

    /**
     * @param lockTime lock time (be null)
     */
    public void setLockTime(@Nullable Integer lockTime) {
        this.lockTime = lockTime;
    }

    @Override
    public String toString() {
        // Built from the getters rather than the fields; a null lockType or lockTime prints as the
        // word null inside the quotes.
        return "UserSetPinResponseError {code='" + getCode() + "', lockType='" + getLockType() +
                "', lockTime='" + getLockTime() + "'}";
    }

}
