package com.melvitec.sdk.repo.user;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

import retrofit2.http.GET;

/**
 * Current user is authorized. This is implicit and would not be represented in docs.
 */
public interface UserRepositoryRx {

    /**
     * Return user data for current user.
     */
    @GET("users/me")
    @NonNull
    Single<User> getUser();

    /**
     * Return user data for current user.
     *
     * @param fromApi force cache refresh
     */
    @NonNull
    Single<User> getUser(boolean fromApi);

    /**
     * Update user profile data
     *
     * @param user updated user data
     */
    Single<User> updateUser(@NonNull User user);


    /**
     * Return data from current user's settings
     */
    @NonNull
    Single<UserSettings> getSettings();

    /**
     * Return data from current user's settings
     *
     * @param fromApi force cache refresh
     */
    @NonNull
    Single<UserSettings> getSettings(boolean fromApi);

    /**
     * Update User Settings
     *
     * @param userSettings updated settings
     */
    Completable updateSettings(@NonNull UserSettings userSettings);


    /**
     * Upload user picture and return url from remotoApi
     *
     * @param img picture file
     */
    @NonNull
    Single<String> updateUserPhoto(@NonNull File img);

    /**
     * Allows to delete user photo from remotoApi
     */
    Completable deleteUserPhoto();

    /**
     * Activate turbo mode
     *
     */
    Completable activateTurboMode();

    /**
     * Add bonus card
     */
    Completable addBonusCard(BonusCardItemRequest request);

    /**
     * Delete bonus card
     * @param barcode
     */
    Completable deleteBonusCard(@NonNull String barcode);

    /**
     * get bonus card history
     * @param barcode
     */
    Single<BonusCardOperationItemsResponse> getBonusCardHistory(@NonNull String barcode, int offset, int limit);

    /**
     * Clear cache for current user
     */
    Completable clear();

}
