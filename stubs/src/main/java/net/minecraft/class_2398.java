// Stand-in for Minecraft's ParticleTypes (class_2398): the vanilla particle the project shows.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11202 = class_2378.method_10230(class_7923.field_41180, new class_2960("splash"), new class_2400(false));

    private class_2398() {
    }
}
