package com.ralvadex.dm.lib.commons.sys.rx;

import io.reactivex.disposables.Disposable;

/**
 * Holds subscriptions for the lifetime of a screen and disposes them when it goes.
 */
public interface SubscriptionsHolder {

    void registerDisposable(Disposable... disposables);

    void clearDisposables();
}
