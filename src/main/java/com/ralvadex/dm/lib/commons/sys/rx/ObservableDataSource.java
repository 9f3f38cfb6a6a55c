/*
 * Caches a latest value and publishes it through a BehaviorSubject, which replays the most recent
 * item to each new subscriber. While no value is cached, subscribers get a merge of a reload of
 * the data observable and the subject. Each reloaded item is stored through updateValue and pushed
 * into the subject. restart clears the cache and swaps in a new subject, so subscribers holding
 * the old subject get no further items.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.network.OnErrorRetryCache;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public class ObservableDataSource<T> {

    /**
     * Stays null until a non-null value arrives, and restart sets it back to null; getObservable
     * checks it to choose its stream.
     */
    public T value = null;

    private BehaviorSubject<T> behaviorSubject = BehaviorSubject.create();

    private Observable<T> mergedObservable = behaviorSubject;

    private Observable<T> dataObservable = Observable.empty();

    private Scheduler dataSourceScheduler = Schedulers.io();

    public ObservableDataSource() {
    }

    public ObservableDataSource(Observable<T> dataObservable) {
        this.dataObservable = dataObservable;
        this.restart();
    }

    public ObservableDataSource(Observable<T> dataObservable, Scheduler scheduler) {
        // The scheduler must be assigned before restart, because reloadData reads
        // dataSourceScheduler when it builds the chain.
        this.dataSourceScheduler = scheduler;
        this.dataObservable = dataObservable;
        this.restart();
    }

    public ObservableDataSource(T value) {
        this.updateValue(value);
    }

    public static <T> ObservableDataSource<T> create(T value) {
        ObservableDataSource<T> observableDataSource = new ObservableDataSource<>();
        // restart in the constructor clears the value first, so the value set here survives, and
        // getObservable then skips the reload.
        observableDataSource.updateValue(value);
        return observableDataSource;
    }

    public static <T> ObservableDataSource<T> create(T value, Observable<T> dataObservable) {
        ObservableDataSource<T> observableDataSource = new ObservableDataSource<>(dataObservable);
        observableDataSource.updateValue(value);
        return observableDataSource;
    }

    public void updateValue(T newValue) {
        // Null is ignored, so a null update leaves both the cache and the subject unchanged.
        if (newValue != null) {
            this.value = newValue;
            this.behaviorSubject.onNext(newValue);
        }
    }

    @Nullable
    public T getValue() {
        return value;
    }

    public void updateValue() {
        if (this.value != null) {
            this.behaviorSubject.onNext(this.value);
        }
    }

    public Single<T> getSingle() {
        // With a cached value this emits it at once; otherwise it takes the first item from the
        // reload or the subject.
        return getObservable().firstOrError();
    }

    public Observable<T> getObservable() {
        if (value == null) {
            return mergedObservable;
        }

        return behaviorSubject;
    }

    public Observable<T> reloadData() {
        return OnErrorRetryCache
                .<T>from(dataObservable)
                .subscribeOn(dataSourceScheduler)
                .doOnNext(this::updateValue);
    }

    public void restart() {
        value = null;
        behaviorSubject = BehaviorSubject.create();
        mergedObservable = Observable.merge(reloadData(), behaviorSubject);
    }
}
