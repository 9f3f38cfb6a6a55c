/*
 * Holds a DataState for data binding and, through getRxObservable, emits it first and then again
 * after each change.
 */
package com.ralvadex.dm.lib.commons.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

/**
 * A bindable DataState that can also be watched as an Rx stream (the current state first).
 */
public class ObservableDataState extends ObservableField<DataState> {

    public ObservableDataState() {
        // Starts as BLANK, so a new instance emits BLANK first.
        super(DataState.BLANK);
    }

    public io.reactivex.Observable<DataState> getRxObservable() {
        return io.reactivex.Observable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    emitter.onNext(get());
                }
            };
            // The current state goes out before the callback is registered.
            emitter.onNext(get());
            addOnPropertyChangedCallback(callback);
            // Disposing removes only this subscriber's callback; each subscription registers its
            // own.
            emitter.setCancellable(() -> removeOnPropertyChangedCallback(callback));
        });
    }
}
