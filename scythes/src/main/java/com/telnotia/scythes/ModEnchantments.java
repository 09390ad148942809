package com.telnotia.scythes;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEnchantments {
    /**
     * The enchantments register when this class loads. registerModEnchantments only logs, and
     * calling it is what loads the class.
     */
    public static final class_1887 DESTRUCTION_BOOST = register("destruction_boost",
            new DestructionBoostEnchantment());

    public static final class_1887 UNBREAKABLE = register("unbreakable",
            new UnbreakableEnchantment());

    /**
     * Widens and deepens charged tilling by its level. Like Destruction Boost it fits scythes only,
     * up to level 3.
     */
    public static final class_1887 HOE_NIGHTMARE = register("hoe_nightmare",
            new DestructionBoostEnchantment());

    /**
     * Gets the Destruction Boost bonus for a given ItemStack.
     * Returns 0 if no enchantment, and 1, 3 or 5 for levels 1-3.
     */
    public static int getDestructionBoostBonus(class_1799 stack) {
        int level = class_1890.method_8225(DESTRUCTION_BOOST, stack);
        // Levels map 1→1, 2→3 and 3→5. Any other level, including 0, passes through unchanged, so
        // level 4 gives 4.
        return switch (level) {
            case 1 -> 1;
            case 2 -> 3;
            case 3 -> 5;
            default -> level;
        };
    }

    /**
     * Gets the Fortune level for a given ItemStack.
     */
    public static int getFortuneLevel(class_1799 stack) {
        return class_1890.method_8225(class_1893.field_9130, stack);
    }

    /**
     * Gets the Efficiency level for a given ItemStack.
     */
    public static int getEfficiencyLevel(class_1799 stack) {
        return class_1890.method_8225(class_1893.field_9131, stack);
    }

    /**
     * Gets the Hoe Nightmare level for a given ItemStack.
     */
    public static int getHoeNightmareLevel(class_1799 stack) {
        return class_1890.method_8225(HOE_NIGHTMARE, stack);
    }

    /**
     * Checks if an ItemStack has the Unbreakable enchantment.
     */
    public static boolean hasUnbreakable(class_1799 stack) {
        // Any level above 0 counts.
        return class_1890.method_8225(UNBREAKABLE, stack) > 0;
    }

    private static class_1887 register(String id, class_1887 enchantment) {
        return class_2378.method_10230(class_7923.field_41176, new class_2960("scythe", id), enchantment);
    }

    /**
     * Destruction Boost enchantment for scythes, up to level 3.
     */
    private static class DestructionBoostEnchantment extends class_1887 {
        private DestructionBoostEnchantment() {
            // Applies to the main-hand slot only.
            super(class_1887.class_1888.field_9088, class_1886.field_9069, new class_1304[] {
                    class_1304.field_6173
            });
        }

        @Override
        public int method_8183() {
            return 3;
        }

        @Override
        public boolean method_8192(class_1799 stack) {
            // Only allow on scythes
            return stack.method_7909() instanceof ScytheItem;
        }
    }

    /**
     * Unbreakable enchantment for items that can take damage.
     */
    private static class UnbreakableEnchantment extends class_1887 {
        private UnbreakableEnchantment() {
            // Counts in every equipment slot.
            super(class_1887.class_1888.field_9091, class_1886.field_9082, class_1304.values());
        }

        @Override
        public boolean method_8192(class_1799 stack) {
            // Only allow on items that can break
            return stack.method_7963();
        }

        /**
         * Marked as a treasure enchantment. The two overrides below return false, taking it out of
         * the other acquisition routes.
         */
        @Override
        public boolean method_8193() {
            return true;
        }

        @Override
        public boolean method_25949() {
            return false;
        }

        @Override
        public boolean method_25950() {
            return false;
        }
    }

    public static void registerModEnchantments() {
        // Registration itself happens in the static fields above. This call only makes sure the
        // class is loaded.
        Scythe.LOGGER.info("Registering scythe enchantments");
    }
}
