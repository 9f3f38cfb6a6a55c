/*
 * Implements the app repository by calling RemotoApiSync synchronously and converting HTTP
 * failures into SDK exceptions. For each failure it builds a fresh ErrorHandler with the shared
 * Gson. Settings are the only state kept: the first successful getAppSettings result is stored and
 * reused until a forced reload replaces it or clear() drops it. Upload and push calls pass an
 * extra status code and exception type to the handler builder before building it.
 */
package com.melvitec.sdk.repo.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.IncorrectStreamException;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.ApplicationFeedback;
import com.melvitec.sdk.model.MobilePlatform;
import com.melvitec.sdk.model.PushSubscription;
import com.melvitec.sdk.model.UploadImageResponse;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class ApplicationRepositoryImpl implements ApplicationRepository {
  private final RemotoApiSync remotoApiSync;
  private final Gson gson;
  /**
   * Cached settings, null until the first successful load and again after clear(). One slot serves
   * every nation code.
   */
  private AppInfo appSettings;

  public ApplicationRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
    this.remotoApiSync = remotoApiSync;
    this.gson = gson;
  }

  @Override
  public AppStatusResponse getAppStatus(@Nullable String nationCode)
      throws RemotoApiException {
    try {
      return this.remotoApiSync.getCheckUpdatesAndApplicationAvailability(nationCode);
    } catch (HttpException e) {
      // handleError returns the exception to throw, which keeps the caller's checked
      // RemotoApiException contract.
      throw new ErrorHandler.Builder(gson).build().handleError(e);
    }
  }

  @Override
  public AppInfo getAppSettings(@Nullable String nationCode) throws RemotoApiException {
    return getAppSettings(nationCode, false);
  }

  @Override
  public AppInfo getAppSettings(@Nullable String nationCode, boolean forceCacheReload)
      throws RemotoApiException {
    // The check runs before the cache test, so it applies even when settings are already cached.
    Utils.requiresNullOrValid(nationCode, "nationalSalesCompanyId  " + nationCode + " is not valid");

    // The cache is not keyed by nationCode: after a call with code A loads settings, a call with
    // code B and forceCacheReload false returns A's settings unchanged.
    if (appSettings == null || forceCacheReload) {
      try {
        // The field is assigned only when getSettings returns; on an HttpException the previously
        // cached value stays in place.
        appSettings = this.remotoApiSync.getSettings(nationCode);
      } catch (HttpException e) {
        throw new ErrorHandler.Builder(gson).build().handleError(e);
      }
    }

    return appSettings;
  }

  @Override
  public void sendAppFeedback(@NonNull String text, @Nullable String phone)
      throws RemotoApiException {
    Utils.requiresNotNull(text, "message is null");
    Utils.requiresNotEmpty(text, "message is empty");

    try {
      this.remotoApiSync.postSendFeedback(new ApplicationFeedback(text, phone));
    } catch (HttpException e) {
      throw new ErrorHandler.Builder(gson).build().handleError(e);
    }
  }

  @Override
  public UploadImageResponse uploadImage(@NonNull File photoFile)
      throws IncorrectStreamException, RemotoApiException {
    return uploadImage(photoFile, null);
  }

  @Override
  public UploadImageResponse uploadImage(@NonNull File photoFile, @Nullable String photoName)
      throws IncorrectStreamException, RemotoApiException {
    Utils.requiresNotNull(photoFile, "image is null");

    // An explicit photoName wins; for a file at /tmp/a.jpg and a null photoName, the part is named
    // a.jpg.
    final String fileName = photoName == null ? photoFile.getName() : photoName;
    RequestBody requestFile =
        RequestBody.create(MediaType.parse("image/*"), photoFile);

    MultipartBody.Part body =
        MultipartBody.Part.createFormData("", fileName, requestFile);
    try {
      return remotoApiSync.postUploadImage(body);
    } catch (HttpException e) {
      // Registers status 400 with IncorrectStreamException, the extra exception this method
      // declares.
      throw new ErrorHandler.Builder(gson)
          .error(400, IncorrectStreamException.class)
          .build()
          .handleError(e);
    }
  }

  @Override
  public void clear() {
    appSettings = null;
  }

  @Override
  public void subscribeUser(@NonNull String bundleId, @NonNull String token)
      throws RemotoApiException, UnauthorizedException, NotFoundException {
    Utils.requiresNotNull(bundleId, "bundleId is null");
    Utils.requiresNotNull(token, "token is null");

    final PushSubscription subscription = new PushSubscription();
    subscription.setBundleId(bundleId);
    subscription.setToken(token);
    // The platform is always set to ANDROID; callers supply only the bundle id and token.
    subscription.setPlatform(MobilePlatform.ANDROID);

    try {
      remotoApiSync.postSubcribeUser(subscription);
    } catch (RemotoHttpException e) {
      throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class)
          .build()
          .handleError(e);
    }
  }

  @Override
  public void unsubscribeUser(@NonNull String token)
      throws RemotoApiException, UnauthorizedException, NotFoundException {
    Utils.requiresNotNull(token, "token is null");

    try {
      remotoApiSync.deleteUnsubcribeUser(token);
    } catch (RemotoHttpException e) {
      throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class)
          .build()
          .handleError(e);
    }
  }
}
