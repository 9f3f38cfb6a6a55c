/*
 * Backs the screen that lists the user's vehicles. It combines the repository's vehicle list with
 * the current vehicle into one list, headed by a title row, and exposes that list and a DataState
 * to the UI. Loading starts in the constructor and stays subscribed, so each later emission from
 * either repository stream rebuilds the whole list. The click handlers add a vehicle (choosing the
 * screen from the app settings), switch the current vehicle, open a vehicle's profile, or delete a
 * vehicle and then refetch the list. Every subscription goes through registerDisposable.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AvailableFeatures;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VehiclesListViewModel extends BaseViewModel {

    private final AppConfig appConfig;

    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final ApplicationRepositoryRx appRepository;
    private final NscIdProvider nscIdProvider;

    private final MainRouter router;
    /**
     * Holds the title row followed by one UserVehicleListItem per vehicle. It is typed as Object
     * because two kinds of row share the list.
     */
    private ObservableList<Object> listOfCars = new ObservableList<>();

    @Inject
    public VehiclesListViewModel(BaseActivity baseActivity,
                                 AccessManager accessManager,
                                 VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                 AppConfig appConfig,
                                 ApplicationRepositoryRx appRepository,
                                 NscIdProvider nscIdProvider,
                                 MainRouter router) {
        super(baseActivity, accessManager);
        this.appConfig = appConfig;
        this.userVehiclesRepository = userVehiclesRepository;
        this.appRepository = appRepository;
        this.nscIdProvider = nscIdProvider;
        this.router = router;
        // Loading begins as soon as the object exists, so the UI can bind to the list and the data
        // state right away.
        init();
    }

    public void init() {
        loadData();
    }

    public ObservableList<Object> getObservableList() {
        return listOfCars;
    }

    private void loadData() {
        // Set before subscribing, so the UI shows progress until the first combined result arrives
        // or the load fails.
        dataState.set(DataState.LOADING);

        // combineLatest waits until both streams have emitted once. After that it calls
        // handleVehicles with the newest value from each stream whenever either one emits. The
        // mapping runs on whatever thread the repository emits on; only the result is moved to the
        // main thread.
        registerDisposable(
                Observable.combineLatest(
                        userVehiclesRepository.observeUserVehicles(),
                        userVehiclesRepository.observeCurrentUserVehicle(),
                        this::handleVehicles)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onLoadComplete,
                                this::onLoadError
                        )
        );
    }

    private List<Object> handleVehicles(List<UserVehicle> userVehicles, Optional<UserVehicle> currentUserVehicleOptional) {
        List<Object> result = new ArrayList<>();

        // The title row always comes first, so the result is never empty; onLoadComplete relies on
        // this.
        result.add(new ListTitle(getContext().getResources().getString(R.string.tap_to_switch)));

        // Stays null when no current vehicle is set. equals(null) is then false for every vehicle,
        // so no row is marked selected.
        String currentId = null;
        if (currentUserVehicleOptional.isPresent()) {
            currentId = currentUserVehicleOptional.get().getId();
        }

        for (UserVehicle vehicle : userVehicles) {
            // Example: with current id "b" and vehicles a, b and c, the rows are the title, then
            // a(false), b(true) and c(false).
            boolean isSelected = vehicle.getId().equals(currentId);
            result.add(new UserVehicleListItem(vehicle, isSelected));
        }

        return result;
    }

    private void onLoadComplete(List<Object> result) {
        listOfCars.set(result);
        // A size of 1 means only the title row, that is, no vehicles, so the screen shows the
        // empty state. Two vehicles give a size of 3 and READY.
        dataState.set(result.size() <= 1 ? DataState.EMPTY : DataState.READY);
    }

    /**
     * An error ends the combined stream, so no further list updates arrive until loadData
     * subscribes again.
     */
    private void onLoadError(Throwable throwable) {
        Timber.e(throwable, "Can't load user's cars list");
        router.showErrorMessage(throwable);
        dataState.set(DataState.fromThrowable(throwable));
    }

    public boolean isCanUseSeveralVehicles() {
        return appConfig.isCanUseSeveralVehicles();
    }

    /**
     * Fetches the app settings for the current sales company id, reduces them to whether the
     * available features are TELEMATICS_AND_CUSTOMER_RETENTION, and zips that result with the
     * connected-vehicle flag. Both requests run on the io scheduler, and navigation happens on the
     * main thread.
     */
    public void onAddVehicleClick() {
        registerDisposable(
                appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                        .map(AppInfo::getAvailableFeatures)
                        .map(availableFeatures -> availableFeatures == AvailableFeatures.TELEMATICS_AND_CUSTOMER_RETENTION)
                        .zipWith(userVehiclesRepository.isHasConnectedVehicle(), Pair::new)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<Pair<Boolean, Boolean>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(Pair<Boolean, Boolean> features) {
                                // Runs the base observer's success handling before routing.
                                super.onSuccess(features);

                                boolean isTelematicsAllowed = features.first;
                                boolean isHasConnected = features.second;

                                // Example: telematics allowed (true) with no connected vehicle
                                // (false) opens the connection-type screen. Any other pair, such
                                // as true/true or false/false, opens add-by-VIN.
                                if (isTelematicsAllowed && !isHasConnected) {
                                    router.navigateTo(Screens.CAR_CONNECT.createConnectionType());
                                } else {
                                    router.navigateTo(Screens.CAR_SCREENS.createAddByVinScreen());
                                }
                            }
                        })
        );
    }

    public void onVehicleClick(@NonNull UserVehicle userVehicle) {
        // The selected row is marked from observeCurrentUserVehicle in loadData, not set here.
        new SwitchCarCommand(getContext(), userVehiclesRepository).execute(userVehicle);
    }

    public void onVehicleInfoClick(@NonNull UserVehicle userVehicle) {
        Timber.d("Onclick car %s", userVehicle);
        router.navigateTo(Screens.CAR_SCREENS.createCarProfileScreen(userVehicle));
    }

    public void deleteUserVehicle(@NonNull UserVehicle userVehicle) {
        // Removes the vehicle (second argument false), then calls getVehicles(true) and discards
        // its result. Only after both steps complete does it drop the item from listOfCars, on the
        // main thread. If either step fails, the doOnComplete action never runs, so the list is
        // left unchanged.
        registerDisposable(
                userVehiclesRepository.removeVehicle(userVehicle.getId(), false)
                        .andThen(userVehiclesRepository.getVehicles(true))
                        .ignoreElement()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> listOfCars.remove(userVehicle))
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()))
        );
    }
}
