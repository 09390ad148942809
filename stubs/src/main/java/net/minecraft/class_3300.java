// Stand-in for Minecraft's ResourceManager (class_3300): only a type the loot event passes.
package net.minecraft;

public interface class_3300 {
}
