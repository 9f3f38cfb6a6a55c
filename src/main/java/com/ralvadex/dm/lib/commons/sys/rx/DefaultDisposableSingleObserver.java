package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * The success value is ignored. Only errors reach the NetworkErrorHandler, which subclasses such
 * as ProgressSingleDisposableObserver build on.
 */
public class DefaultDisposableSingleObserver<T> extends DisposableSingleObserver<T> {

    private final NetworkErrorHandler errorHandler;

    /**
     * Instantiates a new Default disposable single observer.
     *
     * @param activity       the activity
     * @param accessManager the access manager
     */
    public DefaultDisposableSingleObserver(BaseActivity activity, AccessManager accessManager) {
        this.errorHandler = new NetworkErrorHandler(activity, accessManager);
    }

    /**
     * Instantiates a new Default disposable single observer.
     *
     * @param errorHandler the error handler
     */
    public DefaultDisposableSingleObserver(NetworkErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onError(Throwable e) {
        // A null handler from the second constructor makes errors be dropped without any handling.
        if (errorHandler != null) {
            errorHandler.handleThrowable(e);
        }
    }

    @Override
    public void onSuccess(T value) {
    }

}
