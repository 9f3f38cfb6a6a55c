/*
 * Exposes one current value as an RxJava Observable. A BehaviorSubject holds the latest value
 * wrapped in Optional, each subscriber gets that value and any later ones, and getValue reads it
 * synchronously.
 */
package com.ralvadex.dm.lib.commons.sys;

import android.annotation.SuppressLint;

import com.ralvadex.dm.lib.commons.sys.function.Optional;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

public class ReadOnlyValue<T> extends Observable<T> {
    final BehaviorSubject<Optional<T>> subject;

    public ReadOnlyValue() {
        // Starts empty, so subscribers receive nothing until a present value is pushed into
        // subject.
        this.subject = BehaviorSubject.createDefault(Optional.empty());
    }

    public ReadOnlyValue(T value) {
        this.subject = BehaviorSubject.createDefault(Optional.of(value));
    }

    @Override
    @SuppressLint("CheckResult")
    protected void subscribeActual(Observer<? super T> observer) {
        // Empty Optionals are filtered out, so an absent value is never emitted as null.
        subject
                .filter(Optional::isPresent)
                .map(Optional::get)
                .subscribeWith(observer);
    }

    public T getValue() {
        return subject.getValue().get();
    }
}
