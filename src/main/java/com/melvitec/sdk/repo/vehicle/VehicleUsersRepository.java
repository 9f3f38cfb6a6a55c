package com.melvitec.sdk.repo.vehicle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.ServiceHistoryForbiddenErrorResponse;
import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.repo.uservehicles.exception.GuestHasNotAccessException;
import com.melvitec.sdk.repo.uservehicles.exception.GuestUserHasCarWithTelematicException;
import com.melvitec.sdk.repo.vehicle.exception.ServiceHistoryException;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Repository for vehicle users access management
 */
public interface VehicleUsersRepository {

    /**
     * Updates internal cache with latest vehicle users list from Cloud
     * @param deviceId id of the vehicle
     * @throws UnauthorizedException if user has not access to vehicle
     * @throws NotFoundException if vehicle was not found in Cloud
     */
    List<UserVehicleAccess> getVehicleUsers(@NonNull String deviceId) throws UnauthorizedException, GuestHasNotAccessException, NotFoundException, RemotoApiException;

    /**
     * Return vehicle users from cache. In case of empty cache or forceRefresh flag loads info from Cloud
     * @param deviceId device id
     * @param forceRefresh update cache with given forced flag
     * @throws UnauthorizedException if user has not access to vehicle
     * @throws NotFoundException if vehicle was not found in Cloud
     */
    List<UserVehicleAccess> getVehicleUsers(@NonNull String deviceId, boolean forceRefresh) throws UnauthorizedException, GuestHasNotAccessException, NotFoundException, RemotoApiException;

    /**
     * Add user for vehicle
     * @param deviceId device id
     * @param userId id of user to add
     * @return access for added user (if user is no connected to vehicle any way)
     * @throws NotFoundException if vehicle was not found in Cloud
     */
    UserVehicleAccess addVehicleUser(@NonNull String deviceId, @NonNull String userId) throws UnauthorizedException, GuestHasNotAccessException, NotFoundException, GuestUserHasCarWithTelematicException, RemotoApiException;

    /**
     * Returns user related to vehicle information
     * @param deviceId device id
     * @param userId id of user to get
     * @throws UnauthorizedException if user has not access to vehicle
     * @throws NotFoundException if vehicle was not found in Cloud
     */
    UserResponseItem getVehicleUser(@NonNull String deviceId, @NonNull String userId) throws UnauthorizedException, GuestHasNotAccessException, NotFoundException, RemotoApiException;

    /**
     * Looks up the phone-change item for changeAttemptId belonging to the given user of the given
     * vehicle. All three ids are required. It declares the same exceptions as getVehicleUser.
     */
    UserPhoneChangeItem getVehicleUserPhoneChangeItem(@NonNull String deviceId, @NonNull String userId, @NonNull String changeAttemptId) throws UnauthorizedException, GuestHasNotAccessException, NotFoundException, RemotoApiException;

    /**
     * Remove user for vehicle
     * @param deviceId device id
     * @param userId id of user to remove
     * @throws UnauthorizedException if user has not access to vehicle
     * @throws NotFoundException if vehicle was not found in Cloud
     */
    void removeVehicleUser(@NonNull String deviceId, @NonNull String userId) throws UnauthorizedException, GuestHasNotAccessException, NotFoundException, RemotoApiException;


    /*GET Service History section*/

    /**
     * Return service history of vehicle
     * @return ServiceHistoryResponse object
     */
    ServiceHistoryResponse getServiceHistoryList( @NonNull String deviceId, @NonNull int page,
                                                  @Nullable int per_page, @Nullable ZonedDateTime dateFrom,
                                                  @Nullable ZonedDateTime dateTo) throws ServiceHistoryForbiddenErrorResponse, NotFoundException,
            ServiceHistoryException, RemotoApiException;

    /**
     * Get service history item of vehicle
     * @param itemId item Id
     * @return ServiceHistoryItem object
     */
    ServiceHistoryItem getServiceHistoryItem(@NonNull String deviceId, @NonNull String itemId)
            throws NotFoundException, RemotoApiException;

    /**
     * Listeners related methods
     */
    void addVehicleUsersUpdatesListener(@NonNull String deviceId, VehicleUsersUpdatesListener listener);

    /**
     * Registration is per vehicle. Pass the same deviceId and the same listener instance that were
     * given to addVehicleUsersUpdatesListener.
     */
    void removeVehicleUsersUpdatesListener(@NonNull String deviceId, VehicleUsersUpdatesListener listener);


    /**
     * Takes no deviceId, so it acts on the repository as a whole rather than on a single vehicle.
     */
    void clear();

    /**
     * The callback receives only the users list and no deviceId. A single listener added for
     * several vehicles cannot tell from its argument which vehicle changed.
     */
    interface VehicleUsersUpdatesListener {
        void onVehicleUsersChanged(List<UserVehicleAccess> users);
    }
}
