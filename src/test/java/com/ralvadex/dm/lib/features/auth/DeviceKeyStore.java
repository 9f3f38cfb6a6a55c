/*
 * Registers a JCA provider under the name AndroidKeyStore that offers two services, an RSA key
 * pair generator and a key store. The generator files each pair it makes under the alias from its
 * KeyGenParameterSpec. The store answers every lookup from that same static map. The two classes
 * share nothing but KEYS, so a pair generated under an alias is visible to the store at once
 * within the JVM. install must run before the code under test asks for the provider, and it
 * empties the map so each test starts with no keys.
 */
package com.ralvadex.dm.lib.features.auth;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/** The device's "AndroidKeyStore", which Robolectric lacks: RSA key pairs generated and kept by alias, in memory. */
public final class DeviceKeyStore extends Provider {

    /**
     * Static because the JCA creates Generator and Store instances by reflection from the class
     * names registered below, and all of those instances must see the same entries.
     */
    private static final Map<String, KeyPair> KEYS = new HashMap<>();

    private DeviceKeyStore() {
        super("AndroidKeyStore", 1.0, "the device key store of the test JVM");
        // The JCA finds services by "Type.Algorithm" keys and instantiates the class named. That
        // is why Generator and Store are public static classes with implicit no-argument
        // constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
    }

    public static void install() {
        // Clearing drops keys left by an earlier test. The old provider is removed first because
        // addProvider does nothing when a provider of the same name is already installed.
        KEYS.clear();
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new DeviceKeyStore());
    }

    public static class Generator extends KeyPairGeneratorSpi {
        private String alias;

        @Override
        public void initialize(int keySize, SecureRandom random) {
            // Only the spec form is supported, because the alias comes from the spec. A size-only
            // init would leave no alias to store the pair under.
            throw new UnsupportedOperationException("the key store needs a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec spec, SecureRandom random) {
            // A spec of any other class fails here with ClassCastException. Apart from the alias,
            // the spec's settings are ignored.
            alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // addProvider appends this provider last, so getInstance("RSA") is served by an
                // RSA generator of a provider ahead of it, not by this class. The default key size
                // of that provider applies.
                KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
                // Generating again under the same alias replaces the earlier pair. Without an
                // initialize call the alias is null, and HashMap stores the pair under a null key.
                KEYS.put(alias, pair);
                return pair;
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored, and an unknown alias gives null.
            return KEYS.containsKey(alias) ? KEYS.get(alias).getPrivate() : null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            if (!KEYS.containsKey(alias)) return null;
            PublicKey key = KEYS.get(alias).getPublic();
            // The certificate only wraps the public key. getEncoded returns the key's own encoding
            // rather than an X.509 structure, and both verify methods throw, so callers can only
            // take the key from it.
            return new Certificate("X.509") {
                @Override public byte[] getEncoded() { return key.getEncoded(); }
                @Override public void verify(PublicKey k) { throw new UnsupportedOperationException(); }
                @Override public void verify(PublicKey k, String provider) { throw new UnsupportedOperationException(); }
                @Override public String toString() { return "certificate of " + alias; }
                @Override public PublicKey getPublicKey() { return key; }
            };
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = engineGetCertificate(alias);
            // Returns a chain of one certificate, or null for an unknown alias.
            return c == null ? null : new Certificate[]{c};
        }

        /**
         * Reports the current time for any alias, whether or not it is known.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String a, Certificate c) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate c) { return null; }
        @Override public void engineStore(OutputStream out, char[] p) { throw new UnsupportedOperationException(); }
        /**
         * Loading does nothing because the entries live only in KEYS, so a load(null) call before
         * use succeeds.
         */
        @Override public void engineLoad(InputStream in, char[] p) { }
    }
}
