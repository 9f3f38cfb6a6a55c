/*
 * The two unit systems, metric or imperial, for showing measurements.
 */
package com.ralvadex.dm.lib.commons.model;

public enum MeasurementSystem {
    Metric,
    Imperial
}
