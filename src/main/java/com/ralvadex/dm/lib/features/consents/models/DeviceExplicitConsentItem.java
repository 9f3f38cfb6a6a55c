package com.ralvadex.dm.lib.features.consents.models;

/**
 * A consent row given for one device, named by its number.
 */
public class DeviceExplicitConsentItem extends ExplicitConsentItem {

    private String deviceNumber;

    public DeviceExplicitConsentItem() {
        super(ExplicitConsentType.DEVICE);
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }
}
