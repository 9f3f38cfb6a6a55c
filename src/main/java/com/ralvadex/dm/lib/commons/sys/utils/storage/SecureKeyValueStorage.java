/*
 * Persists values in SharedPreferences with both names and contents transformed. Each key passes
 * through SecurityUtils.hash, and each value is turned into JSON by Gson and then encoded by
 * AppCipher before being saved as a string. Reads reverse this through retrieveValue and Gson.
 * Every write uses commit, so it completes before the call returns. Only hashed names are stored,
 * so earlier writes are found only while hash returns the same result for the same key.
 */
package com.ralvadex.dm.lib.commons.sys.utils.storage;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.sys.utils.security.AppCipher;
import com.ralvadex.dm.lib.commons.sys.utils.security.CryptoException;
import com.ralvadex.dm.lib.commons.sys.utils.security.SecurityUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Objects;
import java.util.Set;

/** A secure storage that uses a {@link SharedPreferences} as a data storage, hashes the keys and encrypts all values. */
@SuppressLint("ApplySharedPref")
public class SecureKeyValueStorage implements KeyValueStorage {

	private final SharedPreferences preferences;
	private final AppCipher appCipher;
	private final Gson gson;

	public SecureKeyValueStorage(SharedPreferences preferences, AppCipher appCipher, Gson gson) {
		this.preferences = preferences;
		this.appCipher = appCipher;
		// newBuilder keeps the injected Gson's settings and adapters and adds serializeNulls,
		// leaving the injected instance itself unchanged.
		this.gson = createGson(gson);
	}

	private Gson createGson(Gson gson) {
		return gson.newBuilder()
				.serializeNulls()
				.create();
	}

	@Override
	public boolean contains(@NonNull String key) {
		// The hashed name is checked because that is the name storeValue writes under.
		return preferences.contains(SecurityUtils.hash(Objects.requireNonNull(key)));
	}

	/**
	 * CryptoException can appear in this throws clause only because it is unchecked; the interface
	 * method declares no exceptions.
	 */
	@Override
	public void remove(@NonNull String key) throws CryptoException {
		Objects.requireNonNull(key);
		preferences.edit()
				.remove(SecurityUtils.hash(key))
				.commit();
	}

	@Override
	public void putString(@NonNull String key, String value) throws CryptoException {
		Objects.requireNonNull(key);
		storeValue(key, value, String.class);
	}

	@Override
	public @Nullable String getString(@NonNull String key, @Nullable String defaultValue) throws CryptoException {
		Objects.requireNonNull(key);
		String json = retrieveValue(key);
		// A null string is written as the JSON literal null, so it reads back as null rather than
		// defaultValue. The default applies only when the hashed key is absent.
		return json != null ? gson.fromJson(json, String.class) : defaultValue;
	}

	@Override
	public void putInteger(@NonNull String key, int value) throws CryptoException {
		Objects.requireNonNull(key);
		storeValue(key, value, Integer.class);
	}

	@Override
	public int getInteger(@NonNull String key, int defaultValue) throws CryptoException {
		Objects.requireNonNull(key);
		String json = retrieveValue(key);
		return json != null ? gson.fromJson(json, Integer.class) : defaultValue;
	}

	@Override
	public void putBoolean(@NonNull String key, boolean value) throws CryptoException {
		Objects.requireNonNull(key);
		storeValue(key, value, Boolean.class);
	}

	@Override
	public boolean getBoolean(@NonNull String key, boolean defaultValue) throws CryptoException {
		Objects.requireNonNull(key);
		String json = retrieveValue(key);
		return json != null ? gson.fromJson(json, Boolean.class) : defaultValue;
	}

	@Override
	public void putLong(@NonNull String key, long value) throws CryptoException {
		Objects.requireNonNull(key);
		storeValue(key, value, Long.class);
	}

	@Override
	public long getLong(@NonNull String key, long defaultValue) throws CryptoException {
		Objects.requireNonNull(key);
		String json = retrieveValue(key);
		return json != null ? gson.fromJson(json, Long.class) : defaultValue;
	}

	@Override
	public void putStringSet(@NonNull String key, Set<String> values) throws CryptoException {
		Objects.requireNonNull(key);
		// The value is serialized with the raw Set type, so each element is written according to
		// its runtime type.
		storeValue(key, values, Set.class);
	}

	@Override
	public @Nullable Set<String> getStringSet(@NonNull String key) throws CryptoException {
		Objects.requireNonNull(key);
		String json = retrieveValue(key);
		// Gson reads a raw Set without an element type and takes element types from the JSON, so
		// strings come back as strings.
		return json != null ? gson.fromJson(json, Set.class) : null;
	}

	@Override
	public void putObject(@NonNull String key, Object value, Type type) {
		Objects.requireNonNull(key);
		storeValue(key, value, type);
	}

	@Override
	public <T> T getObject(@NonNull String key, Class<T> clazz) {
		Objects.requireNonNull(key);
		String json = retrieveValue(key);
		// Only the raw class is available when reading, so a generic type passed to putObject
		// loses its type arguments here.
		return json != null ? gson.fromJson(json, clazz) : null;
	}

	@Override
	public void clear() {
		// Removes every entry in the preferences file, including ones this class did not write,
		// and commits synchronously.
		preferences.edit().clear().commit();
	}

	@Override
	public boolean isEmpty() {
		// Counts all entries in the preferences file, not just those stored under hashed keys by
		// this class.
		return preferences.getAll().isEmpty();
	}

	private void storeValue(String key, Object value, Type type) {
		String json = gson.toJson(value, type);
		// Each store is its own synchronous commit, so a put on the main thread waits for the disk
		// write to finish.
		preferences.edit()
				.putString(SecurityUtils.hash(key), appCipher.encode(json))
				.commit();
	}

	private String retrieveValue(String key) {
		String json = preferences.getString(SecurityUtils.hash(key), null);
		// A missing key returns null without touching the cipher, and the typed getters turn that
		// null into their defaults.
		return json != null ? appCipher.decode(json) : null;
	}

}
