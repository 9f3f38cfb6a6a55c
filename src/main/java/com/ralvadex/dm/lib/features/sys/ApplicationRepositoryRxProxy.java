/*
 * Wraps another ApplicationRepositoryRx and forwards each call with unchanged arguments. The only
 * addition is subscribeOn, so the wrapped work starts on a chosen scheduler rather than on the
 * subscriber's thread. The status, settings, feedback and upload calls use the scheduler given to
 * the constructor. clear, subscribeUser and unsubscribeUser use the RxJava io scheduler regardless
 * of that argument. Results keep their Single or Completable types, so callers still choose where
 * to observe them.
 */
package com.ralvadex.dm.lib.features.sys;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.UploadImageResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ApplicationRepositoryRxProxy implements ApplicationRepositoryRx {

    private final ApplicationRepositoryRx applicationRepository;
    private final Scheduler scheduler;

    /**
     * The scheduler takes effect only when a returned Single or Completable is subscribed, since
     * subscribeOn applies at subscription.
     */
    public ApplicationRepositoryRxProxy(ApplicationRepositoryRx applicationRepository, Scheduler scheduler) {
        this.applicationRepository = applicationRepository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<AppStatusResponse> getAppStatus(@Nullable String version) {
        // The wrapped method is still called on the caller's thread to build the Single; only the
        // subscription to it, and so the work it starts, moves to the scheduler.
        return applicationRepository.getAppStatus(version).subscribeOn(scheduler);
    }

    @Override
    public Single<AppInfo> getAppSettings(@Nullable String locale) {
        return applicationRepository.getAppSettings(locale).subscribeOn(scheduler);
    }

    @Override
    public Single<AppInfo> getAppSettings(@Nullable String locale, boolean localize) {
        return applicationRepository.getAppSettings(locale, localize).subscribeOn(scheduler);
    }

    @Override
    public Completable sendAppFeedback(@NonNull String email, @Nullable String message) {
        return applicationRepository.sendAppFeedback(email, message).subscribeOn(scheduler);
    }

    @Override
    public Single<UploadImageResponse> uploadImage(@NonNull File imageFile) {
        return applicationRepository.uploadImage(imageFile).subscribeOn(scheduler);
    }

    @Override
    public Single<UploadImageResponse> uploadImage(@NonNull File imageFile, @Nullable String mediaType) {
        return applicationRepository.uploadImage(imageFile, mediaType).subscribeOn(scheduler);
    }

    @Override
    public Completable clear() {
        // These three use Schedulers.io() instead of the injected scheduler, so changing the
        // constructor argument does not move them.
        return applicationRepository.clear()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable subscribeUser(@NonNull String channel, @NonNull String pushToken) {
        return applicationRepository.subscribeUser(channel, pushToken)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable unsubscribeUser(@NonNull String channel) {
        return applicationRepository.unsubscribeUser(channel)
                .subscribeOn(Schedulers.io());
    }
}
