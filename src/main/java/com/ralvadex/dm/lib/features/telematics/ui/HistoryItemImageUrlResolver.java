package com.ralvadex.dm.lib.features.telematics.ui;

import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;

/**
 * Gives the map preview URL of a history item of the device set last; null before a device is
 * known.
 */
public class HistoryItemImageUrlResolver {

    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private String deviceNumber;

    public HistoryItemImageUrlResolver(ConnectedVehicleTelematicsRepository telematicsRepository) {
        this.telematicsRepository = telematicsRepository;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getHistoryItemImageUrl(String refId) {
        return deviceNumber == null ? null : telematicsRepository.getHistoryImageUrl(deviceNumber, refId);
    }
}
