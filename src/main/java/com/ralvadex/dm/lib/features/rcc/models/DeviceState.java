package com.ralvadex.dm.lib.features.rcc.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "state" part of the device information. The enum constants carry the JSON
 * names as they are.
 */
public class DeviceState extends ModelAbstract {

    @SerializedName("movingState")
    private MovingState movingState;

    @SerializedName("sensorsState")
    private SensorsState sensorsState;

    public MovingState getMovingState() {
        return movingState;
    }

    public SensorsState getSensorsState() {
        return sensorsState;
    }

    public enum MovingState {
        InRoute, Towing, ConnectingWithDevice, Untracked
    }

    public enum SensorsState {
        ConnectingWithDevice, Tracked
    }
}
