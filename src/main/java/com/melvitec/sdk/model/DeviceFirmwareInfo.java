/*
 * Wraps the list of DeviceFirmwareHardwareInfo entries that Gson reads from the JSON key items.
 * The list is stored and returned by reference, so changes to a list passed in or taken out show
 * up here.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceFirmwareInfo implements Serializable {

    @SerializedName("items")
    @NonNull
    private List<DeviceFirmwareHardwareInfo> items;

    public DeviceFirmwareInfo() {
    }

    public DeviceFirmwareInfo(@NonNull List<DeviceFirmwareHardwareInfo> items) {
        this.items = items;
    }

    @NonNull
    public List<DeviceFirmwareHardwareInfo> getItems() {
        return items;
    }

    public void setItems(@NonNull List<DeviceFirmwareHardwareInfo> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "DeviceFirmwareInfo {" +
                "items='" + getItems() + '\'' +
                '}';
    }
}
