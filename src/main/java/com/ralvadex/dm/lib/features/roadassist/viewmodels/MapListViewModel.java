/*
 * Drives the combined map-and-list roadside assistance screen. The constructor starts two
 * subscriptions. One rebuilds phoneNumbersList from the interactor's phone numbers. The other
 * combines the fine-location permission state with the vehicle connection state; it decides
 * whether the map is shown and, once, shows a dialog explaining how to enable location. Most other
 * methods pass interactor observables through, or start interactor calls whose success navigates
 * to the request-sent or EULA screen.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Pair;

import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.RoadAssistanceItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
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
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MapListViewModel extends BaseViewModel {

    private final RoadSideAssistanceInteractor interactor;

    private final MainRouter router;
    private final LocalInfoStorage localInfoStorage;

    private final ObservableList<Object> phoneNumbersList = new ObservableList<>();
    /**
     * Keeps the latest map-visibility decision and replays it to each new subscriber, so a view
     * that subscribes late still gets the current value. Before the first decision it emits
     * nothing.
     */
    private final BehaviorSubject<Boolean> mapVisibleSubject = BehaviorSubject.create();

    @Inject
    @SuppressLint("CheckResult")
    public MapListViewModel(BaseActivity activity,
                            AccessManager accessManager,
                            RoadSideAssistanceInteractor interactor,
                            MainRouter router,
                            LocalInfoStorage localInfoStorage) {
        super(activity, accessManager);

        this.interactor = interactor;
        this.router = router;

        this.localInfoStorage = localInfoStorage;

        // combineLatest emits only after both the permission source and the connection source have
        // emitted. A connected vehicle turns any permission state into GRANTED, so a DENIED
        // permission with the vehicle connected still shows the map.
        registerDisposable(
                interactor.getPhoneNumbersObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPhoneNumbersList, Timber::e),
                Observable.combineLatest(PermissionsResolver.getPermissionStateObservable(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION),
                        isVehicleConnectedObservable(), (permissionState, isVehicleConnected) -> isVehicleConnected ? PermissionState.GRANTED : permissionState)
                        .subscribe((PermissionState permissionState) -> {
                            // The explanation dialog appears only for a blocked or never-asked
                            // permission that has not been asked about before. Setting the flag
                            // right after showing it stops the dialog from repeating on later
                            // emissions.
                            if (permissionState == PermissionState.BLOCKED_OR_NEVER_ASKED && !localInfoStorage.isLocationOnRoadAssistAskedBefore()) {
                                PermissionsResolver.getBlockedPermissionDialogFragment(
                                        getString(R.string.location_prompt_title),
                                        getString(R.string.location_prompt_text),
                                        Pair.create(R.drawable.ic_32_settings_secondary, getString(R.string.location_prompt_step1)),
                                        Pair.create(R.drawable.ic_32_location_secondary, getString(R.string.location_prompt_step2)),
                                        Pair.create(R.drawable.ic_32_switcher, getString(R.string.location_prompt_step3))
                                )
                                        .show(getBaseActivity().getSupportFragmentManager(), "tag");
                                localInfoStorage.setLocationOnRoadAssistAskedBefore(true);
                                // The map is hidden alongside the dialog.
                                mapVisibleSubject.onNext(false);
                            } else {
                                // A blocked or never-asked state after the dialog has already been
                                // shown matches neither branch, so the map keeps the visibility it
                                // was last given.
                                if (permissionState == PermissionState.DENIED) {
                                    mapVisibleSubject.onNext(false);
                                } else if (permissionState == PermissionState.GRANTED) {
                                    mapVisibleSubject.onNext(true);
                                }
                            }
                        }, Timber::e)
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

    public ObservableList<Object> getPhoneNumbersList() {
        return phoneNumbersList;
    }

    public Observable<Boolean> getRequestAssistanceAvailableObservable() {
        return interactor.getRequestAssistanceAvailableObservable();
    }

    public Observable<Boolean> getMapVisibleObservable() {
        // hide() hands out a plain Observable, so views can read visibility but cannot push values
        // into the subject.
        return mapVisibleSubject.hide();
    }

    public void makeCall(Context context, RoadAssistanceItem number) {
        interactor.makeCall(context, number);
    }

    /**
     * The subscription is registered with the base view model like the others here. On success,
     * the phone number from the BCallCreateResponse is passed to the request-sent screen.
     */
    public void makeRequest() {
        registerDisposable(interactor.makeRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<BCallCreateResponse>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(BCallCreateResponse bCall) {
                        // The base observer's success handling runs before navigation.
                        super.onSuccess(bCall);

                        router.navigateTo(Screens.ROAD_SIDE_ASSISTANCE.createRequestSent(bCall.getPhone()));
                    }
                }));
    }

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

    public void copyAddress(ClipboardManager clipboardManager, String address) {
        interactor.copyAddress(clipboardManager, address);
    }

    /**
     * Unlike ListViewModel, the title is added even when data is empty, so an empty result still
     * shows the section heading on its own.
     */
    protected void setPhoneNumbersList(List<RoadAssistanceItem> data) {
        phoneNumbersList.clear();
        phoneNumbersList.add(new ListTitle(R.string.roadassist_call_section));
        phoneNumbersList.addAll(data);
    }
}
