// Stand-in for Minecraft's BlobFoliagePlacer (class_4646): foliage radius, offset and height.
package net.minecraft;

public record class_4646(class_6017 radius, class_6017 offset, int height) {
}
