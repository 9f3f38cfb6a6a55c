package com.ralvadex.dm.lib.commons.permission;

/**
 * A runtime permission as the app sees it: granted, denied but askable, or not askable (blocked
 * for good, or never asked yet).
 */
public enum PermissionState {
    GRANTED,
    DENIED,
    BLOCKED_OR_NEVER_ASKED
}
