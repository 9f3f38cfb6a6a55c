package com.ralvadex.dm.lib.commons.sys;

/**
 * A value together with whether it is available (shown and usable) on the screen.
 */
public class Property<T> {
    public final T data;
    public final boolean isAvailable;

    public Property(T data, boolean isAvailable) {
        this.data = data;
        this.isAvailable = isAvailable;
    }

    public static <T> Property<T> create(T data, boolean isAvailable) {
        return new Property<>(data, isAvailable);
    }

    public static <T> Property<T> enabled() {
        return new Property<>(null, true);
    }

    public static <T> Property<T> disabled() {
        return new Property<>(null, false);
    }

    public static <T> Property<T> disabled(T data) {
        return new Property<>(data, false);
    }

    /**
     * The same availability with another value.
     */
    public Property<T> copy(T data) {
        return new Property<>(data, isAvailable);
    }
}
