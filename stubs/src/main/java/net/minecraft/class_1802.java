// Stand-in for Minecraft's Items (class_1802): only air, the item of an empty stack.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = class_2378.method_10230(class_7923.field_41178, new class_2960("air"), new class_1792(new class_1792.class_1793()));

    private class_1802() {
    }
}
