/*
 * Builds the app status check once, at construction. The version name, with environment suffixes
 * removed, is sent to getAppStatus and the result is wrapped by OnErrorRetryCache. The stream runs
 * on the io scheduler and delivers on the main thread. checkApp returns the first emitted status
 * or an error. Each emitted status is also kept, so getAppCheckingStatus can return it
 * synchronously, or null before any has arrived.
 */
package com.ralvadex.dm.lib.features.sys;

import android.content.Context;

import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.Store;
import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.network.OnErrorRetryCache;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TechSupportStore extends Store {

    private Observable<AppStatusResponse> checkAppObservable;

    private AppStatusResponse appStatus = null;

    @Inject
    public TechSupportStore(@ApplicationContext Context context, ApplicationRepositoryRx applicationRepositoryRx) {
        String versionStr = Utils.getVersionName(context);
        if (versionStr != null) {
            // Removes each of the four suffixes wherever it appears in the name; a null version
            // skips this and reaches getAppStatus as null.
            versionStr = versionStr.replaceAll("-dev", "")
                    .replaceAll("-stg", "")
                    .replaceAll("-uat", "")
                    .replaceAll("-prod", "");
        }

        // doOnNext sits after observeOn, so appStatus is written on the main thread.
        checkAppObservable = OnErrorRetryCache.from(applicationRepositoryRx.getAppStatus(versionStr).toObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(status -> appStatus = status);
    }

    public AppStatusResponse getAppCheckingStatus() {
        return appStatus;
    }

    public Single<AppStatusResponse> checkApp() {
        return checkAppObservable.firstOrError();
    }
}
