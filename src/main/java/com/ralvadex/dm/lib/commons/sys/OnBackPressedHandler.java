package com.ralvadex.dm.lib.commons.sys;

/**
 * Takes over the back action of the screen that hosts it.
 */
public interface OnBackPressedHandler {
    void onBack();
}
