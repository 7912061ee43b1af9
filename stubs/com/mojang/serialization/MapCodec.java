// Stand-in for Mojang's MapCodec (not the real class): a value as fields of a JsonObject.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

public interface MapCodec<A> {
    /**
     * Takes only a Gson object, unlike the library's decode, which takes a DynamicOps and a
     * MapLike of any format.
     */
    DataResult<A> decode(JsonObject obj);

    DataResult<JsonObject> encode(A value, JsonObject into);

    static <A> MapCodec<A> of(Function<JsonObject, DataResult<A>> decode, BiFunction<A, JsonObject, DataResult<JsonObject>> encode) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject obj) {
                return decode.apply(obj);
            }

            public DataResult<JsonObject> encode(A value, JsonObject into) {
                return encode.apply(value, into);
            }
        };
    }

    static <A> MapCodec<A> unit(Supplier<A> value) {
        return of(obj -> DataResult.success(value.get()), (a, into) -> DataResult.success(into));
    }

    default Codec<A> codec() {
        return Codec.of(json -> json.isJsonObject() ? decode(json.getAsJsonObject()) : DataResult.error(() -> "Not a JSON object: " + json),
                value -> encode(value, new JsonObject()).map(obj -> obj));
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
