// Stand-in for Minecraft's UseAction (class_1839).
package net.minecraft;

public enum class_1839 {
    NONE,
    EAT,
    field_8951
}
