// Stand-in for Minecraft's EnchantmentTarget (class_1886): which items an enchantment fits.
package net.minecraft;

public enum class_1886 {
    field_9069 {
        @Override
        public boolean isAcceptableItem(class_1792 item) {
            return item instanceof class_1766;
        }
    },
    field_9082 {
        @Override
        public boolean isAcceptableItem(class_1792 item) {
            return item.getMaxDamage() > 0;
        }
    };

    public abstract boolean isAcceptableItem(class_1792 item);
}
