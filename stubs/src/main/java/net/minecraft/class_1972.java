// Stand-in for Minecraft's BiomeKeys (class_1972): the vanilla biome keys the project names, in
// the order of the stand-in's climate table (class_6544).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1972 {
    /**
     * Only in this stub: the list fills as each key field initialises, so its order follows field
     * order.
     */
    static final List<class_5321<class_1959>> ALL = new ArrayList<>();

    public static final class_5321<class_1959> field_9451 = key("plains");
    public static final class_5321<class_1959> field_9455 = key("sunflower_plains");
    public static final class_5321<class_1959> field_9409 = key("forest");
    public static final class_5321<class_1959> field_9414 = key("flower_forest");
    public static final class_5321<class_1959> field_9412 = key("birch_forest");
    public static final class_5321<class_1959> field_34470 = key("meadow");
    public static final class_5321<class_1959> field_42720 = key("cherry_grove");
    public static final class_5321<class_1959> field_9417 = key("jungle");
    public static final class_5321<class_1959> field_35118 = key("sparse_jungle");

    private class_1972() {
    }

    private static class_5321<class_1959> key(String name) {
        class_5321<class_1959> key = class_5321.method_29179(class_7924.field_41236, new class_2960(name));
        ALL.add(key);
        return key;
    }
}
