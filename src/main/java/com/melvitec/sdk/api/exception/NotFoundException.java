package com.melvitec.sdk.api.exception;

/**
 * The backend answered that the requested item does not exist (HTTP 404).
 */
public class NotFoundException extends RemotoApiException {

    public NotFoundException() {
    }

    public NotFoundException(String message) {
        super(message);
    }

    public NotFoundException(Throwable cause) {
        super(cause);
    }
}
