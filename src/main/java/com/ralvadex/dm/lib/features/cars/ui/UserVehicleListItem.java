/*
 * Wraps a vehicle for the my-cars list and marks whether it is the current one. Connection state
 * and image URL are read from the vehicle each time they are asked for.
 */
package com.ralvadex.dm.lib.features.cars.ui;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

/**
 * A row of the my-cars list: the vehicle and whether it is the current one.
 */
public class UserVehicleListItem {

    @NonNull
    private final UserVehicle userVehicle;
    /**
     * The current flag is fixed when the row is built, so a change of current vehicle needs new
     * items.
     */
    private final boolean current;

    public UserVehicleListItem(@NonNull UserVehicle userVehicle, boolean current) {
        this.userVehicle = userVehicle;
        this.current = current;
    }

    @NonNull
    public UserVehicle getUserVehicle() {
        return userVehicle;
    }

    public boolean isCurrent() {
        return current;
    }

    /**
     * Connection state is not copied; it reflects the vehicle as it is when the list binds the
     * row.
     */
    public boolean isConnected() {
        return userVehicle.isConnected();
    }

    public String getVehicleImageUrl() {
        return UserVehicleExt.getVehicleImageUrl(userVehicle);
    }
}
