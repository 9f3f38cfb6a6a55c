package com.melvitec.sdk.repo.user;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.exception.InvalidIdException;
import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserUpdateErrorResponse;

import java.io.File;

/**
 * Blocking access to the current user's profile, settings, photo and bonus cards. The no-argument
 * getUser and getSettings read the same cache as passing false, and passing true always calls the
 * server and replaces the cached value. In UserRepositoryImpl, updateUser, addBonusCard and
 * deleteBonusCard refetch the user afterwards, and updateSettings refetches the settings, so a
 * following read with false sees the server's state. updateUser returns that refetched user, not
 * its argument. clear drops both cached values without a network call. Every call blocks while its
 * request runs. UserRepositoryRx wraps each one in a deferred Single or Completable.
 */
public interface UserRepository {


    /**
     * Return user data for current user.
     *
     * @throws RemotoApiException
     */
    @NonNull
    User getUser() throws UnauthorizedException, RemotoApiException;

    /**
     * Return user data for current user.
     *
     * @param fromApi force cache refresh
     * @throws UnauthorizedException
     * @throws RemotoApiException
     */
    @NonNull
    User getUser(boolean fromApi) throws UnauthorizedException, RemotoApiException;

    /**
     * Update user profile data
     *
     * @param user updated user data
     * @throws InvalidIdException
     * @throws NotFoundException
     * @throws UserUpdateErrorResponse
     * @throws RemotoApiException
     */
    User updateUser(@NonNull User user) throws UnauthorizedException, InvalidIdException, NotFoundException, UserUpdateErrorResponse, RemotoApiException;

    /**
     * Return data from current user's settings
     *
     * @throws UnauthorizedException
     * @throws RemotoApiException
     */
    @NonNull
    UserSettings getSettings() throws UnauthorizedException, RemotoApiException;

    /**
     * Return data from current user's settings
     *
     * @param fromApi force cache refresh
     * @throws UnauthorizedException
     * @throws RemotoApiException
     */
    @NonNull
    UserSettings getSettings(boolean fromApi) throws UnauthorizedException, RemotoApiException;

    /**
     * Update User Settings
     *
     * @param settings updated settings
     * @throws UnauthorizedException
     * @throws RemotoApiException
     */
    void updateSettings(@NonNull UserSettings settings) throws UnauthorizedException, RemotoApiException;

    /**
     * Upload user picture and return url from remotoApi
     *
     * @param img picture file
     * @throws UnauthorizedException
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    @NonNull
    String updateUserPhoto(@NonNull File img) throws UnauthorizedException, NotFoundException, RemotoApiException;

    /**
     * Allows to delete user photo from remotoApi
     *
     * @throws UnauthorizedException
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    void deleteUserPhoto() throws UnauthorizedException, NotFoundException, RemotoApiException;

    /**
     * Activate turbo mode
     *
     * @throws UnauthorizedException
     * @throws RemotoApiException
     */
    void activateTurboMode() throws UnauthorizedException, RemotoApiException;

    /**
     * Add bonus card
     *
     * @param request
     * @throws RemotoApiException
     */
    void addBonusCard(BonusCardItemRequest request) throws RemotoApiException, UnauthorizedException, NotFoundException;

    /**
     * Delete bonus card
     * @param cardNumber
     * @throws RemotoApiException
     * @throws NotFoundException
     */
    void deleteBonusCard(@NonNull String cardNumber) throws RemotoApiException, NotFoundException;


    /**
     * get bonus card operation list
     * @param cardNumber
     * @param offset
     * @param limit
     * @throws RemotoApiException
     * @throws NotFoundException
     */
    BonusCardOperationItemsResponse getBonusCardOperations(@NonNull String cardNumber, int offset, int limit) throws NotFoundException, RemotoApiException;

    /**
     * Clear cache for current user
     */
    void clear();

}
