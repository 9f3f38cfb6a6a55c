package com.ralvadex.dm.lib.commons;

/**
 * An app-wide holder of loaded data. clear() drops what it holds, for example on logout.
 */
public abstract class Store {

    public void clear() {
    }
}
