package com.melvitec.sdk.api.exception;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Thrown by the synchronous API for an answer outside 2xx; {@link #response()} keeps the answer
 * and its error body.
 */
public class RemotoHttpException extends HttpException {

    public RemotoHttpException(Response<?> response) {
        super(response);
    }
}
