package com.ralvadex.dm.lib.commons.sys.utils.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes AES/GCM ciphers with the app's storage key. The key lives in the Android key store where
 * there is one (API 23 and up); elsewhere it is made once at random and kept in the app's private
 * preferences.
 */
public class AesCipherFactory {

    public static final int IV_LENGTH = 12;
    private static final int TAG_LENGTH_BITS = 128;
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "app_storage_key";
    private static final String PREFS_NAME = "app_storage_key";
    private static final String PREFS_KEY = "key";

    private final Context context;
    private SecretKey key;

    public AesCipherFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public Cipher createEncryptCipher() throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getKey());
        return cipher;
    }

    public Cipher createDecryptCipher(byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(TAG_LENGTH_BITS, iv));
        return cipher;
    }

    private synchronized SecretKey getKey() throws GeneralSecurityException {
        if (key == null) {
            key = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? keyStoreKey() : null;
            if (key == null) {
                key = preferencesKey();
            }
        }
        return key;
    }

    /**
     * Null when the device has no usable key store.
     */
    private SecretKey keyStoreKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
                generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build());
                return generator.generateKey();
            }
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        } catch (GeneralSecurityException | IOException e) {
            return null;
        }
    }

    private SecretKey preferencesKey() {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String stored = preferences.getString(PREFS_KEY, null);
        byte[] bytes;
        if (stored == null) {
            bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            preferences.edit().putString(PREFS_KEY, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit();
        } else {
            bytes = Base64.decode(stored, Base64.NO_WRAP);
        }
        return new SecretKeySpec(bytes, "AES");
    }
}
