/*
 * Exception that carries an OtpAuthResponseError, mapped from the JSON "error" key; equality and
 * hashing consider that error only.
 */
package com.melvitec.sdk.api.exception;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.OtpAuthResponseError;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class OtpAuthResponseErrorWrapper extends RemotoApiException {

    @SerializedName("error")
    @NonNull
    private final OtpAuthResponseError error;

    public OtpAuthResponseErrorWrapper(@NonNull OtpAuthResponseError error) {
        this.error = error;
    }

    public OtpAuthResponseErrorWrapper(String message, @NonNull OtpAuthResponseError error) {
        super(message);
        this.error = error;
    }

    /**
     * Hands the HTTP exception to the parent constructor while storing the parsed error alongside
     * it.
     */
    public OtpAuthResponseErrorWrapper(RemotoHttpException e, @NonNull OtpAuthResponseError error) {
        super(e);
        this.error = error;
    }

    /**
     * Returns the internal error data class
     *
     * @return a {@link OtpAuthResponseError}
     */
    @NonNull
    public OtpAuthResponseError getError() {
        return error;
    }

    /**
     * Message and cause are ignored, so two wrappers with equal errors are equal even when built
     * by different constructors.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OtpAuthResponseErrorWrapper that = (OtpAuthResponseErrorWrapper) o;
        return Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent.
        return Objects.hash(error);
    }

    @Override
    public String toString() {
        return "OtpAuthRepsponseErrorWrapper{" +
                "error=" + error +
                '}';
    }
}
