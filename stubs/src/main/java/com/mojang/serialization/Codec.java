// Stand-in for DataFixerUpper's Codec: turns a value into JSON (gson) and back, plainly; a bad
// input throws IllegalArgumentException where DFU would return an error result.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public interface Codec<A> {
    Codec<String> STRING = of(json -> {
        if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isString()) {
            throw new IllegalArgumentException("Not a string: " + json);
        }
        return json.getAsString();
    }, JsonPrimitive::new);

    A decode(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public A decode(JsonElement json) {
                return decoder.apply(json);
            }

            public JsonElement encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    /** A codec of one value: it decodes anything to that value and encodes it as {}. */
    static <A> Codec<A> unit(Supplier<A> value) {
        return of(json -> value.get(), a -> new JsonObject());
    }

    default Codec<List<A>> listOf() {
        return of(json -> {
            if (!json.isJsonArray()) {
                throw new IllegalArgumentException("Not a list: " + json);
            }
            List<A> values = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> values.add(decode(element)));
            return List.copyOf(values);
        }, values -> {
            JsonArray array = new JsonArray();
            values.forEach(value -> array.add(encode(value)));
            return array;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
