// Stand-in for Mojang's DataResult (not the real class): a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> message;

    private DataResult(R value, Supplier<String> message) {
        this.value = value;
        this.message = message;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    /**
     * Gives the message string, unlike the library, whose error() gives an Error that can also
     * carry a partial result.
     */
    public Optional<String> error() {
        return isError() ? Optional.of(message.get()) : Optional.empty();
    }

    public boolean isError() {
        return message != null;
    }

    public R getOrThrow() {
        if (isError())
            throw new IllegalStateException(message.get());
        return value;
    }

    public <R2> DataResult<R2> map(Function<? super R, ? extends R2> f) {
        return isError() ? error(message) : success(f.apply(value));
    }

    public <R2> DataResult<R2> flatMap(Function<? super R, DataResult<R2>> f) {
        return isError() ? error(message) : f.apply(value);
    }
}
