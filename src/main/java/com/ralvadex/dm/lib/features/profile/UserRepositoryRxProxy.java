/*
 * Wraps another UserRepositoryRx and forwards each call unchanged, attaching the given Scheduler
 * to the returned Single or Completable. Callers get the same results, but the wrapped
 * repository's work starts on that scheduler when they subscribe. Callers still choose where
 * results are observed.
 */
package com.ralvadex.dm.lib.features.profile;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.user.UserSettings;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.File;

import retrofit2.http.PUT;

/**
 * Все методы репозитория вызываются через `subscribeOn(scheduler)`
 */
public class UserRepositoryRxProxy implements UserRepositoryRx {

    /**
     * The delegate that does the real work; every method's arguments go to it unchanged.
     */
    private final UserRepositoryRx repositoryRx;
    /**
     * Used only by subscribeOn. Under RxJava rules, a subscribeOn already applied inside the
     * delegate sits closer to the source and takes precedence over this one.
     */
    private final Scheduler scheduler;

    /**
     * Neither argument is checked, so both must be non-null before any method is called.
     */
    public UserRepositoryRxProxy(UserRepositoryRx repositoryRx, Scheduler scheduler) {
        this.repositoryRx = repositoryRx;
        this.scheduler = scheduler;
    }

    @Override
    @NonNull
    public Single<User> getUser() {
        // Nothing runs until the caller subscribes; subscribeOn only decides where that
        // subscription starts.
        return repositoryRx.getUser().subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<User> getUser(boolean withCars) {
        return repositoryRx.getUser(withCars).subscribeOn(scheduler);
    }

    @Override
    public Single<User> updateUser(@NonNull User user) {
        return repositoryRx.updateUser(user).subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<UserSettings> getSettings() {
        return repositoryRx.getSettings().subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<UserSettings> getSettings(boolean withCars) {
        return repositoryRx.getSettings(withCars).subscribeOn(scheduler);
    }

    @Override
    public Completable updateSettings(@NonNull UserSettings settings) {
        return repositoryRx.updateSettings(settings).subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<String> updateUserPhoto(@NonNull File file) {
        return repositoryRx.updateUserPhoto(file).subscribeOn(scheduler);
    }

    @Override
    public Completable deleteUserPhoto() {
        return repositoryRx.deleteUserPhoto().subscribeOn(scheduler);
    }

    @Override
    @PUT("users/me/online")
    public Completable activateTurboMode() {
        return repositoryRx.activateTurboMode().subscribeOn(scheduler);
    }

    @Override
    public Completable addBonusCard(BonusCardItemRequest bonusCardItemRequest) {
        return repositoryRx.addBonusCard(bonusCardItemRequest).subscribeOn(scheduler);
    }

    @Override
    public Completable deleteBonusCard(@NonNull String cardNumber) {
        return repositoryRx.deleteBonusCard(cardNumber).subscribeOn(scheduler);
    }

    @Override
    public Single<BonusCardOperationItemsResponse> getBonusCardHistory(@NonNull String cardNumber, int page, int perPage) {
        // Paging values pass straight through; their numbering base is defined by the delegate.
        return repositoryRx.getBonusCardHistory(cardNumber, page, perPage).subscribeOn(scheduler);
    }

    @Override
    public Completable clear() {
        // Clearing also goes through the scheduler, so it is asynchronous like the other calls and
        // happens only on subscription.
        return repositoryRx.clear().subscribeOn(scheduler);
    }
}
