package com.ralvadex.dm.lib.commons.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.ralvadex.dm.lib.commons.sys.function.Optional;

/**
 * A bindable field that can also be watched as an Rx stream of its values, the current one first;
 * a null value comes as an empty Optional.
 */
public class RxObservableField<T> extends ObservableField<T> {

    public RxObservableField() {
    }

    public RxObservableField(T value) {
        super(value);
    }

    public io.reactivex.Observable<Optional<T>> getRxObservable() {
        return io.reactivex.Observable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    emitter.onNext(Optional.ofNullable(get()));
                }
            };
            emitter.onNext(Optional.ofNullable(get()));
            addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> removeOnPropertyChangedCallback(callback));
        });
    }
}
