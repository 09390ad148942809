// Stand-in for Minecraft's GenerationStep (class_2893): the feature steps, in generation order.
package net.minecraft;

public final class class_2893 {
    private class_2893() {
    }

    public enum class_2895 {
        field_13174, // raw generation
        field_25186, // lakes
        field_13176, // underground ores
        field_13178, // vegetal decoration
        field_13179 // top layer modification
    }
}
