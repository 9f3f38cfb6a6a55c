/*
 * Holds integer identifiers for car-care settings and picks a turbo-timer duration in minutes
 * within a progress range. It falls back to the minimum when the value is missing or out of range.
 */
package com.ralvadex.dm.lib.features.settings;

import com.melvitec.sdk.model.TurboTimerSettings;

public class CarCareUtils {
    public static final int AUTOMATIC_DOORS_OPENING = 0;
    public static final int AUTOMATIC_DOORS_LOCKING = 1;
    public static final int TRAVEL_MODE = 3;
    public static final int TURBO_TIMER = 4;

    public static int getTurboTimerDuration(TurboTimerSettings turboTimerSettings, int minDurationForProgress, int maxDurationForProgress) {
        // A null settings object and null minutes are handled the same way: both return the
        // minimum.
        if (turboTimerSettings == null || turboTimerSettings.getMinutes() == null)
            return minDurationForProgress;
        else {
            // Bounds are inclusive, and an out-of-range value is reset to the minimum rather than
            // clamped to the nearer bound. For example, min 1, max 30 and minutes 45 give 1.
            if (turboTimerSettings.getMinutes() < minDurationForProgress || turboTimerSettings.getMinutes() > maxDurationForProgress)
                return minDurationForProgress;
            else
                return turboTimerSettings.getMinutes();
        }
    }

    public static int getTurboTimerDuration(Integer minutes, int minDurationForProgress, int maxDurationForProgress) {
        if (minutes == null)
            return minDurationForProgress;
        else {
            if (minutes < minDurationForProgress || minutes > maxDurationForProgress)
                return minDurationForProgress;
            else
                return minutes;
        }
    }
}
