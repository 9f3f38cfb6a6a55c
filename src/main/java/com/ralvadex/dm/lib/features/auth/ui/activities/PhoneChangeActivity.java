/*
 * Hosts the phone-change screens in an empty layout without a toolbar, with the flow, router and
 * navigator injected from the PhoneChangeModule scope that createModule returns. When the activity
 * starts fresh, the flow's first screen arrives asynchronously and the router replaces the current
 * screen with it on the main thread. A failure is logged and nothing is routed.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.auth.di.PhoneChangeModule;
import com.ralvadex.dm.lib.features.auth.logic.PhoneChangeFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

/**
 * Hosts the phone number change flow.
 */
public class PhoneChangeActivity extends BaseActivity {
    @Inject
    PhoneChangeFlow flow;
    @Inject
    MainRouter router;
    @Inject
    AuthNavigator navigator;

    @Override
    protected Module createModule() {
        return new PhoneChangeModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);

        // Skipped when recreating, so the screen shown before recreation stays in place instead of
        // being reset to the start screen.
        if (savedInstanceState == null) {
            registerDisposable(flow.getStartScreen()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(router::replaceScreen, Timber::e));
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
