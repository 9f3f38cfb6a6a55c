/*
 * Wraps a UserCreationResponseError, under the JSON key error, in a RemotoApiException that can
 * also carry a message or an HTTP exception as cause. Each constructor forwards its extra argument
 * to the matching super constructor and stores the error in a final field.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.google.gson.annotations.SerializedName;

public class UserCreationResponseErrorWrapper extends RemotoApiException {
    @SerializedName("error")
    private final UserCreationResponseError error;

    public UserCreationResponseErrorWrapper(UserCreationResponseError error) {
        super();
        this.error = error;
    }

    public UserCreationResponseErrorWrapper(String message, UserCreationResponseError error) {
        super(message);
        this.error = error;
    }

    public UserCreationResponseErrorWrapper(RemotoHttpException cause, UserCreationResponseError error) {
        super(cause);
        this.error = error;
    }

    @NonNull
    public UserCreationResponseError getError() {
        return error;
    }
}
