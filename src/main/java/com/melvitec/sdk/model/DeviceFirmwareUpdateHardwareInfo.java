/*
 * Pairs a hardware id with the firmware version it moves to, read from the JSON keys hardwareId
 * and newVersion; it is the element type of DeviceFirmwareUpdateResult's items.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceFirmwareUpdateHardwareInfo implements Serializable {

    @SerializedName("hardwareId")
    @Nullable
    private String hardwareId;
    /**
     * NonNull is only a lint hint: Gson can use the no-argument constructor, which leaves this
     * null until the JSON or setNewVersion fills it.
     */
    @SerializedName("newVersion")
    @NonNull
    private String newVersion;

    public DeviceFirmwareUpdateHardwareInfo() {
    }

    public DeviceFirmwareUpdateHardwareInfo(@Nullable String hardwareId, @NonNull String newVersion) {
        this.hardwareId = hardwareId;
        this.newVersion = newVersion;
    }

    @Nullable
    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(@Nullable String hardwareId) {
        this.hardwareId = hardwareId;
    }

    @NonNull
    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(@NonNull String newVersion) {
        this.newVersion = newVersion;
    }

    @Override
    public String toString() {
        // A null newVersion prints as newVersion='null' rather than failing.
        return "DeviceFirmwareUpdateHardwareInfo {" +
                "hardwareId='" + getHardwareId() + '\'' +
                ", newVersion='" + getNewVersion() + '\'' +
                '}';
    }
}
