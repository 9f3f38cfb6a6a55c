package com.melvitec.sdk.repo.vehicle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserVehicleAccess;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Wraps each blocking repository call with fromCallable or fromAction. Nothing runs until
 * subscription, and it then runs on the subscribing thread because no scheduler is applied here.
 */
public class VehicleUsersRepositoryRxImpl implements VehicleUsersRepositoryRx {

    private final VehicleUsersRepository repository;

    public VehicleUsersRepositoryRxImpl(VehicleUsersRepository repository) {
        this.repository = repository;
    }

    /**
     * Вернуть список пользователей(гостей) автомобиля.
     *
     * @param vehicleId Идентификатор авто.
     * @return Список пользователей.
     */
    @Override
    public Single<List<UserVehicleAccess>> getVehicleUsers(@NonNull String vehicleId) {
        // The cache rules of the wrapped repository still apply: a cached list is returned without
        // a request.
        return Single.fromCallable(() -> repository.getVehicleUsers(vehicleId));
    }

    /**
     * Вернуть список пользователей(гостей) автомобиля.
     *
     * @param vehicleId Идентификатор авто.
     * @param isForceRefresh Force refresh users list.
     * @return Список пользователей.
     */
    @Override
    public Single<List<UserVehicleAccess>> getVehicleUsers(@NonNull String vehicleId, boolean isForceRefresh) {
        return Single.fromCallable(() -> repository.getVehicleUsers(vehicleId, isForceRefresh));
    }

    /**
     * Добавить пользователя(гостя) для доступа к автомобилю.
     *
     * @param vehicleId Идентификатор авто.
     * @param phone Номер телефона добавляемого гостя.
     * @return Расширенную информацию о добавленном пользователе.
     */
    @Override
    public Single<UserVehicleAccess> addVehicleUser(@NonNull String vehicleId, @NonNull String phone) {
        return Single.fromCallable(() -> repository.addVehicleUser(vehicleId, phone));
    }

    /**
     * Удалить пользователя(гостя), больше не имеет доступа к автомобилю.
     *
     * @param vehicleId Идентификатор авто.
     * @param userId Идентификатор удаляемого пользователя(гостя).
     */
    @Override
    public Completable removeVehicleUser(@NonNull String vehicleId, @NonNull String userId) {
        return Completable.fromAction(() -> repository.removeVehicleUser(vehicleId, userId));
    }

    /**
     * Вернуть расширенную информацию о пользователе(госте).
     *
     * @param vehicleId Идентификатор авто.
     * @param userId Идентификатор пользователя(гостя).
     * @return Расширенная информация о пользователе.
     */
    @Override
    public Single<UserResponseItem> getVehicleUser(@NonNull String vehicleId, @NonNull String userId) {
        return Single.fromCallable(() -> repository.getVehicleUser(vehicleId, userId));
    }

    /**
     * Вернуть расширенную информацию о смене номера телефона.
     *
     * @param vehicleId Идентификатор авто.
     * @param userId Идентификатор пользователя(гостя).
     * @param phoneChangeId Идентификатор запроса на смену номера телефона.
     * @return Расширенная информация о смене номера телефона.
     */
    @Override
    public Single<UserPhoneChangeItem> getVehicleUserPhoneChangeItem(
            @NonNull String vehicleId,
            @NonNull String userId,
            @NonNull String phoneChangeId
    ) {
        return Single.fromCallable(() -> repository.getVehicleUserPhoneChangeItem(vehicleId, userId, phoneChangeId));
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
    public Single<ServiceHistoryResponse> getServiceHistoryList(
            @NonNull String vehicleId,
            @NonNull int take,
            @Nullable int skip,
            @Nullable ZonedDateTime dateFrom,
            @Nullable ZonedDateTime dateTo
    ) {
        return Single.fromCallable(() -> repository.getServiceHistoryList(vehicleId, take, skip, dateFrom, dateTo));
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
    public Single<ServiceHistoryItem> getServiceHistoryItem(
            @NonNull String vehicleId,
            @NonNull String itemId
    ) {
        return Single.fromCallable(() -> repository.getServiceHistoryItem(vehicleId, itemId));
    }

    /**
     * Emits the current users list, then every list the repository stores for this vehicle, until
     * disposed. It never completes on its own. After the repository's clear(), the listener is
     * gone and the stream goes silent.
     */
    @Override
    public Observable<List<UserVehicleAccess>> observeVehicleUsers(@NonNull String vehicleId) {
        return Observable.create(emitter -> {
            // This forwards each stored list to onNext on whichever thread ran the fetch that
            // updated the cache.
            VehicleUsersRepository.VehicleUsersUpdatesListener vehicleUsersUpdatesListener = emitter::onNext;
            // The disposable is set before the first fetch, so disposing at any later point
            // removes the listener.
            emitter.setDisposable(Disposables.fromRunnable(
                    () -> unsubscribeListener(vehicleId, vehicleUsersUpdatesListener, emitter)
            ));
            try {
                // The first value is emitted before the listener is added. A fetch by another
                // caller between these two lines is therefore not seen. It also means a fetch made
                // here reaches this observer only once.
                emitter.onNext(repository.getVehicleUsers(vehicleId));
                repository.addVehicleUsersUpdatesListener(vehicleId, vehicleUsersUpdatesListener);
                if (emitter.isDisposed()) {
                    repository.removeVehicleUsersUpdatesListener(vehicleId, vehicleUsersUpdatesListener);
                }
            } catch (RemotoApiException e) {
                // onError disposes the emitter and runs the disposable. The listener was never
                // added, so removing it changes nothing.
                emitter.onError(e);
            }
        });
    }

    private void unsubscribeListener(
            String vehicleId,
            VehicleUsersRepository.VehicleUsersUpdatesListener vehicleUsersUpdatesListener,
            ObservableEmitter<List<UserVehicleAccess>> emitter
    ) {
        // The set ignores the removal of a listener it does not hold, and a vehicle with no set is
        // skipped.
        repository.removeVehicleUsersUpdatesListener(vehicleId, vehicleUsersUpdatesListener);
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }

    @Override
    public Completable clear() {
        // The repository's clear() runs on each subscription, not when this method is called.
        return Completable.fromAction(repository::clear);
    }

}
