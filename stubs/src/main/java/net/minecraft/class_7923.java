// Stand-in for Minecraft's Registries (class_7923): the static registries the project writes to.
package net.minecraft;

import java.util.List;

/**
 * Only these eight registries exist here; Minecraft's Registries holds many more.
 */
public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.BLOCK);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_3031<?>> field_41144 = registry("worldgen/feature");
    public static final class_2378<class_1887> field_41176 = registry("enchantment");
    public static final class_2378<class_2396<?>> field_41180 = registry("particle_type");
    public static final class_2378<class_2960> field_41183 = registry("custom_stat");
    public static final class_2378<class_1865<?>> field_41189 = registry("recipe_serializer");
    public static final class_2378<class_3917<?>> SCREEN_HANDLER = registry("menu");

    static {
        // The vanilla entries register along with the registries, as the game's bootstrap does.
        for (Class<?> vanilla : List.of(class_2246.class, class_1802.class, class_1893.class)) {
            try {
                Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private class_7923() {
    }

    private static <T> class_2378<T> registry(String name) {
        return new class_2378<>(class_5321.ofRegistry(new class_2960(name)));
    }
}
