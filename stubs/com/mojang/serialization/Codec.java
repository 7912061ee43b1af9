// Stand-in for Mojang's Codec (not the real class): decodes and encodes values on Gson's JSON tree.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    Codec<Integer> INT = primitive("a number", JsonPrimitive::isNumber, JsonPrimitive::getAsInt, JsonPrimitive::new);
    Codec<String> STRING = primitive("a string", JsonPrimitive::isString, JsonPrimitive::getAsString, JsonPrimitive::new);

    DataResult<A> parse(JsonOps ops, JsonElement json);

    DataResult<JsonElement> encodeStart(JsonOps ops, A value);

    static <A> Codec<A> of(Function<JsonElement, DataResult<A>> parse, Function<A, DataResult<JsonElement>> encode) {
        return new Codec<>() {
            // The ops argument is ignored and parsing always works on Gson's tree, unlike the
            // library, where a Codec serves any format through its DynamicOps.
            public DataResult<A> parse(JsonOps ops, JsonElement json) {
                return parse.apply(json);
            }

            public DataResult<JsonElement> encodeStart(JsonOps ops, A value) {
                return encode.apply(value);
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(obj -> obj.has(name) ? parse(JsonOps.INSTANCE, obj.get(name)) : DataResult.error(() -> "No key " + name + " in " + obj),
                (value, into) -> encodeStart(JsonOps.INSTANCE, value).map(json -> {
                    into.add(name, json);
                    return into;
                }));
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        MapCodec<A> field = fieldOf(name);
        return MapCodec.of(obj -> obj.has(name) ? field.decode(obj) : DataResult.success(defaultValue),
                (value, into) -> Objects.equals(value, defaultValue) ? DataResult.success(into) : field.encode(value, into));
    }

    default <S> Codec<S> flatXmap(Function<A, DataResult<S>> to, Function<S, DataResult<A>> from) {
        return of(json -> parse(JsonOps.INSTANCE, json).flatMap(to), value -> from.apply(value).flatMap(a -> encodeStart(JsonOps.INSTANCE, a)));
    }

    private static <A> Codec<A> primitive(String what, Predicate<JsonPrimitive> is, Function<JsonPrimitive, A> get, Function<A, JsonElement> put) {
        return of(json -> json.isJsonPrimitive() && is.test(json.getAsJsonPrimitive())
                ? DataResult.success(get.apply(json.getAsJsonPrimitive()))
                : DataResult.error(() -> "Not " + what + ": " + json), value -> DataResult.success(put.apply(value)));
    }
}
