package com.melvitec.sdk.repo.vehicle.exception;

import com.melvitec.sdk.api.exception.RemotoApiException;

/**
 * Mapped by ErrorHandler from the HTTP status the repository names for it.
 */
public class AccessForbiddenException extends RemotoApiException {

    public AccessForbiddenException() {
    }
}
