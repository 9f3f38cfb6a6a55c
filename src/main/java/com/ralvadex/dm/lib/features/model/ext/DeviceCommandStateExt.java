/*
 * Sorts DeviceCommandState values into processing, completed and failed groups. Each state falls
 * in at most one group, and any state not named here makes all three checks return false.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.DeviceCommandState;

public final class DeviceCommandStateExt {

    private DeviceCommandStateExt() {
    }

    public static boolean isProcessing(@NonNull DeviceCommandState state) {
        // Processing covers both the device-side and the server-side stage.
        return state == DeviceCommandState.DEVICE_PROCESSING
            || state == DeviceCommandState.SERVER_PROCESSING;
    }

    public static boolean isCompleted(@NonNull DeviceCommandState state) {
        return state == DeviceCommandState.DEVICE_SUCCESS;
    }

    public static boolean isFailed(@NonNull DeviceCommandState state) {
        // A rejection by the server counts as a failure, the same as a server or device failure.
        return state == DeviceCommandState.SERVER_FAIL
            || state == DeviceCommandState.REJECTED_BY_SERVER
            || state == DeviceCommandState.DEVICE_FAIL;
    }
}
