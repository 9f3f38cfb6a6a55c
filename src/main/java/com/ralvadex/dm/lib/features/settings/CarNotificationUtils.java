/*
 * Holds integer identifiers for car notification settings and converts between PunchLevel and a
 * progress index from 0 to 4, in both directions.
 */
package com.ralvadex.dm.lib.features.settings;

import com.melvitec.sdk.model.PunchLevel;

public class CarNotificationUtils {

    public static final int TOWING_ALERT = 1;
    public static final int SPEED_LIMIT = 2;
    public static final int PUNCH_SENSOR = 3;
    public static final int GEOFENCE = 4;
    public static final int HEALTH_CHECK = 14;

    public static int getPunchSensorProgress(PunchLevel punchLevel) {
        // Levels map to 0..4 in the listed order, and any unlisted level falls back to 0, the same
        // index as VERY_LOW. A null level makes the switch throw NullPointerException.
        switch (punchLevel) {
            case VERY_LOW:
                return 0;
            case LOW:
                return 1;
            case MEDIUM:
                return 2;
            case HIGH:
                return 3;
            case MAX:
                return 4;
            default:
                return 0;
        }
    }

    public static PunchLevel getPunchSensorLevel(int punchLevel) {
        // Inverse of getPunchSensorProgress for 0..4. Any other index, negative or above 4, yields
        // VERY_LOW, so round trips hold only within that range.
        switch (punchLevel) {
            case 0:
                return PunchLevel.VERY_LOW;
            case 1:
                return PunchLevel.LOW;
            case 2:
                return PunchLevel.MEDIUM;
            case 3:
                return PunchLevel.HIGH;
            case 4:
                return PunchLevel.MAX;
            default:
                return PunchLevel.VERY_LOW;
        }
    }
}
