// Stand-in for Minecraft's LootNumberProvider (class_5658): a number of a loot table, such as a
// pool's rolls.
package net.minecraft;

public interface class_5658 {
}
