// Stand-in for Minecraft's TwoLayersFeatureSize (class_5204): the free space a tree needs (limit,
// lower size, upper size).
package net.minecraft;

public record class_5204(int limit, int lowerSize, int upperSize) {
}
