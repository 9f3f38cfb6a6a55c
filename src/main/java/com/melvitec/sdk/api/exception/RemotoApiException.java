package com.melvitec.sdk.api.exception;

import androidx.annotation.Nullable;

/**
 * Base of every error the SDK reports for a backend call. When it comes from an HTTP answer, its
 * cause is the {@link RemotoHttpException} holding that answer.
 */
public class RemotoApiException extends Exception {

    public RemotoApiException() {
    }

    public RemotoApiException(String message) {
        super(message);
    }

    public RemotoApiException(Throwable cause) {
        super(cause);
    }

    /**
     * The HTTP answer this error came from, or null when it did not come from one.
     */
    @Nullable
    public RemotoHttpException getBaseException() {
        return getCause() instanceof RemotoHttpException ? (RemotoHttpException) getCause() : null;
    }
}
