/*
 * Keeps an RSA key pair in the Android keystore under one alias and uses it to encrypt a PIN with
 * the public key and decrypt it with the private key, whose use requires user authentication.
 * newInstance builds the cipher, the loaded keystore and a generator already configured for the
 * alias. The key pair itself is created lazily by encode or createCryptoObject when the alias has
 * no key. A single Cipher instance is shared: each prepare step and isKeysActual re-initialise it,
 * and createCryptoObject hands out that same instance, so encode must not run between creating the
 * CryptoObject and using its cipher.
 */
package com.ralvadex.dm.lib.commons.sys.utils.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import timber.log.Timber;

/**
 * Needs API 23 because it uses KeyGenParameterSpec and KeyPermanentlyInvalidatedException from the
 * Android keystore.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class CryptoHelperImpl implements CryptoHelper {

    public static final String KEY_STORE = "AndroidKeyStore";
    /**
     * Default alias used by the no-argument newInstance.
     */
    public static final String KEY_ALIAS = "key_for_pin";
    //  these fields setup before any methods calls

    private final String keyAlias;
    private final KeyStore keyStore;
    private final KeyPairGenerator generator;
    /**
     * Uses the RSA/ECB/OAEPWithSHA-256AndMGF1Padding transformation; its mode and key change with
     * each prepare call.
     */
    private final Cipher cipher;

    public CryptoHelperImpl(String keyAlias, KeyStore keyStore, KeyPairGenerator generator, Cipher cipher) {
        this.keyAlias = keyAlias;
        this.keyStore = keyStore;
        this.generator = generator;
        this.cipher = cipher;
    }

    @Override
    public FingerprintManager.CryptoObject createCryptoObject() {
        // Makes a key pair on first use so the decrypt cipher has a private key to load.
        if (!hasStoredKeys()) {
            initializeKeys();
        }
        try {
            // The CryptoObject wraps the decrypt-ready cipher; after authentication succeeds, that
            // cipher is used through decode(Cipher, String).
            prepareCipherForDecoding();
            return new FingerprintManager.CryptoObject(cipher);
        } catch (KeyStoreException | NoSuchAlgorithmException | InvalidKeyException | UnrecoverableKeyException e) {
            Timber.e(e, "Error when preparing crypto object");
            return null;
        }
    }

    /**
     * Reports whether the alias exists and its private key still initialises a decrypt cipher; any
     * keystore error also counts as not actual.
     */
    public boolean isKeysActual() {
        boolean aliasExists;
        try {
            aliasExists = keyStore.containsAlias(keyAlias);
        } catch (KeyStoreException e) {
            Timber.e(e, "Error on check alias: " + keyAlias + " exists");
            return false;
        }

        if (!aliasExists) {
            return false;
        }

        PrivateKey privateKey;
        try {
            // Keystore entries here take no password, hence null.
            privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException e) {
            Timber.e(e, "Error on retrieving key from keystore");
            return false;
        }
        try {
            // try to initialize cipher with actual private key for selected alias
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            Timber.i("Keys for alias '" + keyAlias + "' is actual");
            return true;
        } catch (KeyPermanentlyInvalidatedException ex) {
            // cipher throws this exception when the keys are permanently invalidated
            return false;
        } catch (InvalidKeyException e) {
            Timber.e(e, "Error during key check");
            return false;
        }
    }

    /**
     * Only checks that a key object exists, unlike isKeysActual, so an invalidated key still
     * counts as stored.
     */
    private boolean hasStoredKeys() {
        try {
            Key key = keyStore.getKey(keyAlias, null);
            return key != null;
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            Timber.e(e, "Error when check if keystore contains key");
            return false;
        }
    }

    public void discardKeys() {
        try {
            // Removes the whole entry, so the next encode or createCryptoObject generates a fresh
            // pair.
            keyStore.deleteEntry(keyAlias);
            Timber.i("Keys for alias '" + keyAlias + "' is discarded");
        } catch (KeyStoreException e) {
            Timber.e(e, "Error when discard keys with alias: '" + keyAlias + "'");
        }
    }

    public String encode(String text) {
        if (!hasStoredKeys()) {
            initializeKeys();
        }
        try {
            prepareCipherForEncoding();
            // getBytes here and new String in decode both use the platform default charset, so the
            // text round-trips on the same device. OAEP with SHA-256 limits the plaintext to the
            // key length in bytes minus 66, for example 256 - 66 = 190 bytes with a 2048-bit key.
            byte[] bytes = cipher.doFinal(text.getBytes());
            // NO_WRAP keeps the Base64 text on one line, matching the flag that decode uses.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (BadPaddingException | IllegalBlockSizeException | KeyStoreException | NoSuchAlgorithmException
            | InvalidKeySpecException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            Timber.e(e, "Error when encode text.");
            return null;
        }
    }

    private void initializeKeys() {
        // The generator was initialised with the alias spec, so this stores the new pair in the
        // keystore under that alias.
        generator.generateKeyPair();
        Timber.i("New keys created for alias 'key_for_pin'");
    }

    private void prepareCipherForEncoding() throws KeyStoreException, NoSuchAlgorithmException,
        InvalidKeySpecException, InvalidAlgorithmParameterException, InvalidKeyException {
        // The certificate holds the public key; encode generates keys before this runs, so the
        // alias has an entry.
        Certificate selectedCertificate = keyStore.getCertificate(keyAlias);
        PublicKey publicKey = selectedCertificate.getPublicKey();
        KeyFactory factory = KeyFactory.getInstance(publicKey.getAlgorithm());
        // Rebuilding the public key from its X.509 encoding gives a plain public key object, so
        // encryption runs on that object rather than on the keystore's own key.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey.getEncoded());
        PublicKey sharedPublicKey = factory.generatePublic(keySpec);
        // Fixes the OAEP parameters explicitly, SHA-256 for the main digest and SHA-1 for MGF1,
        // rather than leaving them to provider defaults for the transformation.
        OAEPParameterSpec oaepSpec = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
        cipher.init(Cipher.ENCRYPT_MODE, sharedPublicKey, oaepSpec);
        Timber.i("Cipher is prepared for encryption for alias '" + keyAlias + "'");
    }


    @Override
    public String decode(String encodedText) {
        // Without a stored key nothing can have been encoded, so this returns null instead of
        // generating keys.
        if (!hasStoredKeys()) {
            return null;
        }

        try {
            // Uses the private key directly, and that key was created with user authentication
            // required; the fingerprint flow decodes with the authenticated cipher through the
            // other overload.
            prepareCipherForDecoding();
            byte[] bytes = Base64.decode(encodedText, Base64.NO_WRAP);
            byte[] decoded = cipher.doFinal(bytes);
            return new String(decoded);
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException |
            InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            Timber.e(e, "Error when decode encoded text");
            return null;
        }
    }

    @Override
    public String decode(Cipher cipher, String encodedText) {
        try {
            byte[] bytes = Base64.decode(encodedText, Base64.NO_WRAP);
            // Text encrypted under another key pair fails padding checks here and yields null.
            byte[] decoded = cipher.doFinal(bytes);
            return new String(decoded);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            Timber.e(e, "Error when decode text with cipher. ");
            return null;
        }
    }

    private void prepareCipherForDecoding() throws UnrecoverableKeyException, NoSuchAlgorithmException,
            KeyStoreException, InvalidKeyException {
        // The cast assumes the alias holds a private key entry.
        PrivateKey key = (PrivateKey) keyStore.getKey(keyAlias, null);
        cipher.init(Cipher.DECRYPT_MODE, key);
        Timber.i("Cipher is prepared for decryption for alias '" + keyAlias + "'");
    }

    private static Cipher provideCipher() throws FingerprintCryptoException {
        String transformation = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(transformation);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new FingerprintCryptoException("Fail to create cipher", e);
        }
        return cipher;
    }

    private static KeyStore provideKeystore() throws FingerprintCryptoException {
        KeyStore store;
        try {
            // AndroidKeyStore must be loaded before use and takes no input stream, so load gets
            // null.
            store = KeyStore.getInstance(KEY_STORE);
            // Load the key store.
            store.load(null);
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            throw new FingerprintCryptoException("Keystore creation failure", e);
        }

        return store;
    }

    private static KeyPairGenerator provideKeyPairGenerator(String keyAlias) throws FingerprintCryptoException {
        KeyPairGenerator generator;
        try {
            generator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE);
            // Ties the generator to the alias and its parameters; no key exists until
            // generateKeyPair runs.
            generator.initialize(provideParameterSpecs(keyAlias));
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            throw new FingerprintCryptoException("KeyPairGenerator creation failure", e);
        }
        return generator;
    }

    private static KeyGenParameterSpec provideParameterSpecs(String keyAlias) {
        // The key may encrypt and decrypt only with SHA-256 OAEP padding, and the key is usable
        // only after the user authenticates.
        KeyGenParameterSpec.Builder keyBuilder = new KeyGenParameterSpec.Builder(keyAlias,
                KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT).setDigests(KeyProperties.DIGEST_SHA256)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setUserAuthenticationRequired(true);

        // On Android N and later, enrolling a new fingerprint invalidates the key, which
        // isKeysActual detects through KeyPermanentlyInvalidatedException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            keyBuilder.setInvalidatedByBiometricEnrollment(true);
        }
        return keyBuilder.build();
    }

    public static CryptoHelper newInstance(String keyAlias) throws FingerprintCryptoException {
        // Any of the three steps can throw FingerprintCryptoException, which goes to the caller;
        // no keys are generated here.
        Cipher cipher = provideCipher();
        KeyStore keyStore = provideKeystore();
        KeyPairGenerator keyPairGenerator = provideKeyPairGenerator(keyAlias);
        return new CryptoHelperImpl(keyAlias, keyStore, keyPairGenerator, cipher);
    }

    public static CryptoHelper newInstance() throws FingerprintCryptoException {
        return newInstance(KEY_ALIAS);
    }
}
