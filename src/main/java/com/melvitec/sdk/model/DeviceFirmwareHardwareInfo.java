/*
 * Holds one hardware unit's firmware record, with each field read by Gson from the JSON key of the
 * same name, plus getters, setters and a toString for logging. Every field is a reference type, so
 * a key missing from the JSON leaves that field null. That includes status despite its NonNull
 * mark, because the no-argument constructor assigns nothing.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceFirmwareHardwareInfo implements Serializable {

    @SerializedName("hardwareId")
    @Nullable
    private String hardwareId;
    @SerializedName("version")
    @Nullable
    private String version;
    //If hardware has last version of firmware
    @SerializedName("isActual")
    @Nullable
    private Boolean isActual;
    @SerializedName("status")
    @NonNull
    private DeviceFirmwareUpdateStatus status;
    /**
     * percent is a boxed Integer, so null stays distinct from 0, and unboxing a null into an int
     * throws a NullPointerException.
     */
    @SerializedName("percent")
    @Nullable
    private Integer percent;

    public DeviceFirmwareHardwareInfo() {
    }

    public DeviceFirmwareHardwareInfo(@Nullable String hardwareId, @Nullable String version, @Nullable Boolean isActual, @NonNull DeviceFirmwareUpdateStatus status, @Nullable Integer percent) {
        this.hardwareId = hardwareId;
        this.version = version;
        this.isActual = isActual;
        this.status = status;
        this.percent = percent;
    }

    @Nullable
    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(@Nullable String hardwareId) {
        this.hardwareId = hardwareId;
    }

    @Nullable
    public String getVersion() {
        return version;
    }

    public void setVersion(@Nullable String version) {
        this.version = version;
    }

    @Nullable
    public Boolean isActual() {
        return isActual;
    }

    public void setIsActual(@Nullable Boolean isActual) {
        this.isActual = isActual;
    }

    @NonNull
    public DeviceFirmwareUpdateStatus getStatus() {
        return status;
    }

    public void setStatus(@NonNull DeviceFirmwareUpdateStatus status) {
        this.status = status;
    }

    @Nullable
    public Integer getPercent() {
        return percent;
    }

    public void setPercent(@Nullable Integer percent) {
        this.percent = percent;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes whatever its type, and a null prints as the text
        // null, for example percent='null'.
        return "DeviceFirmwareHardwareInfo {" +
                "hardwareId='" + getHardwareId() + '\'' +
                ", version='" + getVersion() + '\'' +
                ", isActual='" + isActual() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", percent='" + getPercent() + '\'' +
                '}';
    }
}
