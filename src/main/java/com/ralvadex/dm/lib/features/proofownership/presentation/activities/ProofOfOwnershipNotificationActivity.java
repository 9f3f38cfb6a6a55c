/*
 * Hosts the proof-of-ownership notification screen. createModule builds the injection module from
 * the vehicle passed in the intent extras. onCreate replaces the content with the notification
 * screen and hands it every extra. A RESULT_OK from the process screen is passed on, and then this
 * activity closes.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipNavigator;

import javax.inject.Inject;

public class ProofOfOwnershipNotificationActivity extends BaseActivity {

    @Inject
    ProofOfOwnershipNavigator navigator;
    @Inject
    MainRouter router;

    @Override
    protected toothpick.config.Module createModule() {
        // Falls back to UserVehicle.NULL when there are no extras or no BUNDLE_VEHICLE key, so the
        // module is always built with a vehicle object.
        UserVehicle userVehicle = UserVehicle.NULL;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("BUNDLE_VEHICLE")) {
            userVehicle = (UserVehicle) bundle.getSerializable("BUNDLE_VEHICLE");
        }
        return getModulesProvider().getProofOfOwnershipModule(this, userVehicle);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(navigator);

        // Copies every intent extra into a fresh bundle. With no extras, the screen gets an empty
        // bundle rather than null.
        Bundle arguments = new Bundle();
        if (getIntent().getExtras() != null) {
            arguments.putAll(getIntent().getExtras());
        }
        router.replaceScreen("KEY_POO_NOTIFICATION", arguments);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the proof of ownership process screen
        if (requestCode == Screens.PROOF_OF_OWNERSHIP.getRequestCode()) {
            // Only RESULT_OK forwards the data and finishes. A cancelled process screen leaves
            // this activity open.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        } else {
            // Other request codes get the base activity's handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
