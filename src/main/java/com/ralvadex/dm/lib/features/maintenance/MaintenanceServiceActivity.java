/*
 * Starts the maintenance service screen and picks its mode from the launch intent. A service id
 * opens an existing request in viewer mode. Otherwise a creator is started from an InitState,
 * which is filled from the request-info extra or, failing that, the dealer-id extra. The navigator
 * and view model must be set and registered before either init call, because those calls drive the
 * screens.
 */
package com.ralvadex.dm.lib.features.maintenance;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.features.maintenance.model.InitState;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceNavigator;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.activities.UserVehicleBaseServiceActivity;

import javax.inject.Inject;

import toothpick.config.Module;

public class MaintenanceServiceActivity extends UserVehicleBaseServiceActivity {

    @Inject
    MaintenanceServiceViewModel viewModel;

    @Inject
    MaintenanceNavigator navigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getMaintenanceModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so the injected fields already hold their instances when they
        // are handed to the base activity.
        setNavigator(navigator);
        registerViewModel(viewModel);

        Intent intent = getIntent();

        // The service-id extra takes precedence over both creator extras: an intent carrying the
        // service id and a dealer id opens the viewer, and the dealer id is ignored.
        if (intent != null && intent.hasExtra("KEY_SERVICE_ID")) {
            // Init request viewer
            String serviceId = intent.getStringExtra("KEY_SERVICE_ID");
            viewModel.initViewer(serviceId);
        } else {
            // Init request creator
            InitState initState = new InitState();

            // Request info takes precedence over the dealer-id extra. It supplies dealer, default
            // description, default grid item and contacts together.
            if (intent != null && intent.hasExtra("KEY_REQUEST_INFO")) {
                DealRequestInfoParams params = (DealRequestInfoParams) intent.getSerializableExtra("KEY_REQUEST_INFO");

                initState.setDealerId(params.getDealerId());
                initState.setDescription(params.getRequestDefaultDescription());
                initState.setMaintenanceGridItemId(params.getRequestDefaultMaintenanceGridItemId());
                initState.setContactsIds(params.getContactsIds());

            } else if (intent != null && intent.hasExtra("KEY_DEALER_ID")) {
                // With neither extra present, the creator starts from a default InitState.
                initState.setDealerId(intent.getStringExtra("KEY_DEALER_ID"));
            }

            viewModel.initCreator(initState);
        }
    }
}
