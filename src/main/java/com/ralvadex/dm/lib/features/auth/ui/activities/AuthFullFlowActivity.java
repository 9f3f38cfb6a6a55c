/*
 * Hosts the authentication flow in an activity with no toolbar, using the empty layout as a
 * container for the screens the router places in it. On first creation it asks AuthFullFlow for
 * the start screen, moves the result to the main thread and hands it to MainRouter.replaceScreen.
 * Errors are logged with Timber.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.auth.di.AuthFullFlowModule;
import com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class AuthFullFlowActivity extends BaseActivity {
    @Inject
    AuthFullFlow authFullFlow;
    @Inject
    MainRouter router;
    @Inject
    AuthNavigator navigator;

    @Override
    protected Module createModule() {
        return new AuthFullFlowModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is installed before any screen is requested, so the replaceScreen call
        // below has a navigator to act on.
        setNavigator(navigator);

        // A recreated activity carries a non-null savedInstanceState, so the start screen is
        // requested only once and an existing screen is not replaced again.
        if (savedInstanceState == null) {
            registerDisposable(authFullFlow.getStartScreen()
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

    @Override
    protected boolean isSystemActivity() {
        return true;
    }
}
