// Stand-in for Minecraft's RaycastContext (class_3959): only its fluid handling modes.
package net.minecraft;

public final class class_3959 {
    private class_3959() {
    }

    public enum class_242 {
        field_1348
    }
}
