// Stand-in for Minecraft's Enchantment (class_1887) with its Rarity.
package net.minecraft;

public class class_1887 {
    private final class_1888 rarity;
    private final class_1886 target;
    private final class_1304[] slots;

    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
        this.rarity = rarity;
        this.target = target;
        this.slots = slots;
    }

    public class_1888 getRarity() {
        return rarity;
    }

    public class_1304[] getSlots() {
        return slots;
    }

    public int method_8183() {
        return 1;
    }

    public boolean method_8192(class_1799 stack) {
        return target.isAcceptableItem(stack.method_7909());
    }

    public boolean method_8193() {
        return false;
    }

    public boolean method_25949() {
        return true;
    }

    public boolean method_25950() {
        return true;
    }

    /**
     * Rarities here carry no weight, unlike Minecraft, where each rarity gives one through
     * getWeight.
     */
    public enum class_1888 {
        COMMON,
        field_9088,
        field_9091,
        VERY_RARE
    }
}
