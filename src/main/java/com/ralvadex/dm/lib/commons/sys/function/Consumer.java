package com.ralvadex.dm.lib.commons.sys.function;

/**
 * Operation that accepts one input argument and returns no result.
 */
@FunctionalInterface
public interface Consumer<T> {
    void accept(T t);
}
