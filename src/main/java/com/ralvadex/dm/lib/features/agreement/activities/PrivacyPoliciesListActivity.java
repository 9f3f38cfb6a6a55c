/*
 * Hosts the privacy policy list inside the empty container layout, with a back button in the
 * toolbar and the privacy-and-security title, and takes its dependencies from the EULA module.
 */
package com.ralvadex.dm.lib.features.agreement.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.agreement.routing.PrivacyPolicyNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Lists the privacy policies the user has accepted; a row opens the policy.
 */
public class PrivacyPoliciesListActivity extends BaseActivity {

    @Inject
    PrivacyPolicyNavigator navigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getEulaModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected navigator is installed before the router is asked to show a screen.
        setNavigator(navigator);
        setToolbarBackButton();
        setTitle(R.string.settings_privacy_and_security);
        // The list screen is opened only on a fresh start. After recreation the restored screen
        // stays in place and is not replaced again.
        if (savedInstanceState == null) {
            getRouter().replaceScreen(Screens.EULA.KEY_PRIVACY_POLICIES_LIST);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }
}
