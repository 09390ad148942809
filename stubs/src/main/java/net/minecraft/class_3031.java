// Stand-in for Minecraft's Feature (class_3031): generates itself from a context of world, random,
// origin and config; keeps the codec of its config. TREE is registered as minecraft:tree, but the
// stand-in cannot grow trees (it has no trunk or foliage placers), so its generate returns false.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_3031<FC extends class_3037> {
    public static final class_3031<class_4643> field_24134 = class_2378.method_10230(class_7923.field_41144, new class_2960("tree"),
            new class_3031<class_4643>(Codec.of(json -> {
                throw new UnsupportedOperationException("The stand-in cannot decode a tree config");
            }, config -> {
                throw new UnsupportedOperationException("The stand-in cannot encode a tree config");
            })) {
                @Override
                public boolean method_13151(class_5821<class_4643> context) {
                    return false;
                }
            });

    private final Codec<FC> codec;

    public class_3031(Codec<FC> codec) {
        this.codec = codec;
    }

    public Codec<FC> getCodec() {
        return codec;
    }

    public abstract boolean method_13151(class_5821<FC> context);

    /** What the game does to place this feature at origin; true when it placed anything. */
    public boolean generate(class_5281 world, class_5819 random, class_2338 origin, FC config) {
        return method_13151(new class_5821<>(world, random, origin, config));
    }
}
