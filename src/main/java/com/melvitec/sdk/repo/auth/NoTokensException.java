package com.melvitec.sdk.repo.auth;

import com.melvitec.sdk.api.exception.RemotoApiException;

/**
 * No tokens are stored: the user has not signed in, has logged out, or holds only the session
 * token of an unfinished sign-in.
 */
public class NoTokensException extends RemotoApiException {

    public NoTokensException() {
        super("No tokens stored");
    }
}
