// Stand-in for Minecraft's LootManager (class_60): only a type the loot event passes.
package net.minecraft;

public final class class_60 {
}
