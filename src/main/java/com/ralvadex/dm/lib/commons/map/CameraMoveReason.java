/*
 * Reasons a camera move can carry: gesture, API animation or developer animation.
 */
package com.ralvadex.dm.lib.commons.map;

public enum CameraMoveReason {
    REASON_GESTURE,
    REASON_API_ANIMATION,
    REASON_DEVELOPER_ANIMATION
}
