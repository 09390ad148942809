// Stand-in for Minecraft's Enchantments (class_1893): the vanilla enchantments the project reads.
package net.minecraft;

public final class class_1893 {
    public static final class_1887 field_9130 = register("fortune", 3);
    public static final class_1887 field_9131 = register("efficiency", 5);

    private class_1893() {
    }

    /**
     * Both share one rarity; Minecraft makes efficiency common and fortune rare.
     */
    private static class_1887 register(String name, int maxLevel) {
        return class_2378.method_10230(class_7923.field_41176, new class_2960(name),
                new class_1887(class_1887.class_1888.field_9088, class_1886.field_9069, new class_1304[] {class_1304.field_6173}) {
                    @Override
                    public int method_8183() {
                        return maxLevel;
                    }
                });
    }
}
