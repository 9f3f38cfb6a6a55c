/*
 * Hosts the health request flow. Every intent it receives, at creation and later through
 * onNewIntent while already running, has its extras handed to HealthWizard.openRequestPush. Its
 * navigator and module come from the request-specific health setup.
 */
package com.ralvadex.dm.lib.features.health.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.health.routing.HealthRequestNavigator;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

import javax.inject.Inject;

import toothpick.config.Module;

public class HealthRequestActivity extends BaseActivity {

    @Inject HealthRequestNavigator healthNavigator;
    @Inject HealthWizard wizard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(healthNavigator);

        openPush(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        openPush(intent);
    }

    protected void openPush(Intent intent) {
        Bundle arguments = intent.getExtras();

        wizard.openRequestPush(arguments);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getHealthRequestModule(this);
    }
}
