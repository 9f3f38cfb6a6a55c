package com.melvitec.sdk.repo.uservehicles;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.exception.InvalidIdException;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.uservehicles.exception.DevicehasTelematicsException;
import com.melvitec.sdk.repo.uservehicles.exception.GuestCantUpdateCarException;

import java.util.List;

/**
 * This object allows you to work with user vehicles. It stores in-memory cache all the time and offers methods to get vehicles with or without forced refresh from remoto
 */
public interface UserVehiclesRepository {
    /**
     * Gets cached vehicles from in-memory cache or fetches vehicles from remoto in case cache is empty.
     *
     * @return user vehicles
     * @throws UnauthorizedException unauthorized exception
     * @throws RemotoApiException  remoto exception
     */
    @NonNull
    List<Vehicle> getVehicles() throws UnauthorizedException, RemotoApiException;

    /**
     * Gets cached vehicles from in-memory cache or fetches vehicles from remoto in case cache is empty.
     *
     * @param forceRefresh true to fetch vehicles from remoto
     * @return user vehicles
     * @throws UnauthorizedException unauthorized exception
     * @throws RemotoApiException  remoto exception
     */
    @NonNull
    List<Vehicle> getVehicles(boolean forceRefresh) throws UnauthorizedException, RemotoApiException;

    /**
     * Adds vehicle to user account
     *
     * @param createVehicleForm vehicle form
     * @return created vehicle
     * @throws UnauthorizedException unauthorized exception
     * @throws NotFoundException   not found
     * @throws RemotoApiException remoto exception
     */
    @NonNull
    Vehicle addVehicle(@NonNull CreateVehicleForm createVehicleForm) throws UnauthorizedException, NotFoundException, RemotoApiException;

    /**
     * Fetches single vehicle from remoto
     *
     * @param vehicleId vehicle id
     * @return fetched vehicle
     * @throws UnauthorizedException unauthorized exception
     * @throws RemotoApiException  remoto exception
     */
    @NonNull
    Vehicle getVehicle(@NonNull String vehicleId) throws UnauthorizedException, InvalidIdException, NotFoundException, RemotoApiException;

    /**
     * Updates remote vehicle info
     *
     * @param vehicle vehicle to update
     * @return updated vehicle object
     * @throws UnauthorizedException unauthorized exception
     * @throws RemotoApiException  remoto exception
     */
    @NonNull
    Vehicle updateVehicle(@NonNull Vehicle vehicle) throws UnauthorizedException, InvalidIdException, GuestCantUpdateCarException, NotFoundException, RemotoApiException;

    /**
     * Removes vehicle from user account
     *
     * @param vehicleId  vehicle id
     * @param force      force flag passed to the server
     * @throws UnauthorizedException unauthorized exception
     * @throws NotFoundException   server was not able to find vehicle
     * @throws DevicehasTelematicsException server was not able to remove vehicle because of a conflict
     * @throws RemotoApiException remoto exception
     */
    void removeVehicle(@NonNull String vehicleId, @Nullable Boolean force) throws UnauthorizedException, InvalidIdException, NotFoundException, DevicehasTelematicsException, RemotoApiException;

    /**
     * Adds user vehicles updates listener
     *
     * @param listener to add
     */
    void addUserVehiclesUpdatesListener(UserVehiclesUpdatesListener listener);

    /**
     * Removes user vehicles updates listener
     *
     * @param listener listener to remove
     */
    void removeUserVehiclesUpdatesListener(UserVehiclesUpdatesListener listener);

    /**
     * Clears in-memory cache
     */
    void clear();

    /**
     * Interface to get user vehicles changes
     */
    interface UserVehiclesUpdatesListener {
        /**
         * UserVehiclesRepositoryImpl calls this on the thread that refreshed or cleared the cache.
         * It passes an unmodifiable list, or an empty list after clear, and never null. Any work
         * done here delays the caller's operation, so implementations should return quickly and
         * hand heavy work to another thread.
         */
        void onUserVehiclesChanged(List<Vehicle> vehicles);
    }
}
