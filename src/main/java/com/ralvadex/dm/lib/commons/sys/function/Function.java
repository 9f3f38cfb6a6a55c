package com.ralvadex.dm.lib.commons.sys.function;

/**
 * Function from one argument to a result.
 */
@FunctionalInterface
public interface Function<T, R> {
    R apply(T t);
}
