/*
 * Builds ScreenStruct routing entries for the two car-connection screens, keyed by the instance
 * constants below. The methods screen can also carry the vehicle to connect in its Bundle.
 */
package com.ralvadex.dm.lib.features.cars.routing;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class CarConnectScreens {

    public static final String EXTRA_USER_VEHICLE = "user_vehicle";

    public final String KEY_CAR_CONNECT_TYPE = "KEY_CAR_CONNECT_TYPE";
    public final String KEY_CAR_CONNECT_METHODS = "KEY_CAR_CONNECT_METHODS";

    public CarConnectScreens() {
    }

    public ScreenStruct createConnectionType() {
        return new ScreenStruct(KEY_CAR_CONNECT_TYPE);
    }

    public ScreenStruct createConnectionMethods(@Nullable UserVehicle userVehicle) {
        Bundle bundle = new Bundle();
        // A null vehicle leaves the Bundle empty rather than storing a null extra, so the methods
        // screen finds no EXTRA_USER_VEHICLE key at all.
        if (userVehicle != null) {
            bundle.putSerializable(EXTRA_USER_VEHICLE, userVehicle);
        }
        return new ScreenStruct(KEY_CAR_CONNECT_METHODS, bundle);
    }
}
