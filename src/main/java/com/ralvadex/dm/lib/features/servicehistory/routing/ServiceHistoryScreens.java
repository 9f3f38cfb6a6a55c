/*
 * Builds the entry screen of the service history feature, packing the vehicle under the key that
 * ServiceHistoryWizard and ServiceHistoryActivity read.
 */
package com.ralvadex.dm.lib.features.servicehistory.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

/**
 * Opens the service history of a vehicle.
 */
public class ServiceHistoryScreens {

    public static final String SERVICE_HISTORY = "SERVICE_HISTORY";

    public ScreenStruct openServiceHistory(@NonNull UserVehicle vehicle) {
        Bundle bundle = new Bundle();
        // Stored as Serializable, so UserVehicle must stay serializable.
        bundle.putSerializable(ServiceHistoryWizard.BUNDLE_VEHICLE, vehicle);
        return new ScreenStruct(SERVICE_HISTORY, bundle);
    }
}
