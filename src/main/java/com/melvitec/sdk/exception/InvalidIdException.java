package com.melvitec.sdk.exception;

/**
 * An id handed to the SDK is missing or not in the backend's id form; the call is not sent.
 */
public class InvalidIdException extends IllegalArgumentException {

    public InvalidIdException(String message) {
        super(message);
    }
}
