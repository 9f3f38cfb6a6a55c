/*
 * Carries a parsed PIN-setting error inside a checked exception, so callers can catch it along
 * with other RemotoApiException types. The error is fixed at construction. Equality and hash code
 * look only at the error, never at the cause or message.
 */
package com.melvitec.sdk.api.exception;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.UserSetPinResponseError;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Exception carrying the parsed PIN setting error, mapped from the JSON key "error".
 */
public class UserSetPinResponseErrorWrapper extends RemotoApiException {

    @SerializedName("error")
    @NonNull
    private final UserSetPinResponseError error;

    /**
     * No cause is set here, so getBaseException returns null for exceptions built this way.
     */
    public UserSetPinResponseErrorWrapper(@NonNull UserSetPinResponseError error) {
        this.error = error;
    }

    public UserSetPinResponseErrorWrapper(RemotoHttpException e, @NonNull UserSetPinResponseError error) {
        // Setting the HTTP exception as cause is what lets getBaseException return it.
        super(e);
        this.error = error;
    }

    /**
     * Returns the internal error data class
     *
     * @return a {@link UserSetPinResponseError}
     */
    @NonNull
    public UserSetPinResponseError getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check keeps a subclass instance unequal to this class, so equality stays
        // symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        UserSetPinResponseErrorWrapper that = (UserSetPinResponseErrorWrapper) o;
        return Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(error);
    }

    @Override
    public String toString() {
        // Replaces Throwable's form, so any message or cause is not shown.
        return "UserSetPinResponseErrorWrapper{" +
                "error=" + error +
                '}';
    }
}
