package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Device configuration info.
 */
public class DeviceConfigurationInfo implements Serializable {

    @SerializedName("configurationState")
    @NonNull
    private DeviceConfigurationState configurationState;

    public DeviceConfigurationInfo() {
        // empty constructor
    }

    /**
     * DeviceConfigurationInfo constructor
     *
     * @param configurationState the DeviceConfigurationState
     */
    public DeviceConfigurationInfo(@NonNull final DeviceConfigurationState configurationState) {
        this.configurationState = configurationState;
    }

    /**
     * Gets device configuration state.
     *
     * @return the configuration state
     */
    @NonNull
    public DeviceConfigurationState getConfigurationState() {
        return configurationState;
    }

    /**
     * Sets device configuration state.
     *
     * @param configurationState the configuration state
     */
    public void setConfigurationState(@NonNull final DeviceConfigurationState configurationState) {
        this.configurationState = configurationState;
    }

    @Override
    public String toString() {
        // There is no equals override, so two infos holding the same state are still unequal
        // unless they are the same object.
        return "DeviceConfigurationInfo {"
                + "configurationState='"
                + getConfigurationState()
                + '\''
                + '}'
                ;
    }
}
