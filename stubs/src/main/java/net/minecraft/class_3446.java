// Stand-in for Minecraft's StatFormatter (class_3446).
package net.minecraft;

public interface class_3446 {
    class_3446 field_16975 = value -> Integer.toString(value);

    String format(int value);
}
