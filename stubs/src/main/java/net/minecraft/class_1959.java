// Stand-in for Minecraft's Biome (class_1959): only the type that biome keys and registries name.
package net.minecraft;

public final class class_1959 {
}
