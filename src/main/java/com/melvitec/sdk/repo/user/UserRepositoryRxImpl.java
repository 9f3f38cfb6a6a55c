/*
 * Adapts the blocking UserRepository to RxJava by wrapping each call in Single.fromCallable or
 * Completable.fromAction. Nothing runs when a method is called. The repository call happens on
 * each subscription, on the subscribing thread unless a scheduler is applied, and any exception it
 * throws, checked ones included, is delivered to onError. Arguments are captured when the method
 * is called, so subscribing twice repeats the same call.
 */
package com.melvitec.sdk.repo.user;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

public class UserRepositoryRxImpl implements UserRepositoryRx {



    /**
     * All state, including the caches, lives in this delegate; this class adds none.
     */
    private final UserRepository userRepository;

    public UserRepositoryRxImpl(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public @NonNull Single<User> getUser() {
        // The method reference resolves to the no-argument getUser, which reads from the cache
        // when it can.
        return Single.fromCallable(userRepository::getUser);
    }

    @Override
    public @NonNull Single<User> getUser(boolean fromApi) {
        return Single.fromCallable(() -> userRepository.getUser(fromApi));
    }

    @Override
    public Single<User> updateUser(@NonNull User user) {
        return Single.fromCallable(() -> userRepository.updateUser(user));
    }


    @Override
    public @NonNull Single<UserSettings> getSettings() {
        return Single.fromCallable(userRepository::getSettings);
    }

    @Override
    public @NonNull Single<UserSettings> getSettings(boolean fromApi) {
        return Single.fromCallable(() -> userRepository.getSettings(fromApi));
    }

    @Override
    public Completable updateSettings(@NonNull UserSettings userSettings) {
        return Completable.fromAction(() -> userRepository.updateSettings(userSettings));
    }

    @Override
    public @NonNull Single<String> updateUserPhoto(@NonNull File img) {
        return Single.fromCallable(() -> userRepository.updateUserPhoto(img));
    }

    @Override
    public Completable deleteUserPhoto() {
        return Completable.fromAction(userRepository::deleteUserPhoto);
    }

    @Override
    public Completable activateTurboMode() {
        return Completable.fromAction(userRepository::activateTurboMode);
    }

    @Override
    public Completable addBonusCard(BonusCardItemRequest request) {
        return Completable.fromAction(() -> userRepository.addBonusCard(request));
    }

    @Override
    public Completable deleteBonusCard(@NonNull String barcode) {
        return Completable.fromAction(() -> userRepository.deleteBonusCard(barcode));
    }

    @Override
    public Single<BonusCardOperationItemsResponse> getBonusCardHistory(@NonNull String barcode, int offset, int limit) {
        // Delegates to getBonusCardOperations; if that returns null, fromCallable signals an error
        // instead of a value.
        return Single.fromCallable(() -> userRepository.getBonusCardOperations(barcode, offset, limit));
    }

    @Override
    public Completable clear() {
        // Clearing runs only on subscription, so calling clear() without subscribing leaves the
        // caches in place.
        return Completable.fromAction(userRepository::clear);
    }

}
