/*
 * Gathers one device's data as separate nested objects, each read by Gson from the JSON key of the
 * same name. No field is computed and none depends on another; the class only stores, returns and
 * prints what it was given. All eight fields are nullable, so any part may be missing on its own,
 * and callers must check each getter's result before using it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    @SerializedName("vehicle")
    @Nullable
    private VehicleInfo vehicle;
    @SerializedName("state")
    @Nullable
    private DeviceState state;
    @SerializedName("location")
    @Nullable
    private DirectionLocation location;
    @SerializedName("sensors")
    @Nullable
    private DeviceSensors sensors;
    @SerializedName("statistics")
    @Nullable
    private DeviceStatistics statistics;
    /**
     * feed is declared as BaseDeviceHistory rather than DeviceHistory, so getFeed exposes only
     * what BaseDeviceHistory declares and not DeviceHistory's items list.
     */
    @SerializedName("feed")
    @Nullable
    private BaseDeviceHistory feed;
    @SerializedName("health")
    @Nullable
    private VehicleHealthState health;
    @SerializedName("capabilities")
    @Nullable
    private DeviceCapabilities capabilities;

    public DeviceInfo() {
    }

    /**
     * Every argument may be null, and each is stored as given with no copy or check, so one part
     * can be set while the others stay absent.
     */
    public DeviceInfo(@Nullable VehicleInfo vehicle, @Nullable DeviceState state, @Nullable DirectionLocation location, @Nullable DeviceSensors sensors, @Nullable DeviceStatistics statistics, @Nullable BaseDeviceHistory feed, @Nullable VehicleHealthState health, @Nullable DeviceCapabilities capabilities) {
        this.vehicle = vehicle;
        this.state = state;
        this.location = location;
        this.sensors = sensors;
        this.statistics = statistics;
        this.feed = feed;
        this.health = health;
        this.capabilities = capabilities;
    }

    @Nullable
    public VehicleInfo getVehicle() {
        return vehicle;
    }

    public void setVehicle(@Nullable VehicleInfo vehicle) {
        this.vehicle = vehicle;
    }

    @Nullable
    public DeviceState getState() {
        return state;
    }

    public void setState(@Nullable DeviceState state) {
        this.state = state;
    }

    @Nullable
    public DirectionLocation getLocation() {
        return location;
    }

    public void setLocation(@Nullable DirectionLocation location) {
        this.location = location;
    }

    @Nullable
    public DeviceSensors getSensors() {
        return sensors;
    }

    public void setSensors(@Nullable DeviceSensors sensors) {
        this.sensors = sensors;
    }

    @Nullable
    public DeviceStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(@Nullable DeviceStatistics statistics) {
        this.statistics = statistics;
    }

    @Nullable
    public BaseDeviceHistory getFeed() {
        return feed;
    }

    public void setFeed(@Nullable BaseDeviceHistory feed) {
        this.feed = feed;
    }

    @Nullable
    public VehicleHealthState getHealth() {
        return health;
    }

    public void setHealth(@Nullable VehicleHealthState health) {
        this.health = health;
    }

    @Nullable
    public DeviceCapabilities getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(@Nullable DeviceCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public String toString() {
        // String concatenation calls toString on each nested object, so the output grows with
        // their own output, and any missing part prints as 'null'.
        return "DeviceInfo {" +
                "vehicle='" + getVehicle() + '\'' +
                ", state='" + getState() + '\'' +
                ", location='" + getLocation() + '\'' +
                ", sensors='" + getSensors() + '\'' +
                ", statistics='" + getStatistics() + '\'' +
                ", feed='" + getFeed() + '\'' +
                ", health='" + getHealth() + '\'' +
                ", capabilities='" + getCapabilities() + '\'' +
                '}';
    }
}
