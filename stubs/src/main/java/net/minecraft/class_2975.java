// Stand-in for Minecraft's ConfiguredFeature (class_2975): a feature with its config.
package net.minecraft;

public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F feature, FC config) {
    /** Places the feature at origin with its config; true when it placed anything. */
    public boolean generate(class_5281 world, class_5819 random, class_2338 origin) {
        return feature.generate(world, random, origin, config);
    }
}
