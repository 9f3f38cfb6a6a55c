package com.ralvadex.dm.lib.features.cars.exceptions;

/**
 * The device fell back to NEED_CONFIGURATION while its configuration was awaited.
 */
public class CarConfigurationTimeout extends RuntimeException {
}
