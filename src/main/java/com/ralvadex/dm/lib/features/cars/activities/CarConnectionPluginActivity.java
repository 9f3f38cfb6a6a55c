/*
 * Shows how to plug the unit into the car. The next button hands over to
 * CarConnectionPluginViewModel, which opens the identification methods and finishes this activity,
 * and the close button finishes it.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionPluginViewModel;

import javax.inject.Inject;

/**
 * How to plug the unit into the car; then the user picks how to identify it.
 */
public class CarConnectionPluginActivity extends BaseActivity {

    @Inject
    CarConnectionPluginViewModel viewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, CarConnectionPluginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration ties the injected view model to this activity before the buttons can use
        // it.
        registerViewModel(viewModel);
        findViewById(R.id.close_btn).setOnClickListener(v -> viewModel.close());
        // The next button moves on without passing any vehicle, because the plug-in path always
        // starts a new connection.
        findViewById(R.id.next).setOnClickListener(v -> viewModel.next());
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_car_connection_plugin;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
