// Stand-in for Minecraft's EnchantmentHelper (class_1890): reads a level from a stack's NBT.
package net.minecraft;

public final class class_1890 {
    private class_1890() {
    }

    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        if (stack.method_7960()) {
            return 0;
        }
        String id = String.valueOf(class_7923.field_41176.getId(enchantment));
        for (class_2520 element : stack.getEnchantments()) {
            class_2487 entry = (class_2487) element;
            if (entry.getString("id").equals(id)) {
                // Raw stored level; Minecraft clamps it to 0 through 255.
                return entry.getShort("lvl");
            }
        }
        return 0;
    }
}
