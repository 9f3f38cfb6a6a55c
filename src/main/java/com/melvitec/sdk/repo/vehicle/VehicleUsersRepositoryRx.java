package com.melvitec.sdk.repo.vehicle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserVehicleAccess;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Reactive form of VehicleUsersRepository with the same operations. Failures that the synchronous
 * repository throws arrive through onError of the returned Single, Completable or Observable, not
 * from the call itself. observeVehicleUsers keeps emitting while subscribed. Every other method
 * emits one result or completes once per subscription, and a new subscription repeats the request.
 */
public interface VehicleUsersRepositoryRx {

    /**
     * Вернуть список пользователей(гостей) автомобиля.
     *
     * @param vehicleId Идентификатор авто.
     * @return Список пользователей.
     */
    Single<List<UserVehicleAccess>> getVehicleUsers(@NonNull String vehicleId);

    /**
     * Вернуть список пользователей(гостей) автомобиля.
     *
     * @param vehicleId Идентификатор авто.
     * @param isForceRefresh Force refresh users list.
     * @return Список пользователей.
     */
    Single<List<UserVehicleAccess>> getVehicleUsers(@NonNull String vehicleId, boolean isForceRefresh);

    /**
     * Добавить пользователя(гостя) для доступа к автомобилю.
     *
     * @param vehicleId Идентификатор авто.
     * @param phone Номер телефона добавляемого гостя.
     * @return Расширенную информацию о добавленном пользователе.
     */
    Single<UserVehicleAccess> addVehicleUser(@NonNull String vehicleId, @NonNull String phone);

    /**
     * Удалить пользователя(гостя), больше не имеет доступа к автомобилю.
     *
     * @param vehicleId Идентификатор авто.
     * @param userId Идентификатор удаляемого пользователя(гостя).
     */
    Completable removeVehicleUser(@NonNull String vehicleId, @NonNull String userId);

    /**
     * Вернуть расширенную информацию о пользователе(госте).
     *
     * @param vehicleId Идентификатор авто.
     * @param userId Идентификатор пользователя(гостя).
     * @return Расширенная информация о пользователе.
     */
    Single<UserResponseItem> getVehicleUser(@NonNull String vehicleId, @NonNull String userId);

    /**
     * Вернуть расширенную информацию о смене номера телефона.
     *
     * @param vehicleId Идентификатор авто.
     * @param userId Идентификатор пользователя(гостя).
     * @param phoneChangeId Идентификатор запроса на смену номера телефона.
     * @return Расширенная информация о смене номера телефона.
     */
    Single<UserPhoneChangeItem> getVehicleUserPhoneChangeItem(
            @NonNull String vehicleId,
            @NonNull String userId,
            @NonNull String phoneChangeId
    );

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
    Single<ServiceHistoryResponse> getServiceHistoryList(
            @NonNull String vehicleId,
            @NonNull int take,
            @Nullable int skip,
            @Nullable ZonedDateTime dateFrom,
            @Nullable ZonedDateTime dateTo
    );

    /**
     * Get Service History item
     *
     * @param vehicleId vehicleId
     * @param itemId {@link ServiceHistoryItem} id
     * @throws NotFoundException Not Found (404). No vehicleId found
     * @throws RemotoApiException Other Remoto API error
     */
    Single<ServiceHistoryItem> getServiceHistoryItem(
            @NonNull String vehicleId,
            @NonNull String itemId
    );

    /**
     * Observe for vehicle's users list
     *
     * @param vehicleId vehicle id
     * @return vehicle's user
     */
    Observable<List<UserVehicleAccess>> observeVehicleUsers(
            @NonNull String vehicleId
    );

    /**
     * Clear vehicle's users cache and listeners
     *
     * @return {@link Completable}
     */
    Completable clear();

}
