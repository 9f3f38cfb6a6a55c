package com.ralvadex.dm.lib.features.vehicle.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditNavigator;

/**
 * One edit session of one vehicle: the vehicle, its interactor and the flow's navigator are single
 * in the activity scope, so every step edits the same values.
 */
public class VehicleEditModule extends ActivityModule {

    public VehicleEditModule(BaseActivity activity, UserVehicle vehicle) {
        super(activity);
        bind(UserVehicle.class).toInstance(vehicle);
        bind(VehicleEditInteractor.class).singletonInScope();
        bind(VehicleEditNavigator.class).singletonInScope();
    }
}
