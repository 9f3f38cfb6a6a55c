package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.observers.DisposableObserver;

/**
 * Items and completion are ignored. Only errors are acted on, by passing them to the
 * NetworkErrorHandler.
 */
public class DefaultDisposable<T> extends DisposableObserver<T> {

    private NetworkErrorHandler errorHandler;

    /**
     * Instantiates a new Default disposable.
     *
     * @param activity      the activity
     * @param accessManager the access manager
     */
    public DefaultDisposable(BaseActivity activity, AccessManager accessManager) {
        this.errorHandler = new NetworkErrorHandler(activity, accessManager);
    }

    /**
     * Instantiates a new Default disposable.
     *
     * @param errorHandler the error handler
     */
    public DefaultDisposable(NetworkErrorHandler errorHandler) {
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
    public void onComplete() {
        // No op
    }

    @Override
    public void onNext(T value) {
        // No op
    }

}
