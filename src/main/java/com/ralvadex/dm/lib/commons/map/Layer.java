package com.ralvadex.dm.lib.commons.map;

/**
 * The marker layer; SECONDARY markers are drawn above MAIN ones.
 */
public enum Layer {
    MAIN,
    SECONDARY
}
