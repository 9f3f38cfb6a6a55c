/*
 * Starts the test-drive flow in one of two modes, chosen from the launching intent. If the intent
 * has a service id extra, the view model shows that request. Otherwise it creates a new request,
 * starting from the deal's request info or a bare dealer id. Both injected objects are handed to
 * the base activity before either mode starts.
 */
package com.ralvadex.dm.lib.features.testdrive;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.activities.BaseServiceActivity;
import com.ralvadex.dm.lib.features.testdrive.model.InitState;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveNavigator;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Hosts the test-drive request flow: a service id opens a sent request; otherwise a new request
 * starts from the deal's dealer and car, or from a dealer id.
 */
public class TestDriveServiceActivity extends BaseServiceActivity {

    @Inject
    TestDriveServiceViewModel viewModel;

    @Inject
    TestDriveNavigator navigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getTestdriveModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        registerViewModel(viewModel);

        Intent intent = getIntent();
        // The service id outranks the other extras: when it is present, the request-info and
        // dealer id extras are not read.
        if (intent != null && intent.hasExtra("KEY_SERVICE_ID")) {
            viewModel.initViewer(intent.getStringExtra("KEY_SERVICE_ID"));
        } else {
            InitState initState = new InitState();
            // Request info is checked before a dealer id. With neither extra, or with no intent at
            // all, initCreator gets an empty InitState.
            if (intent != null && intent.hasExtra("KEY_REQUEST_INFO")) {
                // The extra must hold a DealRequestInfoParams, or the cast throws
                // ClassCastException. A null value stored under this key would throw
                // NullPointerException on the next line.
                DealRequestInfoParams params = (DealRequestInfoParams) intent.getSerializableExtra("KEY_REQUEST_INFO");
                initState.setDealerId(params.getDealerId());
                initState.setCatalogVehicleId(params.getRequestDefaultCatalogCarId());
                initState.setContactsIds(params.getContactsIds());
            } else if (intent != null && intent.hasExtra("KEY_DEALER_ID")) {
                initState.setDealerId(intent.getStringExtra("KEY_DEALER_ID"));
            }
            // Runs for every creation case, so the view model always receives a state object,
            // never null.
            viewModel.initCreator(initState);
        }
    }
}
