// Stand-in for Minecraft's StraightTrunkPlacer (class_5140): a trunk's base height and its two
// random extra heights.
package net.minecraft;

public record class_5140(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
}
