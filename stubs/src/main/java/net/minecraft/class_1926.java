// Stand-in for Minecraft's FoliageColors (class_1926).
package net.minecraft;

public final class class_1926 {
    private class_1926() {
    }

    public static int method_8341() {
        return 0x48B518;
    }
}
