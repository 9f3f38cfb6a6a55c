package com.ralvadex.dm.lib.commons.sys.rx;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

/**
 * Ignores the values; an error is only logged.
 */
public class EmptySubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
