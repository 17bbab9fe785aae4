// Stand-in for the host (DataFixerUpper): success value.
package com.mojang.serialization;

import java.util.Optional;

/**
 * Only successes exist here, unlike DataFixerUpper.
 */
public class DataResult<R> {
    private final R value;

    private DataResult(R value) {
        this.value = value;
    }

    public static <R> DataResult<R> success(R value) { return new DataResult<>(value); }

    public Optional<R> result() { return Optional.ofNullable(value); }
}
