/*
 * Defines the encryption operations the fingerprint feature needs: encoding a PIN, decoding it
 * with or without a fingerprint-authenticated cipher, building the CryptoObject for
 * authentication, and checking or deleting the keys. newInstance picks the keystore-backed
 * implementation on Android M and later. It falls back to StubCryptoHelper on older devices, or
 * when setting up the keystore, key generator or cipher throws.
 */
package com.ralvadex.dm.lib.commons.sys.utils.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.annotation.Nullable;

import javax.crypto.Cipher;

public interface CryptoHelper {

    @Nullable
    String encode(String text);

    @Nullable
    String decode(String encodedText);

    @Nullable
    String decode(Cipher cipher, String encodedText);

    @Nullable
    FingerprintManager.CryptoObject createCryptoObject();

    boolean isKeysActual();

    void discardKeys();


    /**
     * Wraps any setup failure of the keystore, generator or cipher so newInstance has one type to
     * catch.
     */
    class FingerprintCryptoException extends Exception {
        public FingerprintCryptoException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    static CryptoHelper newInstance() {
        CryptoHelper cryptoHelper;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cryptoHelper = CryptoHelperImpl.newInstance();
            } else {
                cryptoHelper = new StubCryptoHelper();
            }
        } catch (FingerprintCryptoException e) {
            cryptoHelper = new StubCryptoHelper();
        }

        return cryptoHelper;
    }

    /**
     * Does nothing: encode and decode return null, no CryptoObject is made and keys are never
     * reported actual, so callers see fingerprint as unavailable.
     */
    class StubCryptoHelper implements CryptoHelper {

        @Override
        public String encode(String text) {
            return null;
        }

        @Override
        public String decode(String encodedText) {
            return null;
        }

        @Override
        public String decode(Cipher cipher, String encodedText) {
            return null;
        }

        @Override
        public FingerprintManager.CryptoObject createCryptoObject() {
            return null;
        }

        @Override
        public boolean isKeysActual() {
            return false;
        }

        @Override
        public void discardKeys() {
        }
    }
}
