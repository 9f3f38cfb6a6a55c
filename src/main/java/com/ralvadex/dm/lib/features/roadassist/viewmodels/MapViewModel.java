/*
 * Backs the map-only roadside assistance screen. It exposes the interactor's location, address,
 * label and availability observables to the view. It also starts a request or a EULA lookup that
 * navigates on success, and copies an address through the interactor. Its one constructor
 * subscription watches the fine-location permission together with the vehicle connection, only to
 * show a dialog once that explains how to turn location on. Unlike MapListViewModel, it keeps no
 * map-visibility state.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import android.Manifest;
import android.content.ClipboardManager;
import android.util.Pair;

import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.Eula;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.permission.PermissionState;
import com.ralvadex.dm.lib.commons.permission.PermissionsResolver;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class MapViewModel extends BaseViewModel {

    private final RoadSideAssistanceInteractor interactor;

    private final MainRouter router;
    private final LocalInfoStorage localInfoStorage;

    @Inject
    public MapViewModel(BaseActivity activity,
                        AccessManager accessManager,
                        RoadSideAssistanceInteractor interactor,
                        MainRouter router,
                        LocalInfoStorage localInfoStorage) {
        super(activity, accessManager);

        this.interactor = interactor;
        this.router = router;

        this.localInfoStorage = localInfoStorage;

        // combineLatest waits for both sources. A connected vehicle reports GRANTED whatever the
        // real permission is, so the dialog never appears while the vehicle is connected.
        registerDisposable(
                Observable.combineLatest(
                        PermissionsResolver.getPermissionStateObservable(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION),
                        isVehicleConnectedObservable(), (permissionState, isVehicleConnected) -> isVehicleConnected ? PermissionState.GRANTED : permissionState)
                        .subscribe((PermissionState permissionState) -> {
                            // Only the blocked or never-asked state triggers anything, and only
                            // while the stored flag is false; DENIED and GRANTED emissions are
                            // ignored here.
                            if (permissionState == PermissionState.BLOCKED_OR_NEVER_ASKED && !localInfoStorage.isLocationOnRoadAssistAskedBefore()) {
                                PermissionsResolver.getBlockedPermissionDialogFragment(
                                        getString(R.string.location_prompt_title),
                                        getString(R.string.location_prompt_text),
                                        Pair.create(R.drawable.ic_32_settings_secondary, getString(R.string.location_prompt_step1)),
                                        Pair.create(R.drawable.ic_32_location_secondary, getString(R.string.location_prompt_step2)),
                                        Pair.create(R.drawable.ic_32_switcher, getString(R.string.location_prompt_step3))
                                )
                                        .show(getBaseActivity().getSupportFragmentManager(), "tag");
                                // The flag is set after the dialog is shown, so later emissions of
                                // the same state skip it. MapListViewModel checks and sets the
                                // same LocalInfoStorage flag.
                                localInfoStorage.setLocationOnRoadAssistAskedBefore(true);
                            }
                        }, throwable -> {
                            // Without a known state the dialog is simply not shown.
                        })
        );
    }

    private Observable<Boolean> isVehicleConnectedObservable() {
        return interactor.isVehicleConnectedObservable();
    }

    public Observable<DirectionLocation> getDeviceLocationObservable() {
        return interactor.getDeviceLocationObservable();
    }

    public Observable<LatLng> getUserLocationObservable() {
        return interactor.getUserLocationObservable();
    }

    public Observable<String> getAddressObservable() {
        return interactor.getAddressObservable();
    }

    public Observable<Integer> getLocationLabelObservable() {
        return interactor.getLocationLabelObservable();
    }

    public Observable<Boolean> getRequestAssistanceAvailableObservable() {
        return interactor.getRequestAssistanceAvailableObservable();
    }

    /**
     * The result is observed on the main thread. The base observer's onSuccess runs first, then
     * the request-sent screen opens with the phone number from the response.
     */
    public void makeRequest() {
        registerDisposable(interactor.makeRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<BCallCreateResponse>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(BCallCreateResponse bCall) {
                        super.onSuccess(bCall);
                        router.navigateTo(Screens.ROAD_SIDE_ASSISTANCE.createRequestSent(bCall.getPhone()));
                    }
                }));
    }

    /**
     * Same pattern as makeRequest: once the base observer's success handling has run, the fetched
     * Eula's link is passed to the agreement screen.
     */
    public void showEula() {
        registerDisposable(interactor.showEula()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<Eula>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Eula eula) {
                        super.onSuccess(eula);
                        router.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(eula.getLink()));
                    }
                }));
    }

    /**
     * Delegates directly; the interactor decides how the address is placed on the clipboard.
     */
    public void copyAddress(ClipboardManager clipboardManager, String address) {
        interactor.copyAddress(clipboardManager, address);
    }
}
