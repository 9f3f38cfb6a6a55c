/*
 * Hosts the roadside assistance flow and keeps its visible child screen in step with the
 * interactor. It subscribes to the interactor's data-state, flow-state and error streams. Each
 * flow state is looked up in a map filled in onCreate and swapped in as the current screen.
 * CONNECTING also starts the interactor's wait for a device connection. init() asks the interactor
 * to load again: once at creation, and again after a successful membership, proof-of-ownership or
 * device-block result. The interactor is disposed when the activity is destroyed.
 */
package com.ralvadex.dm.lib.features.roadassist.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;
import com.ralvadex.dm.lib.features.roadassist.models.RoadAssistState;
import com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class RoadAssistActivity extends BaseActivity {

    /**
     * Zoom level that both map fragments use when centering on a device or user location.
     */
    public static final int DEFAULT_ZOOM = 14;

    /**
     * Maps each flow state to the screen key handed to the router, so a state missing from this
     * map gives replaceScreen a null key.
     */
    private final Map<RoadAssistState, String> screens = new HashMap<>();

    @Inject RoadSideAssistanceInteractor interactor;
    @Inject RoadSideAssistanceNavigator navigator;

    private DataContainer content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        content = findViewById(R.id.content);

        setNavigator(navigator);

        // The keys are filled before the state stream is subscribed, because every emitted state
        // is looked up here.
        screens.put(RoadAssistState.MAP_LIST, "KEY_RSA_MAP_LIST");
        screens.put(RoadAssistState.MAP, "KEY_RSA_MAP");
        screens.put(RoadAssistState.LIST, "KEY_RSA_LIST");
        screens.put(RoadAssistState.CONNECTING, "KEY_RSA_CONNECTING");
        screens.put(RoadAssistState.MEMBERSHIP_EXPIRED, "KEY_RSA_MEMBERSHIP_EXPIRED");
        screens.put(RoadAssistState.PROVE_OF_OWNERSHIP, "KEY_RSA_PROVE_OF_OWNERSHIP");

        init();

        registerDisposable(interactor.getDataStateObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::setDataState, Timber::e),
                        interactor.getRoadAssistStateObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(roadAssistState -> {
                                    // The connection wait starts as a side effect before the state
                                    // reaches onRoadAssistActivityStateChanged and its screen is
                                    // swapped in.
                                    if (roadAssistState == RoadAssistState.CONNECTING) {
                                        interactor.startWaitingForConnectionToDevice();
                                    }
                                })
                                .subscribe(this::onRoadAssistActivityStateChanged, Timber::e),
                        interactor.getErrorObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::showError, Timber::e));
        // Subscriptions owned by the interactor are registered together with the activity's own.
        registerDisposable(interactor.getDisposables());

        // Logs the opening only on a fresh start, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            analytics.log(R.string.RSA_Main_ScreenOpened);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // result of the telematics device screen
        getRouter().setResultListener(Screens.TELEMATICS.REQUEST_DEVICE_BLOCK, data -> {
            // Only a Bundle that has the success key is handled. A proof-of-ownership failure wins
            // over the success flag: poo=true with success=true still reports the ownership
            // failure, while success alone reloads through init.
            if (data != null) {
                Bundle bundle = (Bundle) data;
                if (bundle.containsKey("bundle_device_block_success")) {
                    boolean pooFailed = bundle.getBoolean("bundle_device_block_poo", false);
                    boolean blockSuccess = bundle.getBoolean("bundle_device_block_success", false);
                    if (pooFailed) {
                        interactor.onProofOwnershipException();
                    } else if (blockSuccess) {
                        init();
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The listener is added in onResume and removed here, so it is registered only while the
        // activity is resumed.
        getRouter().removeResultListener(Screens.TELEMATICS.REQUEST_DEVICE_BLOCK);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        interactor.dispose();
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_roadassist;
    }

    @Override
    protected boolean isHasNavigationDrawer() {
        return true;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getRoadAssistModule(this);
    }

    /**
     * The current screen is replaced rather than stacked, using the key mapped for the new state.
     */
    protected void onRoadAssistActivityStateChanged(RoadAssistState state) {
        getRouter().replaceScreen(screens.get(state));
    }

    protected void setDataState(DataState dataState) {
        content.setDataState(dataState);
    }

    /**
     * The throwable itself is not used, so every error shows the same generic request-error
     * message.
     */
    protected void showError(Throwable e) {
        new MessageErrorDialog.Builder(this)
                .description(getString(R.string.bcall_request_error))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // membership screen result
        if (requestCode == Screens.MEMBERSHIP.getRequestCode() &&
            resultCode == Activity.RESULT_OK && data.getExtras() != null &&
            data.getBooleanExtra("BUNDLE_MEMBERSHIP_SUCCESS", false)) {
            // A successful membership result reloads through init.
            init();
        }
        // proof of ownership screen result
        if (requestCode == Screens.PROOF_OF_OWNERSHIP.getRequestCode()) {
            if (resultCode == Activity.RESULT_OK && data.getExtras() != null &&
                data.getBooleanExtra("BUNDLE_POO_SUCCESS", false)) {
                init();
            }
        } else {
            // Every request code except proof of ownership reaches the base handler, including
            // membership codes already handled above.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Marks the content READY only when the interactor's init completes. An error is just logged,
     * so the data state stays as it was.
     */
    protected void init() {
        registerDisposable(interactor.init()
                                .subscribe(() -> {
                                    setDataState(DataState.READY);
                                }, Timber::e));
    }
}
