package com.ralvadex.dm.lib.features.roadassist.models;

/**
 * The screen the roadside assistance activity shows.
 */
public enum RoadAssistState {
    /**
     * The map with the car's or the user's location above the numbers to call.
     */
    MAP_LIST,
    MAP,
    /**
     * The numbers to call with a notice of what keeps the location from the map.
     */
    LIST,
    /**
     * Waiting for the car's device to connect.
     */
    CONNECTING,
    /**
     * Help refused: the car has no valid membership.
     */
    MEMBERSHIP_EXPIRED,
    /**
     * Help refused: the ownership of the car is not proven.
     */
    PROVE_OF_OWNERSHIP
}
