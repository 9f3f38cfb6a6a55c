/*
 * Hosts the dashboard in an empty layout with the navigation drawer and no toolbar, and leaves its
 * content to the injected DashboardWizard. The wizard starts on every creation, and again when the
 * membership screen returns RESULT_OK. Its listeners are attached only between onResume and
 * onPause. A proof-of-ownership result that carries data is passed to the wizard as extras.
 */
package com.ralvadex.dm.lib.features.dashboard.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardNavigator;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard;

import javax.inject.Inject;

import toothpick.config.Module;

public class DashboardActivity extends BaseActivity {

    @Inject DashboardNavigator navigator;
    @Inject DashboardWizard wizard;

    @Override
    protected Module createModule() {
        return getModulesProvider().getDashboardModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.nav_dashboard);
        setNavigator(navigator);
        // Runs on every onCreate, including after a recreation.
        wizard.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wizard.addListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with addListeners in onResume, so no wizard listener stays attached while the
        // activity is paused.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Screens.MEMBERSHIP.getRequestCode() && resultCode == RESULT_OK) {
            wizard.start();
        }
        // The proof-of-ownership result is handled only here and never reaches super. Any other
        // code, including membership, still goes to super.
        if (requestCode == Screens.PROOF_OF_OWNERSHIP.getRequestCode()) {
            if (resultCode == RESULT_OK && data != null) {
                wizard.onProofOfOwnershipResult(data.getExtras());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
