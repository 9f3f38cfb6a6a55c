/*
 * Adapts a blocking ApplicationRepository to RxJava by wrapping each call in Single.fromCallable
 * or Completable.fromAction. Nothing runs when a method is called. The wrapped call runs on every
 * subscription, on the subscribing thread since no scheduler is set here. Any exception it throws,
 * checked ones included, reaches the subscriber as onError. Caching stays in the wrapped
 * repository, so getAppSettings streams share its single settings slot.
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

public class ApplicationRepositoryRxImpl implements ApplicationRepositoryRx {
  private final ApplicationRepository applicationRepository;

  public ApplicationRepositoryRxImpl(ApplicationRepository applicationRepository) {
    this.applicationRepository = applicationRepository;
  }

  @Override
  public Single<AppStatusResponse> getAppStatus(@Nullable String nationCode) {
    // Re-subscribing the same Single repeats the network request.
    return Single.fromCallable(() -> applicationRepository.getAppStatus(nationCode));
  }

  @Override
  public Single<AppInfo> getAppSettings(@Nullable String nationCode) {
    return getAppSettings(nationCode, false);
  }

  @Override
  public Single<AppInfo> getAppSettings(@Nullable String nationCode, boolean forceCacheReload) {
    return Single.fromCallable(() -> applicationRepository.getAppSettings(nationCode, forceCacheReload));
  }

  @Override
  public Completable sendAppFeedback(@NonNull String text, @Nullable String phone) {
    return Completable.fromAction(() -> applicationRepository.sendAppFeedback(text, phone));
  }

  @Override
  public Single<UploadImageResponse> uploadImage(@NonNull File photoFile) {
    return uploadImage(photoFile, null);
  }

  @Override
  public Single<UploadImageResponse> uploadImage(@NonNull File photoFile, @Nullable String photoName) {
    return Single.fromCallable(() -> applicationRepository.uploadImage(photoFile, photoName));
  }

  @Override
  public Completable clear() {
    // clear() also waits for subscription; building the Completable without subscribing leaves
    // cached settings in place.
    return Completable.fromAction(applicationRepository::clear);
  }

  @Override
  public Completable subscribeUser(@NonNull String bundleId, @NonNull String pushToken) {
    return Completable.fromAction(() -> applicationRepository.subscribeUser(bundleId, pushToken));
  }

  @Override
  public Completable unsubscribeUser(@NonNull String pushToken) {
    return Completable.fromAction(() -> applicationRepository.unsubscribeUser(pushToken));
  }
}
