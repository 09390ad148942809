// Stand-in for Minecraft's BlockRenderView (class_1920): a block view with biome colours.
package net.minecraft;

public interface class_1920 extends class_1922 {
    int getFoliageColor(class_2338 pos);
}
