/*
 * Enum with two blink values: READY and BLINKING.
 */
package com.ralvadex.dm.lib.features.rcc.models;

public enum BlinkState {
    READY, BLINKING
}
