package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * A single observer put together from callbacks. Without an error callback, errors go to the
 * NetworkErrorHandler.
 */
public class DisposableSingleObserverBuilder<T> extends DefaultDisposableSingleObserver<T> {

    private Consumer<? super T> onSuccess;
    private Consumer<? super Throwable> onError;

    public DisposableSingleObserverBuilder(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    public DisposableSingleObserverBuilder<T> setOnSuccess(Consumer<? super T> onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }

    public DisposableSingleObserverBuilder<T> setOnError(Consumer<? super Throwable> onError) {
        this.onError = onError;
        return this;
    }

    @Override
    public void onSuccess(T value) {
        if (onSuccess != null) {
            try {
                onSuccess.accept(value);
            } catch (Exception e) {
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (onError == null) {
            super.onError(e);
            return;
        }
        try {
            onError.accept(e);
        } catch (Exception inner) {
            Timber.e(inner);
        }
    }
}
