package com.ralvadex.dm.lib.commons.sys.rx;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Streams of data binding fields: the current value on subscribe, then every change. A null value
 * of an ObservableField is not emitted.
 */
public final class RxUtils {

    private RxUtils() {
    }

    public static <T> Flowable<T> toFlowable(final ObservableField<T> field) {
        return Flowable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    T value = field.get();
                    if (value != null) {
                        emitter.onNext(value);
                    }
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
            T value = field.get();
            if (value != null) {
                emitter.onNext(value);
            }
        }, BackpressureStrategy.LATEST);
    }

    public static Flowable<Boolean> toFlowable(final ObservableBoolean field) {
        return Flowable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    emitter.onNext(field.get());
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
            emitter.onNext(field.get());
        }, BackpressureStrategy.LATEST);
    }
}
