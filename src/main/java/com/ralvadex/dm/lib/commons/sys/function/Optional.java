/*
 * Holds a value that may be absent. The factories either wrap a value or return one shared empty
 * instance, and each query or chaining method checks for null before it runs the given function,
 * so the function only ever sees a present value. ReadWriteValue wraps every value it is given
 * with ofNullable, so setting null puts the empty Optional into its subject.
 */
package com.ralvadex.dm.lib.commons.sys.function;

import java.util.NoSuchElementException;

/**
 * A value that may be absent, for API levels without java.util.Optional. Rx streams cannot carry
 * null, so "no value" travels as an empty Optional.
 */
public final class Optional<T> {

    /**
     * Shared by every empty result; its value is null, so the unchecked cast in empty can never
     * give back a value of the wrong type.
     */
    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    /**
     * Throws NullPointerException on null; use ofNullable when the value may be absent.
     */
    public static <T> Optional<T> of(T value) {
        if (value == null) throw new NullPointerException();
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : new Optional<>(value);
    }

    /**
     * Throws NoSuchElementException when empty, so check isPresent first or use orElse.
     */
    public T get() {
        if (value == null) throw new NoSuchElementException("No value present");
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) consumer.accept(value);
    }

    public void ifPresentOrElse(Consumer<? super T> consumer, Runnable emptyAction) {
        if (value != null) {
            consumer.accept(value);
        } else {
            emptyAction.run();
        }
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public <U> Optional<U> flatMap(Function<? super T, Optional<U>> mapper) {
        // The mapper's Optional is returned as it is, so the mapper must return an Optional and
        // never null.
        return value != null ? mapper.apply(value) : empty();
    }

    /**
     * This one when it holds a value, otherwise the one the supplier gives.
     */
    public Optional<T> or(Supplier<Optional<T>> supplier) {
        return value != null ? this : supplier.get();
    }

    public Optional<T> filter(Function<? super T, Boolean> predicate) {
        // The predicate returns a Boolean; a null result would throw when it is unboxed.
        return value != null && predicate.apply(value) ? this : empty();
    }

    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        // A null result from the mapper gives an empty Optional, never an Optional that holds
        // null.
        return value != null ? Optional.ofNullable(mapper.apply(value)) : empty();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Optional)) return false;
        Object other = ((Optional<?>) obj).value;
        // Two empty Optionals are equal, since both values are null; in every other case
        // value.equals decides.
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value != null ? "Optional[" + value + "]" : "Optional.empty";
    }
}
