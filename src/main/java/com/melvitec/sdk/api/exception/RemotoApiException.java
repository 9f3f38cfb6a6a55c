package com.melvitec.sdk.api.exception;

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
}
