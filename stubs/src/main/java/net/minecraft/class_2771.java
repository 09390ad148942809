// Stand-in for Minecraft's SlabType (class_2771), named "top", "bottom" and "double" in data.
package net.minecraft;

import java.util.Locale;

public enum class_2771 {
    TOP,
    BOTTOM,
    DOUBLE;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
