/*
 * Gson-mapped record of one device's remote data, with one field per JSON key such as state,
 * location, sensors, statistics and capabilities. ProviderRemoto requests it with a selector and
 * reads back a single field. Keys absent from the JSON leave their fields null. The health object
 * is held in a private nested holder and exposed only as its inner report.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.melvitec.sdk.model.DeviceCapabilities;
import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.Vehicle;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

public class DeviceInformation extends ModelAbstract {

    @SerializedName("deviceNumber")
    private String deviceNumber;

    @SerializedName("vehicle")
    private Vehicle vehicle;

    @SerializedName("state")
    private DeviceState state;

    @SerializedName("location")
    private DeviceLocation location;

    @SerializedName("sensors")
    private DeviceSensors sensors;

    @SerializedName("statistics")
    private DeviceStatistics statistics;

    /**
     * The JSON key "health" holds an object whose "lastReport" member is the report. No setter
     * exists here, so this field is set only through deserialization.
     */
    @SerializedName("health")
    private LastHealthCheck lastHealthCheck;

    @SerializedName("capabilities")
    private DeviceCapabilities capabilities;

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public DeviceState getState() {
        return state;
    }

    public void setState(DeviceState state) {
        this.state = state;
    }

    public DeviceLocation getLocation() {
        return location;
    }

    public void setLocation(DeviceLocation location) {
        this.location = location;
    }

    public DeviceSensors getSensors() {
        return sensors;
    }

    public void setSensors(DeviceSensors sensors) {
        this.sensors = sensors;
    }

    public DeviceStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(DeviceStatistics statistics) {
        this.statistics = statistics;
    }

    /**
     * Unwraps the holder. It returns null when the health object is missing; otherwise it returns
     * the holder's report, which may itself be null.
     */
    public Report getLastHealthCheck() {
        return lastHealthCheck != null ? lastHealthCheck.getHealthReport() : null;
    }

    public DeviceCapabilities getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(DeviceCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    /**
     * Holder for the "health" JSON object; only its "lastReport" key is mapped.
     */
    class LastHealthCheck {

        @SerializedName("lastReport")
        private Report healthReport;

        public Report getHealthReport() {
            return healthReport;
        }
    }
}
