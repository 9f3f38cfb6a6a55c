/*
 * Holds integer identifiers for driver-comfort settings, numbered 0 to 3.
 */
package com.ralvadex.dm.lib.features.settings;

public class DriverComfortUtils {
    public static final int RUNNING_DURATION = 0;
    public static final int TEMPERATURE_TRIGGER = 1;
    public static final int TEMPERATURE_TRIGGER_HIGH = 2;
    public static final int TEMPERATURE_TRIGGER_LOW = 3;
}
