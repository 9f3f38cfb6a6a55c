/*
 * Runs the proof-of-ownership flow of one vehicle. createModule reads the vehicle and the
 * car-connection flag from the launching extras and hands them to the modules provider, and
 * onCreate attaches the injected navigator. A first start opens the readiness screen, and the
 * activity has no toolbar over the empty layout.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Runs the proof-of-ownership process of a vehicle: the device readiness, the process itself and
 * its success. The success result goes back to the caller with the reloaded vehicle.
 */
public class ProofOfOwnershipActivity extends BaseActivity {

    @Inject
    ProofOfOwnershipNavigator navigator;
    @Inject
    MainRouter router;

    @Override
    protected Module createModule() {
        // The defaults used when the extras are missing or lack a key: UserVehicle.NULL and false.
        UserVehicle userVehicle = UserVehicle.NULL;
        boolean fromCarConnection = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(Screens.PROOF_OF_OWNERSHIP.BUNDLE_VEHICLE)) {
                userVehicle = (UserVehicle) bundle.getSerializable(Screens.PROOF_OF_OWNERSHIP.BUNDLE_VEHICLE);
            }
            // An absent flag reads as false.
            fromCarConnection = bundle.getBoolean(Screens.PROOF_OF_OWNERSHIP.BUNDLE_FROM_CAR_CONNECTION, false);
        }
        // The car-connection flag fills both boolean arguments of the modules provider.
        return getModulesProvider().getProofOfOwnershipModule(this, userVehicle, fromCarConnection, fromCarConnection);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        // This runs only on a first start, so recreation keeps the restored screen instead of
        // reopening readiness.
        if (savedInstanceState == null) {
            router.replaceScreen(Screens.PROOF_OF_OWNERSHIP.KEY_POO_READINESS);
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
