package com.melvitec.sdk.repo.vehicle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.ServiceHistoryForbiddenErrorResponse;
import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.model.UserVehicleRequest;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.uservehicles.exception.GuestHasNotAccessException;
import com.melvitec.sdk.repo.uservehicles.exception.GuestUserHasCarWithTelematicException;
import com.melvitec.sdk.repo.vehicle.exception.ServiceHistoryException;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.threeten.bp.ZonedDateTime;

/**
 * Synchronous repository for a vehicle's users and service history. It keeps the last users list
 * per vehicle and notifies per-vehicle listeners whenever that list is stored. Both maps are plain
 * HashMaps, and no method here synchronizes on them.
 */
public class VehicleUsersRepositoryImpl implements VehicleUsersRepository {

    private final RemotoApiSync remotoApi;
    /**
     * The key is vehicleId and the value is the list last returned by the server. A missing key
     * means the list was never fetched or was cleared.
     */
    private final Map<String, List<UserVehicleAccess>> vehicleUsersCache;
    /**
     * Sets are created on first subscription as CopyOnWriteArraySet. updateCache therefore
     * iterates a snapshot, and a listener that removes itself while being notified does not break
     * the loop.
     */
    private final Map<String, Set<VehicleUsersUpdatesListener>> vehicleUsersListeners;
    private final Gson gson;

    public VehicleUsersRepositoryImpl(
            RemotoApiSync remotoApi,
            Gson gson
    ) {
        this.remotoApi = remotoApi;
        this.gson = gson;

        vehicleUsersCache = new HashMap<>();
        vehicleUsersListeners = new HashMap<>();
    }

    /**
     * Get vehicle's users {@link UserVehicleAccess} list
     *
     * @param vehicleId vehicle id
     * @return vehicle's users list {@link UserVehicleAccess}
     * @throws UnauthorizedException Unauthorized (401). User session is invalid, try to login
     * @throws GuestHasNotAccessException Forbidden (403). User has not an access to the vehicle
     * @throws NotFoundException Not Found (404). No vehicleId found
     * @throws RemotoApiException Other Remoto API error
     */
    @Override
    public List<UserVehicleAccess> getVehicleUsers(
            @NonNull String vehicleId
    ) throws UnauthorizedException, GuestHasNotAccessException, NotFoundException, RemotoApiException {
        return getVehicleUsers(vehicleId, false);
    }

