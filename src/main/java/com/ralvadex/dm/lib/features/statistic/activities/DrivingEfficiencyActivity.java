/*
 * Builds its scope from the driving efficiency module and installs that scope's navigator. On
 * first creation only, it replaces the empty content with the route screen or the weekly screen.
 */
package com.ralvadex.dm.lib.features.statistic.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Shows the driving efficiency of a route when the intent names one (REF_ID), else of the last
 * seven days.
 */
public class DrivingEfficiencyActivity extends BaseActivity {

    @Inject DrivingEfficiencyNavigator navigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getDrivingEfficiencyModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before the router is asked for a screen below.
        setNavigator(navigator);
        // After recreation the restored fragment is kept, so the start screen is opened only when
        // there is no saved state.
        if (savedInstanceState == null) {
            // A missing extra gives null, which leads to the weekly screen.
            String refId = getIntent().getStringExtra(Screens.DRIVING_EFFICIENCY.REF_ID);
            if (refId != null) {
                getRouter().replaceScreen(Screens.DRIVING_EFFICIENCY.createRouteScreen(refId));
            } else {
                getRouter().replaceScreen(Screens.DRIVING_EFFICIENCY.createWeeklyScreen());
            }
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }
}
