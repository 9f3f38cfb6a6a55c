/*
 * Stores values in SharedPreferences under the caller's own keys. Each typed put and get maps to
 * the matching SharedPreferences method, and only arbitrary objects fall back to Gson JSON
 * strings. Writes use apply, so the in-memory preferences change immediately while the disk write
 * completes later.
 */
package com.ralvadex.dm.lib.commons.sys.utils.storage;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Set;

/** A plain (unencrypted) storage that uses a {@link SharedPreferences} as a data storage. */
public class SharedPreferencesStorage implements KeyValueStorage {

	private final SharedPreferences preferences;
	private final Gson gson;

	public SharedPreferencesStorage(SharedPreferences preferences, Gson gson) {
		this.preferences = preferences;
		// serializeNulls makes putObject(key, null, type) store the text null, which getObject
		// then turns back into null.
		this.gson = gson.newBuilder()
				.serializeNulls()
				.create();
	}

	@Override
	public boolean contains(@NonNull String key) {
		return preferences.contains(key);
	}

	@Override
	public void remove(@NonNull String key) {
		preferences.edit().remove(key).apply();
	}

	@Override
	public void putString(@NonNull String key, String value) {
		// Reading a key with a getter of another type, e.g. getInteger on a string, makes
		// SharedPreferences throw ClassCastException.
		preferences.edit().putString(key, value).apply();
	}

	@Override
	public @Nullable String getString(@NonNull String key, @Nullable String defaultValue) {
		return preferences.getString(key, defaultValue);
	}

	@Override
	public void putInteger(@NonNull String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}

	@Override
	public int getInteger(@NonNull String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	@Override
	public void putBoolean(@NonNull String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

	@Override
	public boolean getBoolean(@NonNull String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	@Override
	public void putLong(@NonNull String key, long value) {
		preferences.edit().putLong(key, value).apply();
	}

	@Override
	public long getLong(@NonNull String key, long defaultValue) {
		return preferences.getLong(key, defaultValue);
	}

	@Override
	public void putStringSet(@NonNull String key, Set<String> values) {
		preferences.edit().putStringSet(key, values).apply();
	}

	@Override
	public @Nullable Set<String> getStringSet(@NonNull String key) {
		return preferences.getStringSet(key, null);
	}

	@Override
	public void putObject(@NonNull String key, Object value, Type type) {
		// Objects occupy the string slot, so getString on the same key returns the raw JSON.
		preferences.edit().putString(key, gson.toJson(value, type)).apply();
	}

	@Override
	public <T> T getObject(@NonNull String key, Class<T> clazz) {
		String json = preferences.getString(key, null);
		return json != null ? gson.fromJson(json, clazz) : null;
	}

	@Override
	public void clear() {
		// Removes every entry in the file, not just those written through this class.
		preferences.edit().clear().apply();
	}

	@Override
	public boolean isEmpty() {
		// Counts all entries in the preferences file, whoever wrote them.
		return preferences.getAll().isEmpty();
	}

}