    /**
     * Get vehicle's users {@link UserVehicleAccess} list
     *
     * @param vehicleId vehicle id
     * @param isForceRefresh force refresh users list
     * @return vehicle's users list {@link UserVehicleAccess}
     * @throws UnauthorizedException Unauthorized (401). User session is invalid, try to login
     * @throws GuestHasNotAccessException Forbidden (403). User has not an access to the vehicle
     * @throws NotFoundException Not Found (404). No vehicleId found
     * @throws RemotoApiException Other Remoto API error
     */
    @Override
    public List<UserVehicleAccess> getVehicleUsers(
            @NonNull String vehicleId,
            boolean isForceRefresh
    ) throws UnauthorizedException, GuestHasNotAccessException, NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId, "vehicleId is null or invalid, vehicleId = " + vehicleId);
        // Only a missing entry triggers a fetch. A cached empty list counts as cached, so a
        // vehicle with no guests is not fetched again until forced.
        if (vehicleUsersCache.get(vehicleId) == null || isForceRefresh) {
            // not cached or need to update cache anyway
            try {
                // updateCache both stores the list and notifies listeners, so every fetch, forced
                // or not, reaches the listeners.
                updateCache(vehicleId, remotoApi.getAllUsersForVehicle(vehicleId).getResult());
            } catch (RemotoHttpException e) {
                // handleError returns the mapped exception and it is thrown here: 403 becomes
                // GuestHasNotAccessException and 404 becomes NotFoundException. The cache keeps
                // its previous entry.
                throw new ErrorHandler.Builder(gson)
                        .error(403, GuestHasNotAccessException.class)
                        .error(404, NotFoundException.class)
                        .build()
                        .handleError(e);
            }
        }

        return vehicleUsersCache.get(vehicleId);
    }

    /**
     * Add a new vehicle's guest user
     *
     * @param vehicleId vehicle id
     * @param phone guest user's phone
     * @return object of new added user {@link UserVehicleAccess}
     * @throws UnauthorizedException Unauthorized (401). User session is invalid, try to login
     * @throws GuestHasNotAccessException Forbidden (403). User has not an access to the vehicle
     * @throws NotFoundException Not Found (404). No vehicleId found
     * @throws RemotoApiException Other Remoto API error
     */
    @Override
    public UserVehicleAccess addVehicleUser(
            @NonNull String vehicleId,
            @NonNull String phone
    ) throws UnauthorizedException, GuestHasNotAccessException, NotFoundException, GuestUserHasCarWithTelematicException, RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId, "vehicleId is null or invaild, vehicleId = " + vehicleId);
        Utils.requiresNotNull(phone, "phone is null");
        try {
            // The cleared number is used both in the request and when matching the refreshed list
            // below, so both steps compare the same normalized form.
            phone = Utils.clearPhoneNumber(phone);
            remotoApi.postAddGuestUserToVehicle(vehicleId, new UserVehicleRequest(phone));

            // The forced refresh replaces the cache and notifies listeners before the new user is
            // looked up.
            getVehicleUsers(vehicleId, true);
            // The first entry whose phone equals the cleared number is returned.
            for (UserVehicleAccess user : vehicleUsersCache.get(vehicleId)) {
                if (user.getPhone().equals(phone)) {
                    return user;
                }
            }
            // This happens when the server accepted the add but the refreshed list has no matching
            // phone. It is unchecked and is not a RemotoHttpException, so the catch below does not
            // map it.
            throw new IllegalStateException("User was added successfully but it is not in users list");
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(403, GuestHasNotAccessException.class)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Remove guest vehicle's user
     *
     * @param vehicleId vehicle id
     * @param userId guest user's id
     * @throws UnauthorizedException Unauthorized (401). User session is invalid, try to login
     * @throws GuestHasNotAccessException Forbidden (403). User has not an access to the vehicle
     * @throws NotFoundException Not Found (404). No vehicleId found
     * @throws RemotoApiException Other Remoto API error
     */
    @Override
    public void removeVehicleUser(
            @NonNull String vehicleId,
            @NonNull String userId
    ) throws UnauthorizedException, GuestHasNotAccessException, NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId, "vehicleId is null or invaild, vehicleId = " + vehicleId);
        Utils.requiresNotNullAndValid(userId, "userId is null or invaild, vehicleId = " + userId);
        try {
            // If the delete fails, no refresh happens and the cache still lists the user.
            remotoApi.deleteRemoveGuestUserFromVehicle(vehicleId, userId);
            // The refresh makes the cache and its listeners reflect the removal.
            getVehicleUsers(vehicleId, true);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(403, GuestHasNotAccessException.class)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Get vehicle's guest user
     *
     * @param vehicleId vehicle id
     * @param userId guest user's id
     * @return object of {@link UserResponseItem}
     * @throws UnauthorizedException Unauthorized (401). User session is invalid, try to login
     * @throws GuestHasNotAccessException Forbidden (403). User has not an access to the vehicle
     * @throws NotFoundException Not Found (404). No vehicleId found
     * @throws RemotoApiException Other Remoto API error
     */
    @Override
    public UserResponseItem getVehicleUser(
            @NonNull String vehicleId,
            @NonNull String userId
    ) throws UnauthorizedException, GuestHasNotAccessException, NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId, "vehicleId is null or invaild, vehicleId = " + vehicleId);
        Utils.requiresNotNullAndValid(userId, "userId is null or invaild, vehicleId = " + userId);
        try {
            // This reads straight from the server and neither reads nor writes the users cache.
            return remotoApi.getInfoAboutVehicleUser(vehicleId, userId);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(403, GuestHasNotAccessException.class)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Get vehicle's guest phone change item
     *
     * @param vehicleId vehicle id
     * @param userId guest user's id
     * @param phoneChangeId phone change id
     * @return object of {@link UserPhoneChangeItem}
     * @throws UnauthorizedException Unauthorized (401). User session is invalid, try to login
     * @throws GuestHasNotAccessException Forbidden (403). User has not an access to the vehicle
     * @throws NotFoundException Not Found (404). No vehicleId found
     * @throws RemotoApiException Other Remoto API error
     */
    @Override
    public UserPhoneChangeItem getVehicleUserPhoneChangeItem(
            @NonNull String vehicleId,
            @NonNull String userId,
            @NonNull String phoneChangeId
    ) throws UnauthorizedException, GuestHasNotAccessException, NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId, "vehicleId is null or invaild, vehicleId = " + vehicleId);
        Utils.requiresNotNullAndValid(userId, "userId is null or invaild, vehicleId = " + userId);
        Utils.requiresNotNullAndValid(phoneChangeId, "phoneChangeId is null or invaild, vehicleId = " + userId);
        try {
            // The item is fetched before the forced refresh. If the refresh throws, the fetched
            // item is discarded.
            UserPhoneChangeItem phoneChangeItem = remotoApi.getInfoAboutUserPhoneChange(vehicleId, userId, phoneChangeId);
            getVehicleUsers(vehicleId, true);
            return phoneChangeItem;
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(403, GuestHasNotAccessException.class)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Get Vehicle Service History
     *
     * @param vehicleId vehicleId
     * @param take items count
     * @param skip items count to skip
     * @param dateFrom date from
     * @param dateTo date to
     * @throws ServiceHistoryForbiddenErrorResponse Forbidden (403)
     * @throws NotFoundException Not Found (404). No vehicleId found
     * @throws ServiceHistoryException Service History error (409). It is related to Service History related errors
     * @throws RemotoApiException Other Remoto API error
     */
    @Override
    public ServiceHistoryResponse getServiceHistoryList(
            @NonNull String vehicleId,
            @NonNull int take,
            @Nullable int skip,
            @Nullable ZonedDateTime dateFrom,
            @Nullable ZonedDateTime dateTo
    ) throws ServiceHistoryForbiddenErrorResponse, NotFoundException, ServiceHistoryException, RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId, "vehicleId is null or invaild, vehicleId = " + vehicleId);
        Utils.requiresNotNull(vehicleId, "take is null, take = " + take);
        try {
            // take and skip are primitives, so a number is always passed, and 0 is sent as is.
            // dateFrom and dateTo may be null.
            return remotoApi.getServiceHistoryList(vehicleId, take, skip, dateFrom, dateTo);
        } catch (RemotoHttpException e) {
            // 409 gets its own ServiceHistoryException. 403 maps to
            // ServiceHistoryForbiddenErrorResponse instead of the guest-access type used
            // elsewhere.
            throw new ErrorHandler.Builder(gson)
                    .error(403, ServiceHistoryForbiddenErrorResponse.class)
                    .error(404, NotFoundException.class)
                    .error(409, ServiceHistoryException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Get Service History item
     *
     * @param vehicleId vehicleId
     * @param itemId {@link ServiceHistoryItem} id
     * @throws NotFoundException Not Found (404). No vehicleId found
     * @throws RemotoApiException Other Remoto API error
     */
    @Override
    public ServiceHistoryItem getServiceHistoryItem(
            @NonNull String vehicleId,
            @NonNull String itemId
    ) throws RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId, "vehicleId is null or invaild, vehicleId = " + vehicleId);
        Utils.requiresNotNullAndValid(itemId, "itemId is null or invaild, itemId = " + itemId);
        try {
            return remotoApi.getServiceHistoryItem(vehicleId, itemId);
        } catch (RemotoHttpException e) {
            // Only 404 is mapped here. Every other status goes through the handler's default path.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Add vehicle's users list listener
     *
     * @param vehicleId vehicle id
     * @param vehicleUsersUpdatesListener vehicle's users list listener
     */
    @Override
    public void addVehicleUsersUpdatesListener(
            @NonNull String vehicleId,
            VehicleUsersUpdatesListener vehicleUsersUpdatesListener
    ) {
        // A vehicle gets a listener set on its first subscription, before any list is fetched.
        Set<VehicleUsersUpdatesListener> listeners = vehicleUsersListeners.get(vehicleId);
        if (listeners == null) {
            listeners = new CopyOnWriteArraySet<>();
            vehicleUsersListeners.put(vehicleId, listeners);
        }
        // Adding a listener that is already in the set keeps a single registration. A new listener
        // is not called with the current list; it hears only later updates.
        listeners.add(vehicleUsersUpdatesListener);
    }

    /**
     * Remove vehicle's users list listener
     *
     * @param vehicleId vehicel id
     * @param vehicleUsersUpdatesListener vehicle's users list listener
     */
    @Override
    public void removeVehicleUsersUpdatesListener(
            @NonNull String vehicleId,
            VehicleUsersUpdatesListener vehicleUsersUpdatesListener
    ) {
        Set<VehicleUsersUpdatesListener> listeners = vehicleUsersListeners.get(vehicleId);
        if (listeners != null) {
            // The set stays in the map even when it becomes empty.
            listeners.remove(vehicleUsersUpdatesListener);
        }
    }

    /**
     * Clear vehicle's users cache and listeners
     */
    @Override
    public void clear() {
        // Dropping the listeners means existing observers get no further updates and are not
        // completed. The next getVehicleUsers fetches from the server again.
        vehicleUsersCache.clear();
        vehicleUsersListeners.clear();
    }

    /**
     * Update cached vehicle's users list
     * and notify about it listeners
     *
     * @param vehicleId vehicle id
     * @param users vehicle's users list
     */
    private void updateCache(String vehicleId, List<UserVehicleAccess> users) {
        // The given list instance is stored, so getVehicleUsers callers and listeners share that
        // same object.
        vehicleUsersCache.remove(vehicleId);
        vehicleUsersCache.put(vehicleId, users);

        Set<VehicleUsersUpdatesListener> listeners = vehicleUsersListeners.get(vehicleId);
        if (listeners != null) {
            // Listeners run synchronously on the thread that fetched, in insertion order. If one
            // throws, the rest are skipped and the exception leaves the calling method after the
            // cache was already replaced.
            for (VehicleUsersUpdatesListener listener : listeners) {
                listener.onVehicleUsersChanged(users);
            }
        }
    }

}
