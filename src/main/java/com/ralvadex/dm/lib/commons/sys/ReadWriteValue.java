package com.ralvadex.dm.lib.commons.sys;

import com.ralvadex.dm.lib.commons.sys.function.Optional;

/**
 * A ReadOnlyValue its owner can set; subscribers get the current value and every later one.
 */
public class ReadWriteValue<T> extends ReadOnlyValue<T> {

    public ReadWriteValue() {
        super();
    }

    public ReadWriteValue(T value) {
        super(value);
    }

    public void setValue(T value) {
        subject.onNext(Optional.ofNullable(value));
    }
}
