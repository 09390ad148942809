// Stand-in for Minecraft's ConstantLootNumberProvider (class_44): always the same number.
package net.minecraft;

public record class_44(float value) implements class_5658 {
    public static class_44 method_32448(float value) {
        return new class_44(value);
    }
}
