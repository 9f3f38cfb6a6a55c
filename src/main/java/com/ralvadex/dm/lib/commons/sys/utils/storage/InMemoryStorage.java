/*
 * Keeps key-value pairs in a HashMap that lives only as long as this object. Every typed put
 * stores the value boxed as is, and each getter casts it back, so a key must be read with the same
 * type it was written with.
 */
package com.ralvadex.dm.lib.commons.sys.utils.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class InMemoryStorage implements KeyValueStorage {

	/**
	 * Values are kept by reference, so sets and objects returned by the getters are the very
	 * instances that were put.
	 */
	private final Map<String, Object> storage = new HashMap<>();

	@Override
	public boolean contains(@NonNull String key) {
		return storage.containsKey(key);
	}

	@Override
	public void remove(@NonNull String key) {
		storage.remove(key);
	}

	@Override
	public void putString(@NonNull String key, String value) {
		storage.put(key, value);
	}

	@Override
	public @Nullable String getString(@NonNull String key, @Nullable String defaultValue) {
		Object value = storage.get(key);
		// A key mapped to null, e.g. after putString(key, null), makes contains return true, but
		// this getter still returns defaultValue. A value of another type makes the cast throw
		// ClassCastException.
		return value != null ? (String)value : defaultValue;
	}

	@Override
	public void putInteger(@NonNull String key, int value) {
		storage.put(key, value);
	}

	@Override
	public int getInteger(@NonNull String key, int defaultValue) {
		Object value = storage.get(key);
		return value != null ? (Integer)value : defaultValue;
	}

	@Override
	public void putBoolean(@NonNull String key, boolean value) {
		storage.put(key, value);
	}

	@Override
	public boolean getBoolean(@NonNull String key, boolean defaultValue) {
		Object value = storage.get(key);
		return value != null ? (Boolean)value : defaultValue;
	}

	@Override
	public void putLong(@NonNull String key, long value) {
		storage.put(key, value);
	}

	@Override
	public long getLong(@NonNull String key, long defaultValue) {
		Object value = storage.get(key);
		return value != null ? (Long)value : defaultValue;
	}

	@Override
	public void putStringSet(@NonNull String key, Set<String> values) {
		storage.put(key, values);
	}

	@Override
	public @Nullable Set<String> getStringSet(@NonNull String key) {
		Object value = storage.get(key);
		// This cast is unchecked, so the set's element types are not verified here.
		return value != null ? (Set<String>)value : null;
	}

	@Override
	public void putObject(@NonNull String key, Object value, Type type) {
		// The type argument is ignored; the object is kept exactly as given.
		storage.put(key, value);
	}

	@Override
	public <T> T getObject(@NonNull String key, Class<T> clazz) {
		Object value = storage.get(key);
		// clazz.cast throws ClassCastException if the stored value is not an instance of clazz.
		return value != null ? clazz.cast(value) : null;
	}

	@Override
	public void clear() {
		storage.clear();
	}

	@Override
	public boolean isEmpty() {
		return storage.isEmpty();
	}

}
