/*
 * Exception holding a UserChangePhoneConfirmationResponseError, read from the JSON "error" key, so
 * callers can inspect the structured error the server returned. Its three constructors differ only
 * in what they pass to RemotoApiException.
 */
package com.melvitec.sdk.api.exception;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.UserChangePhoneConfirmationResponseError;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserChangePhoneConfirmationResponseErrorWrapper extends RemotoApiException {

    @SerializedName("error")
    @NonNull
    private final UserChangePhoneConfirmationResponseError error;

    /**
     * Calls the parent's no-argument constructor, so no message or cause is set here.
     */
    public UserChangePhoneConfirmationResponseErrorWrapper(@NonNull UserChangePhoneConfirmationResponseError error) {
        this.error = error;
    }

    public UserChangePhoneConfirmationResponseErrorWrapper(String message, @NonNull UserChangePhoneConfirmationResponseError error) {
        super(message);
        this.error = error;
    }

    public UserChangePhoneConfirmationResponseErrorWrapper(RemotoHttpException e, @NonNull UserChangePhoneConfirmationResponseError error) {
        super(e);
        this.error = error;
    }

    /**
     * Returns the internal error data class
     *
     * @return a {@link UserChangePhoneConfirmationResponseError}
     */
    @NonNull
    public UserChangePhoneConfirmationResponseError getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserChangePhoneConfirmationResponseErrorWrapper that = (UserChangePhoneConfirmationResponseErrorWrapper) o;
        // Compares only the wrapped error; message and cause do not affect equality.
        return Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, so equal wrappers hash alike.
        return Objects.hash(error);
    }

    @Override
    public String toString() {
        // The error's own toString supplies the detail; the exception message is not included.
        return "UserChangePhoneConfirmationResponseErrorWrapper{" +
                "error=" + error +
                '}';
    }
}
