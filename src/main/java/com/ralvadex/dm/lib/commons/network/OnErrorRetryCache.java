package com.ralvadex.dm.lib.commons.network;

import io.reactivex.Observable;

/**
 * Shares one run of the source among its subscribers and replays its result, like cache(); but a
 * run that ends in an error is dropped, so the next subscriber starts the source again.
 */
public class OnErrorRetryCache<T> {

    private final Observable<T> source;
    private Observable<T> cache;

    private OnErrorRetryCache(Observable<T> source) {
        this.source = source;
    }

    public static <T> Observable<T> from(Observable<T> source) {
        OnErrorRetryCache<T> retryCache = new OnErrorRetryCache<>(source);
        return Observable.defer(retryCache::current);
    }

    private synchronized Observable<T> current() {
        if (cache == null) {
            final Observable<T>[] run = new Observable[1];
            run[0] = source.doOnError(error -> reset(run[0])).cache();
            cache = run[0];
        }
        return cache;
    }

    private synchronized void reset(Observable<T> failed) {
        if (cache == failed) {
            cache = null;
        }
    }
}
