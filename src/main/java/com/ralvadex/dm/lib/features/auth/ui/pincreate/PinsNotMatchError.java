package com.ralvadex.dm.lib.features.auth.ui.pincreate;

/**
 * The PIN and its confirmation differ.
 */
public class PinsNotMatchError {

    public static PinsNotMatchError create() {
        return new PinsNotMatchError();
    }
}
