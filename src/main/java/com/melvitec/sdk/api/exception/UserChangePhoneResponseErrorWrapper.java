/*
 * Exception holding a UserChangePhoneResponseError deserialized from the JSON "error" key, letting
 * callers read the structured error behind a failed request. Each constructor stores that error
 * and differs only in the message or cause it passes to RemotoApiException.
 */
package com.melvitec.sdk.api.exception;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.UserChangePhoneResponseError;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserChangePhoneResponseErrorWrapper extends RemotoApiException {

    @SerializedName("error")
    @NonNull
    private final UserChangePhoneResponseError error;

    public UserChangePhoneResponseErrorWrapper(@NonNull UserChangePhoneResponseError error) {
        this.error = error;
    }

    /**
     * The message goes to RemotoApiException; the error is kept in this class's own field.
     */
    public UserChangePhoneResponseErrorWrapper(String message, @NonNull UserChangePhoneResponseError error) {
        super(message);
        this.error = error;
    }

    public UserChangePhoneResponseErrorWrapper(RemotoHttpException e, @NonNull UserChangePhoneResponseError error) {
        super(e);
        this.error = error;
    }

    /**
     * Returns the internal error data class
     *
     * @return a {@link UserChangePhoneResponseError}
     */
    @NonNull
    public UserChangePhoneResponseError getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserChangePhoneResponseErrorWrapper that = (UserChangePhoneResponseErrorWrapper) o;
        // Equality rests on the wrapped error alone, ignoring message and cause.
        return Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        // Hashes only the error, matching equals.
        return Objects.hash(error);
    }

    @Override
    public String toString() {
        return "UserChangePhoneResponseErrorWrapper{" +
                "error=" + error +
                '}';
    }
}
