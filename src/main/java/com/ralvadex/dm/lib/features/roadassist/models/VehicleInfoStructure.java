/*
 * Holds a vehicle and whether location is enabled, both fixed at construction. Device information
 * is attached later through a chainable setter and reads as null until it is set.
 */
package com.ralvadex.dm.lib.features.roadassist.models;

import com.melvitec.sdk.model.DeviceInfo;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class VehicleInfoStructure {

    private final boolean locationEnabled;
    private final UserVehicle vehicle;
    private DeviceInfo deviceInformation;

    public VehicleInfoStructure(boolean locationEnabled, UserVehicle vehicle) {
        this.locationEnabled = locationEnabled;
        this.vehicle = vehicle;
    }

    /**
     * Returns this so the call can be chained directly onto the constructor.
     */
    public VehicleInfoStructure setDeviceInformation(DeviceInfo deviceInformation) {
        this.deviceInformation = deviceInformation;
        return this;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public UserVehicle getVehicle() {
        return vehicle;
    }

    public DeviceInfo getDeviceInformation() {
        return deviceInformation;
    }
}
