package com.ralvadex.dm.lib.commons.sys.function;

/**
 * Supplier of results; a new or the same result on each call, as the implementation decides.
 */
@FunctionalInterface
public interface Supplier<T> {
    T get();
}
