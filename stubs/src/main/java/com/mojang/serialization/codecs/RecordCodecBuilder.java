// Stand-in for DataFixerUpper's RecordCodecBuilder: a record's field (its MapCodec and getter);
// create() makes the record's codec from a group of such fields and the record's constructor.
// A group of two fields is all the project needs.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Decoding a non-object or a missing field throws here, where DFU returns an error result, and
 * values are read and written only as gson JSON rather than through DFU's DynamicOps.
 */
public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    F decode(JsonObject json) {
        return field.decode(json);
    }

    void encode(O value, JsonObject json) {
        field.encode(getter.apply(value), json);
    }

    private static JsonObject object(JsonElement json) {
        if (!json.isJsonObject()) {
            throw new IllegalArgumentException("Not an object: " + json);
        }
        return json.getAsJsonObject();
    }

    public static final class Instance<O> {
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new P2<>(first, second);
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
        public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return Codec.of(json -> {
                JsonObject object = object(json);
                return constructor.apply(first.decode(object), second.decode(object));
            }, value -> {
                JsonObject object = new JsonObject();
                first.encode(value, object);
                second.encode(value, object);
                return object;
            });
        }
    }
}
