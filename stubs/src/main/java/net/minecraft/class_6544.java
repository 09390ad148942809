// Stand-in for Minecraft's MultiNoiseUtil (class_6544) and its NoiseHypercube: climate points.
// The stand-in's vanilla climate table gives each vanilla biome of class_1972 one point of its
// own, spread by the biome's place in that list from cold and dry to hot and wet.
package net.minecraft;

import java.util.List;

public final class class_6544 {
    private class_6544() {
    }

    /** The climate points of a vanilla biome; none for a biome the table does not have. */
    public static List<class_4762> vanillaPoints(class_5321<class_1959> biome) {
        int index = class_1972.ALL.indexOf(biome);
        if (index < 0) {
            return List.of();
        }
        float value = -1f + 2f * index / Math.max(1, class_1972.ALL.size() - 1);
        return List.of(new class_4762(value, value, 0f, 0f, 0f, 0f, 0L));
    }

    public record class_4762(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness, long offset) {
    }
}
