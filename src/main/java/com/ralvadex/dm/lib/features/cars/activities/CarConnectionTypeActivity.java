package com.ralvadex.dm.lib.features.cars.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionTypeViewModel;

import javax.inject.Inject;

/**
 * First step of connecting a telematics unit: a unit built into the car, or a plug-in unit that
 * the user puts into the diagnostic socket first.
 */
public class CarConnectionTypeActivity extends BaseActivity {

    @Inject
    CarConnectionTypeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel(viewModel);
        findViewById(R.id.close_btn).setOnClickListener(v -> viewModel.close());
        findViewById(R.id.type_built_in).setOnClickListener(v -> viewModel.selectBuiltIn());
        findViewById(R.id.type_plugin).setOnClickListener(v -> viewModel.selectPlugin());
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_car_connection_type;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
