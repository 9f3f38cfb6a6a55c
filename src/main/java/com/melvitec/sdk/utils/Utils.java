package com.melvitec.sdk.utils;

import androidx.annotation.Nullable;

import com.melvitec.sdk.exception.InvalidIdException;

import java.util.regex.Pattern;

/**
 * Argument checks run before a call is sent. They throw unchecked exceptions, so a bad argument
 * fails locally and is never sent to the backend.
 */
public final class Utils {

    /**
     * The backend's ids are GUIDs, e.g. "3f2504e0-4f89-11d3-9a0c-0305e82c3301".
     */
    private static final Pattern ID_PATTERN =
            Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    private Utils() {
    }

    public static void requiresNotNull(@Nullable Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requiresNotEmpty(@Nullable String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requiresNotNullAndValid(@Nullable String id, String message) {
        if (id == null || !ID_PATTERN.matcher(id).matches()) {
            throw new InvalidIdException(message);
        }
    }

    /**
     * A null id passes; a present one must be valid.
     */
    public static void requiresNullOrValid(@Nullable String id, String message) {
        if (id != null) {
            requiresNotNullAndValid(id, message);
        }
    }

    /**
     * Same rule as {@link #requiresNullOrValid}: callers pass optional ids through it.
     */
    public static void requiresValidId(@Nullable String id, String message) {
        requiresNullOrValid(id, message);
    }

    /**
     * Keeps the digits and a leading "+", so "+7 (912) 345-67-89" becomes "+79123456789".
     */
    public static String clearPhoneNumber(String phone) {
        final String digits = phone.replaceAll("[^0-9]", "");
        return phone.trim().startsWith("+") ? "+" + digits : digits;
    }
}
