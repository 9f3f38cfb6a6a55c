/*
 * Lists the two requests of the rcc toggle: switch on and switch off.
 */
package com.ralvadex.dm.lib.commons.widget.rcctoggle;

public enum RccButtonEvent {
    REQUEST_ON,
    REQUEST_OFF
}
