// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

/**
 * Only two clamps; the game has more.
 */
public final class class_3532 {
    private class_3532() {
    }

    public static int method_15340(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double method_15350(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
