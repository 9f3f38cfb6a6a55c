/*
 * Wraps the synchronous remote API with an in-memory cache of the user's vehicle list and notifies
 * listeners each time that cache is replaced. Reads come from the cache unless it is empty or a
 * refresh is forced. Every change (add, update, remove) first calls the server and then forces a
 * refresh of the whole list, which resets the cache and fires the listeners. Add and update then
 * fetch the single affected vehicle to return it. HTTP failures go through ErrorHandler, and each
 * method adds its own status mappings.
 */
package com.melvitec.sdk.repo.uservehicles;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.exception.InvalidIdException;
import com.melvitec.sdk.model.CreateResponse;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.model.VehicleUpdateInfo;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.uservehicles.exception.DevicehasTelematicsException;
import com.melvitec.sdk.repo.uservehicles.exception.GuestCantUpdateCarException;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class UserVehiclesRepositoryImpl implements UserVehiclesRepository {

    /**
     * A copy-on-write set lets listeners be added or removed, even from inside a callback, without
     * disturbing a notification loop already running. The same listener instance is held only
     * once.
     */
    private final Set<UserVehiclesUpdatesListener> userVehiclesUpdatesListeners = new CopyOnWriteArraySet<>();

    private final RemotoApiSync remotoApi;
    private final Gson gson;

    /**
     * Null means not loaded or cleared. An empty list from the server is a valid cached value.
     */
    private List<Vehicle> userVehicles = null;

    public UserVehiclesRepositoryImpl(RemotoApiSync remotoApi, Gson gson) {
        this.remotoApi = remotoApi;
        this.gson = gson;
    }

    @NonNull
    @Override
    public List<Vehicle> getVehicles() throws UnauthorizedException, RemotoApiException {
        return getVehicles(false);
    }

    @NonNull
    @Override
    public List<Vehicle> getVehicles(boolean forceRefresh) throws UnauthorizedException, RemotoApiException {
        // The first call fetches from the server and fills the cache. A later call with false
        // returns the cached unmodifiable list. Passing true always goes to the server.
        if (userVehicles != null && !forceRefresh) {
            return userVehicles;
        }
        try {
            // This local shadows the field. The caller gets the list as fetched, while the cache
            // keeps an unmodifiable copy of it.
            List<Vehicle> userVehicles = remotoApi.getAllUserVehicles().getResult();
            updateUserVehicles(userVehicles);
            return userVehicles;
        } catch (RemotoHttpException e) {
            // No status is mapped here, so every HTTP error gets the handler's default treatment.
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    @NonNull
    @Override
    public Vehicle addVehicle(@NonNull CreateVehicleForm createVehicleForm) throws UnauthorizedException, InvalidIdException, NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNull(createVehicleForm, "createVehicleForm is null");
            VehicleUpdateInfo vehicleUpdateInfo = createVehicleForm.toVehicleUpdateInfo();
            CreateResponse createResponse = remotoApi.postCreateNewVehicleInfo(vehicleUpdateInfo);
            // The refresh runs before the new vehicle is fetched, so listeners see the new list
            // first. If the refresh throws, this method throws even though the create call has
            // already succeeded.
            getVehicles(true);
            // The created vehicle is looked up by the id from the create response. getVehicle maps
            // its own HTTP errors.
            return getVehicle(createResponse.getId());
        } catch (RemotoHttpException e) {
            // A 404 from the create call becomes NotFoundException. Other statuses use the default
            // handling.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @NonNull
    @Override
    public Vehicle getVehicle(@NonNull String vehicleId) throws UnauthorizedException, InvalidIdException, InvalidIdException, NotFoundException, RemotoApiException {
        try {
            // The id is checked before any network call, so a bad id never reaches the server.
            Utils.requiresNotNullAndValid(vehicleId, "vehicleId is null");
            return remotoApi.getVehicleProfileInfo(vehicleId);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @NonNull
    @Override
    public Vehicle updateVehicle(@NonNull Vehicle vehicle) throws UnauthorizedException, InvalidIdException, GuestCantUpdateCarException, NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNull(vehicle, "vehicle is null");
            Utils.requiresNotNullAndValid(vehicle.getId(), "vehicle#getId() is null");
            // The update payload is built from the whole vehicle object.
            VehicleUpdateInfo updateInfo = new VehicleUpdateInfo(vehicle);

            remotoApi.putUpdateVehicleProfileInfo(vehicle.getId(), updateInfo);
            getVehicles(true);
            return getVehicle(vehicle.getId());
        } catch (RemotoHttpException e) {
            // A 403 becomes GuestCantUpdateCarException and a 404 becomes NotFoundException.
            throw new ErrorHandler.Builder(gson)
                    .error(403, GuestCantUpdateCarException.class)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void removeVehicle(@NonNull String vehicleId, @Nullable Boolean force) throws UnauthorizedException, InvalidIdException, NotFoundException, DevicehasTelematicsException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(vehicleId, "vehicleId is null");
            // A null force flag is passed to the server as it is.
            remotoApi.deleteVehicle(vehicleId, force);
            getVehicles(true);
        } catch (RemotoHttpException e) {
            // A 409 conflict becomes DevicehasTelematicsException.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, DevicehasTelematicsException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void addUserVehiclesUpdatesListener(UserVehiclesUpdatesListener listener) {
        userVehiclesUpdatesListeners.add(listener);
    }

    @Override
    public void removeUserVehiclesUpdatesListener(UserVehiclesUpdatesListener listener) {
        userVehiclesUpdatesListeners.remove(listener);
    }

    @Override
    public void clear() {
        // Clearing also notifies listeners, and they receive an empty list, not null.
        updateUserVehicles(null);
    }

    private void updateUserVehicles(List<Vehicle> userVehicles) {
        // Copying into a new unmodifiable list means later changes to the passed list do not reach
        // the cache, and callers cannot change the cache.
        this.userVehicles = userVehicles == null ? null : Collections.unmodifiableList(new ArrayList<>(userVehicles));

        for (UserVehiclesUpdatesListener listener : userVehiclesUpdatesListeners) {
            // Listeners never receive null: a cleared cache is reported as an empty list.
            if (this.userVehicles != null) {
                listener.onUserVehiclesChanged(this.userVehicles);
            } else {
                listener.onUserVehiclesChanged(Collections.emptyList());
            }
        }
    }
}
