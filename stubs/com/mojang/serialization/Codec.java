// Stand-in for Mojang's Codec (not the real class): decodes and encodes values on Gson's JSON tree: ints, strings, fields and mappings.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    Codec<Integer> INT = primitive("a number", JsonPrimitive::isNumber, JsonPrimitive::getAsInt, JsonPrimitive::new);
    Codec<String> STRING = primitive("a string", JsonPrimitive::isString, JsonPrimitive::getAsString, JsonPrimitive::new);

    DataResult<A> parse(JsonOps ops, JsonElement json);

    DataResult<JsonElement> encodeStart(JsonOps ops, A value);

    default MapCodec<A> fieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            public DataResult<A> decode(JsonOps ops, JsonObject obj) {
                return obj.has(name) ? codec.parse(ops, obj.get(name)) : DataResult.error(() -> "No key " + name + " in " + obj);
            }

            public DataResult<JsonObject> encode(A value, JsonOps ops, JsonObject into) {
                return codec.encodeStart(ops, value).map(json -> {
                    into.add(name, json);
                    return into;
                });
            }
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        MapCodec<A> field = fieldOf(name);
        return new MapCodec<>() {
            public DataResult<A> decode(JsonOps ops, JsonObject obj) {
                return obj.has(name) ? field.decode(ops, obj) : DataResult.success(defaultValue);
            }

            public DataResult<JsonObject> encode(A value, JsonOps ops, JsonObject into) {
                return Objects.equals(value, defaultValue) ? DataResult.success(into) : field.encode(value, ops, into);
            }
        };
    }

    default <S> Codec<S> flatXmap(Function<A, DataResult<S>> to, Function<S, DataResult<A>> from) {
        return of((ops, json) -> parse(ops, json).flatMap(to), (ops, value) -> from.apply(value).flatMap(a -> encodeStart(ops, a)));
    }

    private static <A> Codec<A> of(BiFunction<JsonOps, JsonElement, DataResult<A>> parse, BiFunction<JsonOps, A, DataResult<JsonElement>> encode) {
        return new Codec<>() {
            public DataResult<A> parse(JsonOps ops, JsonElement json) {
                return parse.apply(ops, json);
            }

            public DataResult<JsonElement> encodeStart(JsonOps ops, A value) {
                return encode.apply(ops, value);
            }
        };
    }

    private static <A> Codec<A> primitive(String what, Predicate<JsonPrimitive> is, Function<JsonPrimitive, A> get, Function<A, JsonElement> put) {
        return of((ops, json) -> json.isJsonPrimitive() && is.test(json.getAsJsonPrimitive())
                ? DataResult.success(get.apply(json.getAsJsonPrimitive()))
                : DataResult.error(() -> "Not " + what + ": " + json), (ops, value) -> DataResult.success(put.apply(value)));
    }
}
