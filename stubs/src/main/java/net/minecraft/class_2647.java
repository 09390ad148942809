// Stand-in for Minecraft's SaplingGenerator (class_2647): grows the configured feature its key
// names, looked up in the world's configured features. There are never bees (no flowers are
// looked for).
package net.minecraft;

public abstract class class_2647 {
    protected abstract class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean bees);

    /** Replaces the sapling at pos with the tree; false (sapling kept) when there is none to grow. */
    public boolean generate(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        class_5321<class_2975<?, ?>> key = method_11430(random, false);
        class_2975<?, ?> feature = key == null ? null : world.configuredFeatures.get(key.getValue());
        if (feature == null) {
            return false;
        }
        world.method_8652(pos, class_2246.field_10124.method_9564(), 4);
        if (feature.generate(world, random, pos)) {
            return true;
        }
        world.method_8652(pos, state, 4);
        return false;
    }
}
