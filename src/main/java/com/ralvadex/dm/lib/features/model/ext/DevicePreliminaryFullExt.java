package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;

public final class DevicePreliminaryFullExt {

    private DevicePreliminaryFullExt() {
    }

    /**
     * A unit that still needs its configuration takes the car's mileage from the user.
     */
    public static boolean isMileageEditable(DevicePreliminaryFull device) {
        return device.getConfigurationState() == DeviceConfigurationState.NEED_CONFIGURATION;
    }

    /**
     * The unit can be activated with a configuration when its model and year are known, which the
     * configurations are looked up by.
     */
    public static boolean isActivationForConfiguredDeviceAvailable(DevicePreliminaryFull device) {
        return device.getModel() != null && device.getYear() != null;
    }
}
