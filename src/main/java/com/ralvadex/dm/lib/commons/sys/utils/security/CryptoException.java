package com.ralvadex.dm.lib.commons.sys.utils.security;

/**
 * A value could not be encrypted or decrypted.
 */
public class CryptoException extends RuntimeException {

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
