// Stand-in for Minecraft's Util (class_156): the measuring clock, which a test may replace.
package net.minecraft;

import java.util.function.LongSupplier;

public final class class_156 {
    public static LongSupplier measuringTime = () -> System.nanoTime() / 1_000_000L;

    private class_156() {
    }

    public static long method_658() {
        return measuringTime.getAsLong();
    }
}
