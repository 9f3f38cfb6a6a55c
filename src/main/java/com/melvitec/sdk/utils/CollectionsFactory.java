/*
 * Static factory for a new, empty, mutable HashSet typed by the caller.
 */
package com.melvitec.sdk.utils;

import java.util.HashSet;
import java.util.Set;

public final class CollectionsFactory {

    private CollectionsFactory() {
    }

    public static <T> Set<T> hashSet() {
        return new HashSet<>();
    }
}
