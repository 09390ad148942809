// Stand-in for Minecraft's ItemGroups (class_7706): the keys of the creative tabs the project fills.
package net.minecraft;

/**
 * Only seven tab keys here; Minecraft's ItemGroups has more tabs, such as search.
 */
public final class class_7706 {
    public static final class_5321<class_1761> field_40195 = key("building_blocks");
    public static final class_5321<class_1761> field_40198 = key("redstone_blocks");
    public static final class_5321<class_1761> field_40202 = key("combat");
    public static final class_5321<class_1761> field_40743 = key("natural_blocks");
    public static final class_5321<class_1761> field_41060 = key("tools_and_utilities");
    public static final class_5321<class_1761> field_41061 = key("food_and_drinks");
    public static final class_5321<class_1761> field_41062 = key("ingredients");

    private class_7706() {
    }

    private static class_5321<class_1761> key(String name) {
        return new class_5321<>(new class_2960("item_group"), new class_2960(name));
    }
}
