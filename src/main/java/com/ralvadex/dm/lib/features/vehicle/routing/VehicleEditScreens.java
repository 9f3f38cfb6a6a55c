/*
 * Holds the string keys of the vehicle-edit flow and builds ScreenStruct requests that pair a flow
 * or screen key with a Bundle of arguments.
 */
package com.ralvadex.dm.lib.features.vehicle.routing;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class VehicleEditScreens {
    /**
     * The argument keys are static, while the flow and screen keys below are instance fields and
     * need an instance to read.
     */
    public static final String EXTRA_VEHICLE = "EXTRA_VEHICLE";
    public static final String HIGHLIGHT_MILEAGE = "HIGHLIGHT_MILEAGE";

   public final String FLOW_VEHICLE_EDIT = "FLOW_VEHICLE_EDIT";

   public final String SCREEN_BRAND_SELECT = "SCREEN_BRAND_SELECT";
   public final String SCREEN_MODEL_SELECT = "SCREEN_MODEL_SELECT";
   public final String SCREEN_VEHICLE_SAVE = "SCREEN_VEHICLE_SAVE";

    public ScreenStruct openVehicleEditFlow(@Nullable UserVehicle vehicle) {
        Bundle args = new Bundle();
        // A null vehicle is stored as a null entry under EXTRA_VEHICLE rather than being left out.
        args.putSerializable(EXTRA_VEHICLE, vehicle);

        return new ScreenStruct(FLOW_VEHICLE_EDIT, args);
    }

    public ScreenStruct openVehicleSave(boolean highlightMileage) {
        Bundle args = new Bundle();
        // Only the highlight flag is sent, under HIGHLIGHT_MILEAGE, so no vehicle travels with
        // this request.
        args.putBoolean(HIGHLIGHT_MILEAGE, highlightMileage);

        return new ScreenStruct(SCREEN_VEHICLE_SAVE, args);
    }

}
