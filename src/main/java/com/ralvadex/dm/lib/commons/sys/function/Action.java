package com.ralvadex.dm.lib.commons.sys.function;

/**
 * An operation with no argument and no result.
 */
@FunctionalInterface
public interface Action {
    void run();
}
