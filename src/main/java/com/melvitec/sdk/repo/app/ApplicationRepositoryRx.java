/*
 * Declares the reactive form of the app repository: each blocking call becomes a Single when it
 * yields a value or a Completable when it does not, so failures travel as error signals instead of
 * checked exceptions.
 */
package com.melvitec.sdk.repo.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.UploadImageResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

public interface ApplicationRepositoryRx {
  Single<AppStatusResponse> getAppStatus(@Nullable String nationCode);

  Single<AppInfo> getAppSettings(@Nullable String nationCode);

  Single<AppInfo> getAppSettings(@Nullable String nationCode, boolean forceCacheReload);

  Completable sendAppFeedback(@NonNull String text, @Nullable String phone);

  Single<UploadImageResponse> uploadImage(@NonNull File photoFile);

  Single<UploadImageResponse> uploadImage(@NonNull File photoFile, @Nullable String photoName);

  /**
   * Even the local clear() is exposed as a Completable, matching the other calls.
   */
  Completable clear();

  Completable subscribeUser(@NonNull String bundleId, @NonNull String pushToken);

  Completable unsubscribeUser(@NonNull String pushToken);
}
