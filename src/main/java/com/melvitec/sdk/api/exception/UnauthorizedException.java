package com.melvitec.sdk.api.exception;

/**
 * The backend refused the call for missing or expired authorization (HTTP 401).
 */
public class UnauthorizedException extends RemotoApiException {

    public UnauthorizedException() {
    }

    public UnauthorizedException(Throwable cause) {
        super(cause);
    }
}
