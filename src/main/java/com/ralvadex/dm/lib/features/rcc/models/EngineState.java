/*
 * Engine state with two values: stopped or started.
 */
package com.ralvadex.dm.lib.features.rcc.models;

public enum EngineState {
    STOPPED, STARTED
}
