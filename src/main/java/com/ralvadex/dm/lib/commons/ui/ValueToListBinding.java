/*
 * Keeps a held value in step with each list that an observable emits. On the main thread, a held
 * value that no longer appears in the list is cleared, and a one-element list whose element
 * differs from the held value is written into the holder. bind subscribes and stores the
 * subscription, which unbind later disposes. The onlyOneElement flag records whether the latest
 * emission made that single-element substitution.
 */
package com.ralvadex.dm.lib.commons.ui;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.DataHolder;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.EmptySubscriber;
import com.ralvadex.dm.lib.commons.sys.rx.ObservableDataSource;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class ValueToListBinding<T> {
    private final AccessManager accessManager;
    private final Observable<List<T>> listObservable;
    private final DataHolder<T> dataHolder;
    private boolean onlyOneElement = false;

    protected Disposable disposable = null;

    public ValueToListBinding(AccessManager accessManager, Observable<List<T>> listObservable, DataHolder<T> dataHolder) {
        this.accessManager = accessManager;
        this.listObservable = listObservable;
        this.dataHolder = dataHolder;
    }

    /**
     * Wraps the ObservableDataSource as a DataHolder, so bind works the same way for both
     * constructors; reads and writes go straight to the source.
     */
    public ValueToListBinding(AccessManager accessManager, Observable<List<T>> listObservable, ObservableDataSource<T> valueSource) {
        this.listObservable = listObservable;
        this.dataHolder = new DataHolder<T>() {
            @Override
            public T get() {
                return valueSource.getValue();
            }

            @Override
            public void update(T obj) {
                valueSource.updateValue(obj);
            }
        };
        this.accessManager = accessManager;
    }

    /**
     * Disposes only the subscription from the latest bind call, because each bind overwrites this
     * field.
     */
    public void unbind() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public Disposable bind() {
        return bind(new EmptySubscriber());
    }

    public Disposable bind(final BaseActivity baseActivity) {
        return bind(new DefaultDisposable(baseActivity, accessManager));
    }

    public Disposable bind(final DisposableObserver<List<T>> listDisposableObserver) {
        disposable = listObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(objects -> {
                    // Clearing runs first so a stale value never outlives a list that dropped it;
                    // for example, holder A with list [B, C] becomes null.
                    if (!objects.contains(dataHolder.get()) && dataHolder.get() != null) {
                        dataHolder.update(null);
                    }

                    // With list [B] and holder A, A is cleared and then B is stored with the flag
                    // set; with list [B] and holder B, nothing is written and the flag is false.
                    if (objects.size() == 1 && !equals(objects.get(0), dataHolder.get())) {
                        onlyOneElement = true;
                        dataHolder.update(objects.get(0));
                    } else {
                        onlyOneElement = false;
                    }
                }).subscribeWith(listDisposableObserver);
        return disposable;
    }

    public boolean isOnlyOneElement() {
        return onlyOneElement;
    }

    public DataHolder<T> getDataHolder() {
        return dataHolder;
    }

    public Observable<List<T>> getListObservable() {
        return listObservable;
    }

    /**
     * Two nulls count as equal, while a null first argument against a non-null second is unequal.
     */
    private boolean equals(T obj1, T obj2) {
        return obj1 == null && obj2 == null || obj1 != null && obj1.equals(obj2);
    }
}
