/*
 * Lists the two requests of the start-stop widget: start and stop.
 */
package com.ralvadex.dm.lib.commons.widget.startstop;

public enum StartStopEvent {
    REQUEST_START,
    REQUEST_STOP
}
