/*
 * Hosts the car settings flow. The injected navigator is installed first, the wizard opens the
 * first screen on a fresh launch, and a proof-of-ownership result is handed to the wizard, which
 * may reopen the settings. Dependencies come from the car settings module built by createModule.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard;
import com.ralvadex.dm.lib.features.settings.routing.SettingsNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * The settings of the current car (valet and service mode, health check, car care, driver comfort,
 * trip logbook). An expired proof of ownership shows its notice instead.
 */
public class CarSettingsActivity extends BaseActivity {

    @Inject
    SettingsNavigator navigator;
    @Inject
    CarSettingsWizard wizard;

    public static Intent getCreateIntent(android.content.Context context) {
        return new Intent(context, CarSettingsActivity.class);
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getCarSettingsModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before wizard.start, so the first screen key already has a navigator.
        setNavigator(navigator);
        // Skipped after recreation, so the restored screen is not replaced.
        if (savedInstanceState == null) {
            wizard.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the proof-of-ownership request code is handled here; every other result goes to the
        // base class.
        if (requestCode == Screens.PROOF_OF_OWNERSHIP.getRequestCode()) {
            // A cancelled result, or one without data, is ignored, and the current screen stays as
            // it is.
            if (resultCode == RESULT_OK && data != null) {
                // The wizard checks the success flag in these extras and reopens the settings only
                // when it is true.
                wizard.onProofOfOwnershipResult(data.getExtras());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
