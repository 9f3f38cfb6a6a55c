/*
 * Engine action under way: none, starting or stopping.
 */
package com.ralvadex.dm.lib.features.rcc.models;

public enum EngineProgressState {
    NONE, STARTING, STOPPING
}
