/*
 * Hosts the second step of connecting a telematics unit, where the user picks serial number or VIN
 * identification. An optional vehicle arrives in the intent and is handed to
 * CarConnectionMethodsViewModel before the view model is registered. The three buttons of the
 * layout then call straight into that view model, which opens the next screen and finishes this
 * one.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.cars.routing.CarConnectScreens;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionMethodsViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import javax.inject.Inject;

/**
 * Picks how the unit is identified: by its serial number or by the car's VIN. The vehicle, when
 * one is being connected, goes on to the chosen screen.
 */
public class CarConnectionMethodActivity extends BaseActivity {

    @Inject
    CarConnectionMethodsViewModel viewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, CarConnectionMethodActivity.class);
    }

    /**
     * The vehicle extra is written only for a non-null vehicle, so its absence in the intent means
     * a new car is being connected.
     */
    public static Intent createIntent(Context context, @Nullable UserVehicle userVehicle) {
        Intent intent = createIntent(context);
        if (userVehicle != null) {
            intent.putExtra(CarConnectScreens.EXTRA_USER_VEHICLE, userVehicle);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hasExtra check turns a missing extra into null rather than reading it, matching what
        // createIntent writes for a new car.
        UserVehicle userVehicle = getIntent().hasExtra(CarConnectScreens.EXTRA_USER_VEHICLE)
                ? (UserVehicle) getIntent().getSerializableExtra(CarConnectScreens.EXTRA_USER_VEHICLE) : null;
        // The vehicle is set before registration so that the view model already holds it whenever
        // a button is pressed.
        viewModel.init(userVehicle);
        registerViewModel(viewModel);
        // Each listener delegates to the view model, which ends this activity after starting the
        // chosen screen.
        findViewById(R.id.close_btn).setOnClickListener(v -> viewModel.close());
        findViewById(R.id.by_serial_number).setOnClickListener(v -> viewModel.connectBySerialNumber());
        findViewById(R.id.by_vin).setOnClickListener(v -> viewModel.connectByVin());
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_car_connection_method;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
