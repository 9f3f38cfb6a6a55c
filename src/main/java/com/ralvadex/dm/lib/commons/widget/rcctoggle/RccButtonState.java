/*
 * Lists the five states of the rcc toggle, including on and off while loading.
 */
package com.ralvadex.dm.lib.commons.widget.rcctoggle;

public enum RccButtonState {
    NONE,
    ON,
    OFF,
    ON_LOADING,
    OFF_LOADING
}
