/*
 * Shows the confirmation screen after a roadside assistance request, and tapping OK leaves it
 * through the router.
 */
package com.ralvadex.dm.lib.features.roadassist.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class RequestSentActivity extends BaseActivity {

    @Inject
    RoadSideAssistanceNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rsa_request_sent);

        // The injected navigator goes to the base activity before the OK handler, which issues a
        // router command, is installed.
        setNavigator(navigator);

        findViewById(R.id.btn_ok).setOnClickListener(v -> getRouter().exit());
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getRoadAssistModule(this);
    }
}
