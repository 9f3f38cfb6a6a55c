/*
 * Lock state with two values: locked or unlocked.
 */
package com.ralvadex.dm.lib.features.rcc.models;

public enum LockState {
    LOCKED, UNLOCKED
}
