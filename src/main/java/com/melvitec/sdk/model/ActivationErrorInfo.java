/*
 * Adds to ErrorInfo an ActivationErrorCode and an optional lockedUntil time, each bound to the
 * JSON key in its annotation.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

public class ActivationErrorInfo extends ErrorInfo {

    @SerializedName("code")
    @NonNull
    private ActivationErrorCode code;

    /**
     * Unlike the lockTime integer in the sibling error classes, this holds a ZonedDateTime with
     * its zone. It is null when the JSON omits the key, so callers must check it before comparing
     * it with the current time.
     */
    @SerializedName("lockedUntil")
    @Nullable
    private ZonedDateTime lockedUntil;

    @NonNull
    public ActivationErrorCode getCode() {
        return this.code;
    }

    public void setCode(@NonNull ActivationErrorCode code) {
        this.code = code;
    }

    @Nullable
    public ZonedDateTime getLockedUntil() {
        return this.lockedUntil;
    }

    public void setLockedUntil(@Nullable ZonedDateTime lockedUntil) {
        this.lockedUntil = lockedUntil;
    }

    @Override
    public String toString() {
        return "ActivationErrorInfo {message='" + getMessage() + "', code='" + getCode() + "', lockedUntil='" + getLockedUntil() + "'}";
    }
}
