// Stand-in for Minecraft's Properties (class_2741): the shared block-state properties.
package net.minecraft;

public final class class_2741 {
    public static final class_2754<class_2350.class_2351> field_12496 = class_2754.of("axis", class_2350.class_2351.class);
    public static final class_2758 field_12556 = class_2758.method_11867("age", 0, 2);
    public static final class_2758 field_12497 = class_2758.method_11867("age", 0, 3);
    public static final class_2758 AGE_7 = class_2758.method_11867("age", 0, 7);
    public static final class_2754<class_2756> field_12533 = class_2754.of("half", class_2756.class);
    public static final class_2758 DISTANCE_1_7 = class_2758.method_11867("distance", 1, 7);
    public static final class_2746 PERSISTENT = class_2746.of("persistent");
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);

    private class_2741() {
    }
}
