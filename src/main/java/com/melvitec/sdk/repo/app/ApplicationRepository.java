/*
 * Declares the blocking contract for app-level server calls: status and settings lookup for an
 * optional nation code, feedback, image upload, push subscription and clearing of local state.
 * Every network call reports failure through checked exceptions, and RemotoApiException is common
 * to all of them.
 */
package com.melvitec.sdk.repo.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.IncorrectStreamException;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.UploadImageResponse;

import java.io.File;

public interface ApplicationRepository {
  AppStatusResponse getAppStatus(@Nullable String nationCode)
      throws RemotoApiException;

  AppInfo getAppSettings(@Nullable String nationCode)
      throws RemotoApiException;

  /**
   * With forceCacheReload false, an implementation may return a previously loaded result instead
   * of fetching again.
   */
  AppInfo getAppSettings(@Nullable String nationCode, boolean forceCacheReload)
      throws RemotoApiException;

  void sendAppFeedback(@NonNull String text, @Nullable String phone)
      throws RemotoApiException;

  UploadImageResponse uploadImage(@NonNull File photoFile)
      throws IncorrectStreamException, RemotoApiException;

  UploadImageResponse uploadImage(@NonNull File photoFile, @Nullable String photoName)
      throws IncorrectStreamException, RemotoApiException;

  void clear();

  /**
   * Both push calls add UnauthorizedException and NotFoundException to the declared failures.
   */
  void subscribeUser(@NonNull String bundleId, @NonNull String pushToken)
      throws RemotoApiException, UnauthorizedException, NotFoundException;

  void unsubscribeUser(@NonNull String pushToken)
      throws RemotoApiException, UnauthorizedException, NotFoundException;
}
