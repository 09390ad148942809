// Stand-in for Minecraft's EntityAttributes (class_5134).
package net.minecraft;

/**
 * Two attributes only, unregistered.
 */
public final class class_5134 {
    public static final class_1320 field_23721 = new class_1320("generic.attack_damage");
    public static final class_1320 field_23723 = new class_1320("generic.attack_speed");

    private class_5134() {
    }
}
