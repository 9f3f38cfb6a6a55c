/*
 * Hosts the unlock screens of the PinCheckModule scope in an empty layout without a toolbar. On a
 * fresh start it routes to the flow's first screen. On every creation it registers a router result
 * listener under the phone-change request code. Any result arriving there, whatever its value,
 * makes the flow accept the agreement and replaces the screen with the one the flow returns.
 * onDestroy removes that listener.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.auth.di.PinCheckModule;
import com.ralvadex.dm.lib.features.auth.logic.PinCheckFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

/**
 * Unlocks the app with the PIN. The agreement screen that the flow may open reports back here, and the flow then goes on.
 */
public class PinCheckActivity extends BaseActivity {
    @Inject
    PinCheckFlow flow;
    @Inject
    MainRouter router;
    @Inject
    AuthNavigator navigator;

    @Override
    protected Module createModule() {
        return new PinCheckModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        // The agreement screen is opened for a result under this code by AuthNavigator.
        router.setResultListener(Screens.AUTH.PHONE_CHANGE_REQUEST_CODE, result ->
                registerDisposable(flow.acceptEula()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(router::replaceScreen, Timber::e)));

        // The result listener above is set on every creation, including recreation, but the start
        // screen is requested only when there is no saved state.
        if (savedInstanceState == null) {
            registerDisposable(flow.getStartScreen()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(router::replaceScreen, Timber::e));
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the setResultListener in onCreate, so the router holds no listener whose
        // lambda still refers to this destroyed activity.
        router.removeResultListener(Screens.AUTH.PHONE_CHANGE_REQUEST_CODE);
        super.onDestroy();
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
