/*
 * Lists the four states of the start-stop widget: none, start engine, stop engine and loading.
 */
package com.ralvadex.dm.lib.commons.widget.startstop;

public enum StartStopState {
    NONE,
    START_ENGINE,
    STOP_ENGINE,
    LOADING
}
