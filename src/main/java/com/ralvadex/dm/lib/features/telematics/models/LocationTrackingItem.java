/*
 * An immutable pair of the car's moving state and the user's access type to the vehicle, set once
 * when the banner item is built.
 */
package com.ralvadex.dm.lib.features.telematics.models;

import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.VehicleAccessType;

/**
 * The location tracking banner at the top of the history.
 */
public class LocationTrackingItem {

    private final MovingState movingState;
    private final VehicleAccessType accessType;

    public LocationTrackingItem(MovingState movingState, VehicleAccessType accessType) {
        this.movingState = movingState;
        this.accessType = accessType;
    }

    public MovingState getMovingState() {
        return movingState;
    }

    public VehicleAccessType getAccessType() {
        return accessType;
    }
}
