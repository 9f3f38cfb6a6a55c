/*
 * Carries the list of DeviceFirmwareUpdateHardwareInfo entries that Gson finds under the JSON key
 * items, one hardware id and new version per entry.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceFirmwareUpdateResult implements Serializable {

    @SerializedName("items")
    @NonNull
    private List<DeviceFirmwareUpdateHardwareInfo> items;

    public DeviceFirmwareUpdateResult() {
    }

    /**
     * Keeps the caller's list reference, so adding to that list later also changes this result; an
     * empty list makes toString print items='[]'.
     */
    public DeviceFirmwareUpdateResult(@NonNull List<DeviceFirmwareUpdateHardwareInfo> items) {
        this.items = items;
    }

    @NonNull
    public List<DeviceFirmwareUpdateHardwareInfo> getItems() {
        return items;
    }

    public void setItems(@NonNull List<DeviceFirmwareUpdateHardwareInfo> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "DeviceFirmwareUpdateResult {" +
                "items='" + getItems() + '\'' +
                '}';
    }
}
