package com.melvitec.sdk.repo.uservehicles;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Vehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * This repository allows you to create, retrieve, update or delete vehicles using Rx
 */
public interface UserVehiclesRepositoryRx {
    /**
     * Gets user vehicles from cache or server
     *
     * @return fetched user vehicles
     */
    @NonNull
    Single<List<Vehicle>> getVehicles();

    /**
     * Gets user vehicles from cache or server
     *
     * @param forceRefresh true to fetch value from server
     * @return fetched user vehicles
     */
    @NonNull
    Single<List<Vehicle>> getVehicles(boolean forceRefresh);

    /**
     * Adds vehicle to server
     *
     * @param createVehicleForm vehicle creation form
     * @return added vehicle
     */
    @NonNull
    Single<Vehicle> addVehicle(@NonNull CreateVehicleForm createVehicleForm);

    /**
     * Fetches single vehicle from server
     *
     * @param vehicleId vehicle id
     * @return fetched vehicle
     */
    @NonNull
    Single<Vehicle> getVehicle(@NonNull String vehicleId);

    /**
     * Updates remote vehicle info
     *
     * @param updatedVehicle vehicle to update
     * @return updated vehicle object from server
     */
    @NonNull
    Single<Vehicle> updateVehicle(@NonNull Vehicle updatedVehicle);

    /**
     * Removes vehicle from remoto server
     *
     * @param vehicleId vehicle id to remove
     * @param force      force flag passed to the server
     * @return completable to track remove status
     */
    Completable removeVehicle(@NonNull String vehicleId, @Nullable Boolean force);

    /**
     * Observes for user vehicles
     *
     * @return observable that provides current user vehicles after subscription and updates if vehicles change
     */
    Observable<List<Vehicle>> observeUserVehicles();

    /**
     * Clears in-memory cache
     *
     * @return completable that completes after clearing
     */
    Completable clear();
}
