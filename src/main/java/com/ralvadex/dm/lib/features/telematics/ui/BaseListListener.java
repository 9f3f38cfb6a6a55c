package com.ralvadex.dm.lib.features.telematics.ui;

/**
 * The common parent of the callbacks a list hands to its rows.
 */
public interface BaseListListener {
}
