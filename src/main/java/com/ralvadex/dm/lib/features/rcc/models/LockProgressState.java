/*
 * Lock action under way: none, locking or unlocking.
 */
package com.ralvadex.dm.lib.features.rcc.models;

public enum LockProgressState {
    NONE, LOCKING, UNLOCKING
}
