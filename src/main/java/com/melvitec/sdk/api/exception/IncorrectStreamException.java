package com.melvitec.sdk.api.exception;

/**
 * The backend refused the sent data as malformed (HTTP 400).
 */
public class IncorrectStreamException extends RemotoApiException {

    public IncorrectStreamException() {
    }

    public IncorrectStreamException(Throwable cause) {
        super(cause);
    }
}
