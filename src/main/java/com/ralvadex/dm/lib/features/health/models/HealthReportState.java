package com.ralvadex.dm.lib.features.health.models;

/**
 * State of the report on the health screen: not loaded yet, still being made by the car, or ready
 * to view.
 */
public enum HealthReportState {
    UNKNOWN,
    PROCESSING,
    VIEW
}
