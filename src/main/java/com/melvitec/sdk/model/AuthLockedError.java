/*
 * Wraps an AuthLocked under the JSON key error and extends RemotoApiException, so a lock reply can
 * be passed wherever that type is expected.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class AuthLockedError extends RemotoApiException {
    @SerializedName("error")
    @NonNull
    private AuthLocked error;

    public AuthLockedError() {
    }

    public AuthLockedError(@NonNull AuthLocked error) {
        this.error = error;
    }

    @NonNull
    public AuthLocked getError() {
        return error;
    }

    public void setError(@NonNull AuthLocked error) {
        this.error = error;
    }

    /**
     * The nested AuthLocked text appears inside quotes, as error='AuthLocked {...}'.
     */
    @Override
    public String toString() {
        return "AuthLockedError {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
