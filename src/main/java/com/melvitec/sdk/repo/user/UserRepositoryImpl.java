/*
 * Serves the current user's profile, settings, photo, turbo mode and bonus cards by calling a
 * blocking API client, and keeps the last fetched profile and settings in memory. Reads return the
 * cached value unless they are asked to go to the API. Writes that change the profile, settings or
 * bonus cards call the API and then re-fetch, so the cache reflects what the server holds after
 * the write. Every API call catches RemotoHttpException and rethrows what an ErrorHandler maps it
 * to, and each method chooses its own status mappings. clear drops both caches, so the next reads
 * go to the API.
 */
package com.melvitec.sdk.repo.user;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.exception.InvalidIdException;
import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserUpdateErrorResponse;
import com.melvitec.sdk.model.UserUpdateInfo;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserRepositoryImpl implements UserRepository {


    private final RemotoApiSync remotoApi;
    /**
     * Cached profile; null until the first successful fetch, and null again after clear.
     */
    private User user;
    private UserSettings userSettings;
    private final Gson gson;
    private final Gson gsonWithEnabledNulls;

    public UserRepositoryImpl(RemotoApiSync remotoApi, Gson gson) {
        this.remotoApi = remotoApi;
        this.gson = gson;
        // Uses the same configuration as gson but writes null fields as explicit JSON nulls; only
        // the profile update body uses it, while gson still builds the error handlers.
        this.gsonWithEnabledNulls = gson.newBuilder().serializeNulls().create();
    }

    @Override
    public @NonNull
    User getUser() throws RemotoApiException {
        return getUser(false);
    }

    @Override
    public @NonNull
    User getUser(boolean fromApi) throws RemotoApiException {
        // Serves from the cache unless fromApi is true, and an empty cache forces a fetch either
        // way. The caller always gets a copy, not the cached instance.
        if (user != null && !fromApi) {
            return user.copy();
        }

        try {
            // The cache is replaced only when the fetch succeeds; on an HTTP error the previously
            // cached user stays.
            user = remotoApi.getProfileInfoAndLastmodifiedHeader();
            return user.copy();
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson).build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public User updateUser(@NonNull User user)
            throws InvalidIdException, NotFoundException, UserUpdateErrorResponse, RemotoApiException {
        // Both checks run before any network call, so a null user or an invalid id fails without
        // contacting the server.
        Utils.requiresNotNull(user, "user is null");
        Utils.requiresNotNullAndValid(
                user.getId(),
                "userId is null or not valid, userId=" + user.getId()
        );

        try {
            UserUpdateInfo userUpdateInfo = new UserUpdateInfo(user);
            // The response body is not used; the fresh profile comes from the forced re-fetch
            // below, which also refreshes the cache.
            remotoApi.putProfileInfoAndLastmodifiedHeader(prepareRequest(userUpdateInfo));
            return getUser(true);
        } catch (RemotoHttpException e) {
            // A 404 becomes NotFoundException and a 409 becomes UserUpdateErrorResponse; other
            // statuses use the handler's default mapping.
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, UserUpdateErrorResponse.class)
                    .build();
            throw errorHandler.handleError(e);
        }
    }

    private RequestBody prepareRequest(UserUpdateInfo userUpdateInfo) throws RemotoApiException {
        try {
            // Serializing with nulls means a field the caller left null is sent as an explicit
            // null instead of being omitted.
            String jsonBody = gsonWithEnabledNulls.toJson(userUpdateInfo);
            // strip raw newlines from the serialized json
            String formattedJson = jsonBody.replaceAll("\n", "");
            byte[] bytesBody = formattedJson.getBytes("UTF-8");
            return RequestBody.create(
                    MediaType.get("application/json"),
                    bytesBody
            );
        } catch (UnsupportedEncodingException e) {
            throw new RemotoApiException(e.getMessage());
        }
    }


    @Override
    public @NonNull
    UserSettings getSettings() throws RemotoApiException {
        return getSettings(false);
    }

    @Override
    public @NonNull
    UserSettings getSettings(boolean fromApi) throws RemotoApiException {
        // Unlike getUser, this returns the cached instance itself, so changes a caller makes to it
        // are seen by later getSettings calls until the next fetch.
        if (!fromApi && userSettings != null) {
            return userSettings;
        }

        try {
            userSettings = new UserSettings(remotoApi.getFacadeMethodForUserSettingsGetSettings());
            return userSettings;
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson).build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public void updateSettings(@NonNull UserSettings settings) throws RemotoApiException {
        Utils.requiresNotNull(settings, "settings is null");

        try {
            remotoApi.patchFacadeMethodForUserSettingsPatchSettings(settings.toRequest());
            // The forced fetch replaces the cache with what the server now holds, so the cache
            // reflects the patch as the server applied it.
            userSettings = getSettings(true);
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson).build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public @NonNull
    String updateUserPhoto(@NonNull File img) throws UnauthorizedException, NotFoundException, RemotoApiException {
        Utils.requiresNotNull(img, "file is null");

        try {
            Map<String, RequestBody> map = new HashMap<>();
            RequestBody photo = RequestBody.create(MediaType.parse("image/*"), img);
            // For a file named photo.jpg the key is file"; filename="photo.jpg, so when it is
            // placed between the quotes of a part name it reads name="file"; filename="photo.jpg".
            map.put("file\"; filename=\"" + img.getName(), photo);

            return remotoApi.putUploadUsersPhoto(map).getUrl();
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public void deleteUserPhoto() throws UnauthorizedException, NotFoundException, RemotoApiException {
        try {
            remotoApi.deleteUsersPhoto();
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public void activateTurboMode() throws RemotoApiException {
        try {
            remotoApi.putActivationOrProlongationOfTurboMode();
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson).build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public void addBonusCard(BonusCardItemRequest request) throws RemotoApiException, UnauthorizedException, NotFoundException {
        Utils.requiresNotNull(request, "request is null");

        try {
            remotoApi.addBonusCardToUser(request);
            // The re-fetched profile is discarded; the call only refreshes the cached user after
            // the card is added.
            getUser(true);
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public void deleteBonusCard(@NonNull String barcode) throws RemotoApiException, NotFoundException {
        Utils.requiresNotNullAndValid(barcode, "cardId is null or invalid");

        try {
            remotoApi.deleteBonusCard(barcode);
            getUser(true);
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public BonusCardOperationItemsResponse getBonusCardOperations(@NonNull String barcode, int offset, int limit)
            throws NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(barcode, "cardId is  null or invalid");

        try {
            return remotoApi.getBonusCardOperations(barcode, offset, limit);
        } catch (RemotoHttpException e) {
            ErrorHandler errorHandler = new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build();
            throw errorHandler.handleError(e);
        }
    }

    @Override
    public void clear() {
        // Only the in-memory caches are dropped, so the next getUser or getSettings call goes to
        // the API.
        user = null;
        userSettings = null;
    }
}
