/*
 * Wraps another UserVehiclesRepositoryRx and forwards each call unchanged, adding subscribeOn with
 * the injected scheduler to the returned stream. Subscribing to any result therefore starts the
 * wrapped repository's work on that scheduler. The methods add no caching, mapping or error
 * handling, and the arguments and results pass straight through.
 */
package com.ralvadex.dm.lib.features.cars;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

public class UserVehiclesRepositoryProxy implements UserVehiclesRepositoryRx {

    /**
     * The wrapped repository that performs the real vehicle operations; the proxy holds no vehicle
     * state of its own.
     */
    private final UserVehiclesRepositoryRx repository;
    /**
     * Applied to every returned stream; it decides where subscription happens, not where observers
     * receive results.
     */
    private final Scheduler scheduler;

    public UserVehiclesRepositoryProxy(UserVehiclesRepositoryRx repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @NonNull
    @Override
    public Single<List<Vehicle>> getVehicles() {
        // Nothing runs until the Single is subscribed. The delegate call itself happens here, only
        // the subscription is moved to the scheduler.
        return repository.getVehicles().subscribeOn(scheduler);
    }

    @NonNull
    @Override
    public Single<List<Vehicle>> getVehicles(boolean refresh) {
        return repository.getVehicles(refresh).subscribeOn(scheduler);
    }

    @NonNull
    @Override
    public Single<Vehicle> addVehicle(@NonNull CreateVehicleForm vehicleForm) {
        return repository.addVehicle(vehicleForm).subscribeOn(scheduler);
    }

    @NonNull
    @Override
    public Single<Vehicle> getVehicle(@NonNull String vehicleId) {
        return repository.getVehicle(vehicleId).subscribeOn(scheduler);
    }

    @NonNull
    @Override
    public Single<Vehicle> updateVehicle(@NonNull Vehicle vehicle) {
        return repository.updateVehicle(vehicle).subscribeOn(scheduler);
    }

    @Override
    public Completable removeVehicle(@NonNull String vehicleId, @Nullable Boolean force) {
        return repository.removeVehicle(vehicleId, force).subscribeOn(scheduler);
    }

    @Override
    public Observable<List<Vehicle>> observeUserVehicles() {
        // Only the subscription side moves to the scheduler. If the source emits later from
        // another thread, observers receive those lists on that thread.
        return repository.observeUserVehicles().subscribeOn(scheduler);
    }

    @Override
    public Completable clear() {
        return repository.clear().subscribeOn(scheduler);
    }
}
