package com.ralvadex.dm.lib.commons.sys;

/**
 * The two ends of an edit screen: keep the changes, or drop them.
 */
public interface DoneCallback {
    void save();

    void cancel();
}
