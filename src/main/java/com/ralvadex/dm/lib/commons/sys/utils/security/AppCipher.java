package com.ralvadex.dm.lib.commons.sys.utils.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * Encrypts stored values: the text is kept as Base64 of the IV followed by the cipher text.
 */
public class AppCipher {

    private final AesCipherFactory cipherFactory;

    public AppCipher(AesCipherFactory cipherFactory) {
        this.cipherFactory = cipherFactory;
    }

    public String encode(String text) {
        try {
            Cipher cipher = cipherFactory.createEncryptCipher();
            byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("Cannot encrypt", e);
        }
    }

    public String decode(String encoded) {
        try {
            byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
            int ivLength = AesCipherFactory.IV_LENGTH;
            Cipher cipher = cipherFactory.createDecryptCipher(Arrays.copyOfRange(in, 0, ivLength));
            return new String(cipher.doFinal(in, ivLength, in.length - ivLength), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoException("Cannot decrypt", e);
        }
    }
}
