// Stand-in for Mojang's MapCodec (not the real class): decodes and encodes a value as fields of a Gson JsonObject.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

public abstract class MapCodec<A> {
    public abstract DataResult<A> decode(JsonOps ops, JsonObject obj);

    public abstract DataResult<JsonObject> encode(A value, JsonOps ops, JsonObject into);

    public Codec<A> codec() {
        return new Codec<>() {
            public DataResult<A> parse(JsonOps ops, JsonElement json) {
                return json.isJsonObject() ? decode(ops, json.getAsJsonObject()) : DataResult.error(() -> "Not a JSON object: " + json);
            }

            public DataResult<JsonElement> encodeStart(JsonOps ops, A value) {
                return encode(value, ops, new JsonObject()).map(obj -> obj);
            }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonOps ops, JsonObject obj) {
                return DataResult.success(value.get());
            }

            public DataResult<JsonObject> encode(A a, JsonOps ops, JsonObject into) {
                return DataResult.success(into);
            }
        };
    }
}
