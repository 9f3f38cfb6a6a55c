/*
 * Hosts the account-deletion screens in an empty layout without a toolbar. createModule supplies
 * the DeleteUserModule scope, and the flow, router and navigator fields are injected from it. On a
 * fresh start, onCreate asks the flow for its first screen and has the router replace the current
 * screen with it on the main thread; errors are only logged.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.auth.di.DeleteUserModule;
import com.ralvadex.dm.lib.features.auth.logic.DeleteUserFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

/**
 * Confirms the PIN, then deletes the account.
 */
public class DeleteUserActivity extends BaseActivity {
    @Inject
    DeleteUserFlow flow;
    @Inject
    MainRouter router;
    @Inject
    AuthNavigator navigator;

    @Override
    protected Module createModule() {
        return new DeleteUserModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);

        // A non-null bundle means recreation, and the start screen is requested only on a fresh
        // start so the screen shown before recreation is not replaced.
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
