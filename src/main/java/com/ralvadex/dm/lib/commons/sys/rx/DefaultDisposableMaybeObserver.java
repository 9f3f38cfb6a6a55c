package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.observers.DisposableMaybeObserver;

/**
 * Success and empty completion are both ignored. Only errors reach the NetworkErrorHandler, and a
 * null handler drops them.
 */
public class DefaultDisposableMaybeObserver<T> extends DisposableMaybeObserver<T> {

    private NetworkErrorHandler errorHandler;

    /**
     * Instantiates a new Default disposable maybe observer.
     *
     * @param activity       the activity
     * @param accessManager the access manager
     */
    public DefaultDisposableMaybeObserver(BaseActivity activity, AccessManager accessManager) {
        this.errorHandler = new NetworkErrorHandler(activity, accessManager);
    }

    /**
     * Instantiates a new Default disposable maybe observer.
     *
     * @param errorHandler the error handler
     */
    public DefaultDisposableMaybeObserver(NetworkErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onError(Throwable e) {
        // Errors are dropped when the handler passed in was null.
        if (errorHandler != null) {
            errorHandler.handleThrowable(e);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(T value) {
        // No op
    }
}
