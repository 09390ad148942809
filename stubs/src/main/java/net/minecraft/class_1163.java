// Stand-in for Minecraft's BiomeColors (class_1163): the biome tint at a position.
package net.minecraft;

public final class class_1163 {
    private class_1163() {
    }

    public static int method_4966(class_1920 world, class_2338 pos) {
        return world.getFoliageColor(pos);
    }
}
