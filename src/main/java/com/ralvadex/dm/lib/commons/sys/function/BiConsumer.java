package com.ralvadex.dm.lib.commons.sys.function;

import java.util.Objects;

/**
 * Operation that accepts two input arguments and returns no result.
 */

@FunctionalInterface
public interface BiConsumer<T, U> {

    /**
     * Performs this operation on the given arguments.
     * @param t the first argument
     * @param u the second argument
     */
    void accept(T t, U u);

    /**
     * Returns a composed consumer that runs this operation and then {@code after}.
     * @param after the operation to run after this one
     * @return the composed consumer
     */
    default BiConsumer<T, U> andThen(BiConsumer<? super T, ? super U> after) {
        // The null check runs when the consumers are composed, so a null fails here and not on the
        // first accept.
        Objects.requireNonNull(after);
        return (l, r) -> {
            // If this operation throws, after is never run.
            BiConsumer.this.accept(l, r);
            after.accept(l, r);
        };
    }
}
