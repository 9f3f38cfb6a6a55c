package com.ralvadex.dm.lib.features.vehicle.presentation.activity;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditNavigator;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditScreens;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Hosts the vehicle edit flow: the form first, the brand and model pickers over it, and back to
 * the form once a model and year are chosen.
 */
public class VehicleEditActivity extends BaseActivity {

    @Inject
    VehicleEditNavigator navigator;

    @Override
    protected Module createModule() {
        UserVehicle vehicle = (UserVehicle) getIntent().getSerializableExtra(VehicleEditScreens.EXTRA_VEHICLE);
        return getModulesProvider().getVehicleEditModule(this, vehicle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        if (savedInstanceState == null) {
            getRouter().replaceScreen(Screens.VEHICLE_EDIT.openVehicleSave(false));
        }
    }
}
