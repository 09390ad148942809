// Stand-in for Minecraft's DynamicRegistryManager (class_5455).
package net.minecraft;

public class class_5455 {
    public static final class_5455 EMPTY = new class_5455();
}
