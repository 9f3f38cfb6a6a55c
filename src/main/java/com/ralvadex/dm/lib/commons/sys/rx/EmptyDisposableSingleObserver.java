package com.ralvadex.dm.lib.commons.sys.rx;

import io.reactivex.observers.DisposableSingleObserver;

import timber.log.Timber;

/**
 * Ignores the value; an error is only logged. Subclasses override what they need.
 */
public class EmptyDisposableSingleObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T value) {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }
}
