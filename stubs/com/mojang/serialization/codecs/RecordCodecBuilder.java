// Stand-in for Mojang's RecordCodecBuilder (not the real class): a MapCodec from 2 or 6 fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.List;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private DataResult<JsonObject> encode(O value, JsonObject into) {
        return codec.encode(getter.apply(value), into);
    }

    private static <O> MapCodec<O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
        return MapCodec.of(obj -> {
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                DataResult<?> result = fields.get(i).codec.decode(obj);
                // Stops at the first failing field and keeps only its message, unlike the library,
                // which joins the messages of all failing fields.
                if (result.isError())
                    return DataResult.error(result.error()::orElseThrow);
                values[i] = result.getOrThrow();
            }
            return DataResult.success(constructor.apply(values));
        }, (value, into) -> {
            for (RecordCodecBuilder<O, ?> field : fields) {
                DataResult<JsonObject> result = field.encode(value, into);
                if (result.isError())
                    return result;
            }
            return DataResult.success(into);
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T at(Object[] values, int i) {
        return (T) values[i];
    }

    public static final class Instance<O> {
        /**
         * Only two- and six-field groups exist here, unlike the library, which offers group for
         * one to sixteen fields.
         */
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return new P2<>(List.of(f1, f2));
        }

        public <F1, F2, F3, F4, F5, F6> P6<O, F1, F2, F3, F4, F5, F6> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3,
                RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5, RecordCodecBuilder<O, F6> f6) {
            return new P6<>(List.of(f1, f2, f3, f4, f5, f6));
        }
    }

    public record P2<O, F1, F2>(List<RecordCodecBuilder<O, ?>> fields) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> f) {
            return build(fields, v -> f.apply(at(v, 0), at(v, 1)));
        }
    }

    public record P6<O, F1, F2, F3, F4, F5, F6>(List<RecordCodecBuilder<O, ?>> fields) {
        public MapCodec<O> apply(Instance<O> instance, Function6<F1, F2, F3, F4, F5, F6, O> f) {
            return build(fields, v -> f.apply(at(v, 0), at(v, 1), at(v, 2), at(v, 3), at(v, 4), at(v, 5)));
        }
    }
}
