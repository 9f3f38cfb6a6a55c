package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.observers.DisposableCompletableObserver;

/**
 * Completion is ignored and only errors are acted on, by passing them to the NetworkErrorHandler.
 */
public class DefaultCompletableObserver extends DisposableCompletableObserver {

    private NetworkErrorHandler errorHandler;

    /**
     * Instantiates a new Default completable observer.
     *
     * @param activity       the activity
     * @param accessManager the access manager
     */
    public DefaultCompletableObserver(BaseActivity activity, AccessManager accessManager) {
        this.errorHandler = new NetworkErrorHandler(activity, accessManager);
    }

    /**
     * Instantiates a new Default completable observer.
     *
     * @param errorHandler the error handler
     */
    public DefaultCompletableObserver(NetworkErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onError(Throwable e) {
        // A handler passed in as null makes every error be dropped without any handling.
        if (errorHandler != null) {
            errorHandler.handleThrowable(e);
        }
    }

    @Override
    public void onComplete() {
        // No op
    }
}
