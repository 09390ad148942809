// Stand-in for Minecraft's StatusEffects (class_1294): the effects the project names.
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5904 = new class_1291("speed");
    public static final class_1291 field_5922 = new class_1291("regeneration");

    private class_1294() {
    }
}
