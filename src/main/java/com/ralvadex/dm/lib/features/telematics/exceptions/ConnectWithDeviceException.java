package com.ralvadex.dm.lib.features.telematics.exceptions;

/**
 * Thrown while the telematics unit is still connecting with the car: its data cannot be shown yet.
 */
public class ConnectWithDeviceException extends RuntimeException {
}
