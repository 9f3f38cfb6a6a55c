/*
 * Starts the service history flow for the vehicle carried in the launching intent. The injected
 * navigator is installed first, and then the wizard picks the first screen. Dependencies come from
 * the service history module that createModule supplies.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryNavigator;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Hosts the service history of the vehicle passed in the extras; its screens are fragments in
 * R.id.content, each with its own toolbar.
 */
public class ServiceHistoryActivity extends BaseActivity {

    /**
     * Set through setNavigator in onCreate before the wizard's first routing call, so the first
     * screen key already has a navigator to handle it.
     */
    @Inject
    ServiceHistoryNavigator navigator;

    @Inject
    ServiceHistoryWizard wizard;

    @Override
    protected Module createModule() {
        return getModulesProvider().getServiceHistoryModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        // Runs only on a fresh launch: start calls replaceScreen, so running it after recreation
        // would replace the restored screen.
        if (savedInstanceState == null) {
            // The vehicle is read under the same key that ServiceHistoryScreens.openServiceHistory
            // writes it with.
            wizard.start((UserVehicle) getIntent().getSerializableExtra(ServiceHistoryWizard.BUNDLE_VEHICLE));
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }
}
