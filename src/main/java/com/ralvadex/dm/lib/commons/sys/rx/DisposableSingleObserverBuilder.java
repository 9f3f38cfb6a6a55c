/*
 * An observer set up with chained calls before it is subscribed: showProgress, setOnSuccess and
 * setOnError store state, and build returns this same instance. onStart shows the progress dialog
 * only if showProgress was called, and both onSuccess and onError hide the dialog before they run
 * the stored callbacks.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.ProgressWrapper;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * A single observer put together from callbacks. Without an error callback, errors go to the
 * NetworkErrorHandler. With showProgress the activity's progress dialog shows from subscribe until
 * the result or error arrives.
 */
public class DisposableSingleObserverBuilder<T> extends DefaultDisposableSingleObserver<T> {

    private Consumer<? super T> onSuccess;
    private Consumer<? super Throwable> onError;
    private final BaseActivity activity;
    private ProgressWrapper progressWrapper;

    public DisposableSingleObserverBuilder(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
        this.activity = activity;
    }

    public DisposableSingleObserverBuilder<T> showProgress() {
        // Takes the activity's progress dialog at this moment; call it before subscribing, because
        // onStart reads progressWrapper.
        progressWrapper = new ProgressWrapper(activity.getProgressDialog());
        return this;
    }

    public DisposableSingleObserverBuilder<T> build() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (progressWrapper != null) progressWrapper.showProgress();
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
        if (progressWrapper != null) progressWrapper.hideProgress();
        // Without a success callback the value is dropped. An exception thrown by the callback is
        // passed to onError, so the error callback or the default handling receives it.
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
        if (progressWrapper != null) progressWrapper.hideProgress();
        if (onError == null) {
            super.onError(e);
            return;
        }
        // An exception thrown by the error callback is only logged, so it never comes back into
        // onError.
        try {
            onError.accept(e);
        } catch (Exception inner) {
            Timber.e(inner);
        }
    }
}
