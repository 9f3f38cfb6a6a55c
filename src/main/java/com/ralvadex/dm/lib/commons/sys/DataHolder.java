package com.ralvadex.dm.lib.commons.sys;

import androidx.annotation.NonNull;

/**
 * Simple class for struct of data:
 * provide getter to access data and setter to update.
 */
public interface DataHolder<T> {
    /**
     * Wraps a getter and setter pair; get and update always delegate to them, so the holder keeps
     * no value of its own.
     */
    static <T> DataHolder<T> create(@NonNull Getter<T> getter, @NonNull Setter<T> setter){
        return new DataHolder<T>() {
            @Override
            public T get() {
                return getter.get();
            }

            @Override
            public void update(T value) {
                setter.set( value );
            }
        };
    }

    interface Getter<T>{
        T get();
    }

    interface Setter<T>{
        void set(T value);
    }

    T get();
    void update(T value);
}
