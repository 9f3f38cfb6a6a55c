package com.ralvadex.dm.lib.features.access;

/**
 * What to do when the server rejects the tokens: ask the PIN again, or start over.
 */
public enum AuthLostAction {
    PIN_CHECK,
    RESTART
}
