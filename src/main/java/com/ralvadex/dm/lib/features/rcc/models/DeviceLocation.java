package com.ralvadex.dm.lib.features.rcc.models;

import com.melvitec.sdk.model.DirectionLocation;
import com.ralvadex.dm.lib.commons.model.LatLng;

/**
 * The "location" part of the device information: coordinates and heading.
 */
public class DeviceLocation extends DirectionLocation {

    public LatLng getLatLng() {
        return new LatLng(this);
    }
}
