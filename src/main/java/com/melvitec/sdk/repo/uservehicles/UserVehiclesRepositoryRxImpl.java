/*
 * Adapts the blocking vehicle repository to RxJava types. Each method defers its call until
 * subscription, and no scheduler is chosen, so the work runs on the subscribing thread. Thrown
 * exceptions become error signals. observeUserVehicles emits the current list once and then
 * forwards every cache change reported through the repository's listener.
 */
package com.melvitec.sdk.repo.uservehicles;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.Vehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;

import java.util.List;

public class UserVehiclesRepositoryRxImpl implements UserVehiclesRepositoryRx {

    private final UserVehiclesRepository userVehiclesRepository;

    public UserVehiclesRepositoryRxImpl(UserVehiclesRepository userVehiclesRepository) {
        this.userVehiclesRepository = userVehiclesRepository;
    }

    @NonNull
    @Override
    public Single<List<Vehicle>> getVehicles() {
        // fromCallable runs the call again on each subscription, so resubscribing repeats the
        // fetch or the change.
        return Single.fromCallable(userVehiclesRepository::getVehicles);
    }

    @NonNull
    @Override
    public Single<List<Vehicle>> getVehicles(boolean forceRefresh) {
        return Single.fromCallable(() -> userVehiclesRepository.getVehicles(forceRefresh));
    }

    @NonNull
    @Override
    public Single<Vehicle> addVehicle(@NonNull CreateVehicleForm createVehicleForm) {
        return Single.fromCallable(() -> userVehiclesRepository.addVehicle(createVehicleForm));
    }

    @NonNull
    @Override
    public Single<Vehicle> getVehicle(@NonNull String vehicleId) {
        return Single.fromCallable(() -> userVehiclesRepository.getVehicle(vehicleId));
    }

    @NonNull
    @Override
    public Single<Vehicle> updateVehicle(@NonNull Vehicle updatedVehicle) {
        return Single.fromCallable(() -> userVehiclesRepository.updateVehicle(updatedVehicle));
    }

    @Override
    public Completable removeVehicle(@NonNull String vehicleId, @Nullable Boolean force) {
        return Completable.fromAction(() -> userVehiclesRepository.removeVehicle(vehicleId, force));
    }

    @Override
    public Observable<List<Vehicle>> observeUserVehicles() {
        // The disposable is set before the listener is added, so ending the subscription removes
        // the listener.
        return Observable.create(emitter -> {
            UserVehiclesRepository.UserVehiclesUpdatesListener listener = emitter::onNext;
            emitter.setDisposable(Disposables.fromRunnable(() -> {
                userVehiclesRepository.removeUserVehiclesUpdatesListener(listener);
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }));
            try {
                // getVehicles without force serves the cache, or fetches if the cache is empty. A
                // fetch here notifies listeners, but this listener is not added yet, so the first
                // list is emitted once.
                emitter.onNext(userVehiclesRepository.getVehicles());
                userVehiclesRepository.addUserVehiclesUpdatesListener(listener);
                // If the downstream disposed during the first onNext, the disposable has already
                // run before the listener was added, so the removal must be repeated here.
                if (emitter.isDisposed()) {
                    userVehiclesRepository.removeUserVehiclesUpdatesListener(listener);
                }
            } catch (RemotoApiException e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public Completable clear() {
        // Clearing through this method notifies the same listeners, so active observeUserVehicles
        // subscribers receive an empty list.
        return Completable.fromAction(userVehiclesRepository::clear);
    }
}
