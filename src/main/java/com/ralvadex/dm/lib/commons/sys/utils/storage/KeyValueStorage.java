package com.ralvadex.dm.lib.commons.sys.utils.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;

/**
 * The general interface for storing/retrieving key-value pairs.
 */
public interface KeyValueStorage {

	/**
	 * Reserved keys that record which StorageType and version wrote the data.
	 */
	String KEY_STORAGE_TYPE = "storage-type";
	String KEY_STORAGE_VERSION = "storage-version";

	String STORAGE_TYPE_SIMPLE = "simple";
	String STORAGE_TYPE_ENCRYPTED = "encrypted";

	enum StorageType {
		SIMPLE(STORAGE_TYPE_SIMPLE),
		ENCRYPTED(STORAGE_TYPE_ENCRYPTED),
		;

		public final String type;

		StorageType(String type) {
			this.type = type;
		}

		/**
		 * Throws IllegalArgumentException for any unknown value, null included.
		 */
		public static StorageType of(String type) {
			if (!mapping.containsKey(type)) {
				throw new IllegalArgumentException("Unknown storage type: " + type);
			}
			return mapping.get(type);
		}

		/**
		 * Filled by the static block below, which runs after the enum constants exist, so of() can
		 * rely on it.
		 */
		private static final HashMap<String, StorageType> mapping = new HashMap<>();

		static {
			for (StorageType t : values()) {
				mapping.put(t.type, t);
			}
		}
	}


	/**
	 * Active only when "is_active" is present and holds true; a stored false counts as inactive.
	 */
	default boolean isActive() {
		return contains("is_active") && getBoolean("is_active", false);
	}

	default void makeActive() {
		// Only remove("is_active") or clear() undoes this.
		putBoolean("is_active", true);
	}


	/** Checks if a value with the given key exists */
	boolean contains(@NonNull String key);

	/** Removes the value with the given key */
	void remove(@NonNull String key);

	/** Stores the string value */
	void putString(@NonNull String key, String value);

	/** Returns the string value */
	@Nullable String getString(@NonNull String key, @Nullable String defaultValue);

	/** Stores the integer value */
	void putInteger(@NonNull String key, int value);

	/** Returns the integer value */
	int getInteger(@NonNull String key, int defaultValue);

	/** Stores the boolean value */
	void putBoolean(@NonNull String key, boolean value);

	/** Returns the boolean value */
	boolean getBoolean(@NonNull String key, boolean defaultValue);

	/** Stores the long value */
	void putLong(@NonNull String key, long value);

	/** Returns the long value */
	long getLong(@NonNull String key, long defaultValue);

	/** Stores the string collection */
	void putStringSet(@NonNull String key, Set<String> values);

	/** Returns the string collection */
	@Nullable Set<String> getStringSet(@NonNull String key);

	/** Stores the object */
	void putObject(@NonNull String key, Object value, Type type);

	/** Returns the object */
	<T> T getObject(@NonNull String key, Class<T> clazz);

	/** Removes all values */
	void clear();

	/** Returns true if the storage is empty */
	boolean isEmpty();

}
