/*
 * Wraps the SDK vehicle repository, converts its vehicles to UserVehicle and keeps a
 * current-vehicle selection in a BehaviorSubject. Only the forced getVehicles call feeds
 * onVehiclesChanged, which picks the current vehicle and stores ids in LocalInfoStorage.
 * getCurrentUserVehicle falls back to that forced load when nothing is selected. clear resets the
 * selection before clearing the SDK repository.
 */
package com.ralvadex.dm.lib.features.access;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

public class VanillaUserVehiclesRepositoryRxImpl implements VanillaUserVehiclesRepositoryRx {

    private final UserVehiclesRepositoryRx userVehiclesRepository;
    private final LocalInfoStorage localInfoStorage;

    /**
     * Starts empty, and an empty Optional means no vehicle is selected, since an RxJava subject
     * cannot hold null.
     */
    private final BehaviorSubject<Optional<UserVehicle>> currentUserVehicle = BehaviorSubject.createDefault(Optional.empty());

    @Inject
    public VanillaUserVehiclesRepositoryRxImpl(UserVehiclesRepositoryRx userVehiclesRepository, LocalInfoStorage localInfoStorage) {
        this.userVehiclesRepository = userVehiclesRepository;
        this.localInfoStorage = localInfoStorage;
    }

    @NonNull
    @Override
    public Single<List<UserVehicle>> getVehicles() {
        return userVehiclesRepository.getVehicles().map(UserVehicleExt::map);
    }

    /**
     * Only this overload updates the current selection. The unforced getVehicles,
     * observeUserVehicles and isHasConnectedVehicle leave it as it is.
     */
    @NonNull
    @Override
    public Single<List<UserVehicle>> getVehicles(boolean forced) {
        return userVehiclesRepository.getVehicles(forced)
                .map(UserVehicleExt::map)
                .doOnSuccess(this::onVehiclesChanged);
    }

    @NonNull
    @Override
    public Single<UserVehicle> addVehicle(@NonNull CreateVehicleForm createVehicleForm) {
        return userVehiclesRepository.addVehicle(createVehicleForm).map(UserVehicle::new);
    }

    @NonNull
    @Override
    public Single<UserVehicle> getVehicle(@NonNull String vehicleId) {
        return userVehiclesRepository.getVehicle(vehicleId).map(UserVehicle::new);
    }

    @NonNull
    @Override
    public Single<UserVehicle> updateVehicle(@NonNull UserVehicle vehicle) {
        return userVehiclesRepository.updateVehicle(vehicle.getVehicle()).map(UserVehicle::new);
    }

    @Override
    public Completable removeVehicle(@NonNull String vehicleId, @Nullable Boolean force) {
        return userVehiclesRepository.removeVehicle(vehicleId, force);
    }

    @Override
    public Observable<List<UserVehicle>> observeUserVehicles() {
        return userVehiclesRepository.observeUserVehicles().map(UserVehicleExt::map);
    }

    /**
     * The selection is emptied before the SDK clear, so observers see no vehicle even if that
     * clear fails.
     */
    @Override
    public Completable clear() {
        return Completable.fromAction(() -> currentUserVehicle.onNext(Optional.empty()))
                .andThen(userVehiclesRepository.clear());
    }

    /**
     * Takes the subject's current value. When that value is empty, a forced load runs
     * onVehiclesChanged and the value is read again; it stays empty if the user has no vehicles.
     * Errors from the load propagate to the caller.
     */
    @Override
    public Single<Optional<UserVehicle>> getCurrentUserVehicle() {
        return currentUserVehicle.firstOrError().flatMap(vehicle -> {
            if (vehicle.isPresent()) {
                return Single.just(vehicle);
            } else {
                return getVehicles(true).ignoreElement()
                        .andThen(Single.fromCallable(currentUserVehicle::getValue));
            }
        });
    }

    /**
     * The stored id is written before the emission, so a later forced load in onVehiclesChanged
     * keeps this choice. The vehicle does not have to be in the loaded list.
     */
    @Override
    public void setCurrentUserVehicle(@Nullable UserVehicle vehicle) {
        if (vehicle != null) {
            localInfoStorage.setCurrentUserVehicleId(vehicle.getId());
        } else {
            localInfoStorage.setCurrentUserVehicleId(null);
        }
        currentUserVehicle.onNext(Optional.ofNullable(vehicle));
    }

    @Override
    public Observable<Optional<UserVehicle>> observeCurrentUserVehicle() {
        return currentUserVehicle.hide();
    }

    /**
     * Uses the unforced load and scans every vehicle without stopping early. An empty list gives
     * false.
     */
    @Override
    public Single<Boolean> isHasConnectedVehicle() {
        return getVehicles().map(vehicles -> {
            boolean result = false;
            for (UserVehicle vehicle : vehicles) {
                if (vehicle.isConnected()) {
                    result = true;
                }
            }
            return result;
        });
    }

    /**
     * Selection order is the vehicle matching the stored id, otherwise the last vehicle with a
     * device number, otherwise the first vehicle. Example: stored id B and list A(device), B,
     * C(device) selects B and leaves the telematics id at C. With no stored id and list A,
     * B(device), B is selected but its id is not saved, because saving requires a stored id.
     */
    protected void onVehiclesChanged(List<UserVehicle> vehicles) {
        UserVehicle selectedVehicle = null;
        UserVehicle connectedVehicle = null;
        String selectedVehicleId = localInfoStorage.getCurrentUserVehicleId();
        for (UserVehicle vehicle : vehicles) {
            if (vehicle.getId().equals(selectedVehicleId)) {
                selectedVehicle = vehicle;
            }
            // Runs for every such vehicle, so the stored telematics id ends at the last one in
            // list order.
            if (vehicle.getDeviceNumber() != null) {
                localInfoStorage.setUserVehicleTelematicsId(vehicle.getId());
                connectedVehicle = vehicle;
            }
        }
        if (selectedVehicle == null) {
            selectedVehicle = connectedVehicle;
        }
        if (selectedVehicle == null && !vehicles.isEmpty()) {
            selectedVehicle = vehicles.get(0);
        }
        if (selectedVehicleId != null && selectedVehicle != null) {
            localInfoStorage.setCurrentUserVehicleId(selectedVehicle.getId());
        }
        // An empty list emits an empty Optional, which clears the selection.
        currentUserVehicle.onNext(Optional.ofNullable(selectedVehicle));
    }

}
