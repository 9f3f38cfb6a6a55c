/*
 * Hosts the history screens in an empty layout, with the navigation drawer and no toolbar.
 * Creation sets the title, installs the injected navigator and starts the wizard. The wizard's
 * listeners are attached only between resume and pause. Results from the membership and proof of
 * ownership screens restart the wizard or hand it the returned extras.
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard;

import javax.inject.Inject;

import toothpick.config.Module;

public class HistoryActivity extends BaseActivity {

    @Inject TelematicsNavigator navigator;
    @Inject TelematicsWizard wizard;

    @Override
    protected Module createModule() {
        // The module binds the navigator, wizard, interactor, storage and view models this
        // activity and its fragments inject.
        return getModulesProvider().getHistoryModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.nav_history);
        setNavigator(navigator);
        wizard.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added on resume and removed on pause, so the wizard only reacts while the activity is in
        // the foreground.
        wizard.addListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wizard.removeListeners();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isHasNavigationDrawer() {
        return true;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    /**
     * A membership result restarts the wizard only on RESULT_OK, and it still falls through to the
     * else branch, so super also receives it. A proof of ownership result is never passed to
     * super. It is acted on only when it is RESULT_OK and carries data, and otherwise it is
     * dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10000: membership screen, 4352: proof of ownership screen
        if (requestCode == Screens.MEMBERSHIP.getRequestCode() && resultCode == RESULT_OK) {
            wizard.start();
        }
        if (requestCode == Screens.PROOF_OF_OWNERSHIP.getRequestCode()) {
            if (resultCode == RESULT_OK && data != null) {
                wizard.onProofOfOwnershipResult(data.getExtras());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
