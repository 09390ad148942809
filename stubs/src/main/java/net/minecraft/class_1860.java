// Stand-in for Minecraft's Recipe (class_1860).
package net.minecraft;

public interface class_1860<C extends class_1263> {
    boolean method_8115(C inventory, class_1937 world);

    class_1799 method_8116(C inventory, class_5455 registryManager);

    boolean method_8113(int width, int height);

    class_2960 method_8114();

    class_1865<?> method_8119();

    class_1799 getOutput(class_5455 registryManager);

    default class_2371<class_1799> method_8111(C inventory) {
        class_2371<class_1799> remainder = class_2371.method_10213(inventory.method_5439(), class_1799.field_8037);
        for (int slot = 0; slot < remainder.size(); slot++) {
            class_1792 item = inventory.method_5438(slot).method_7909().getRecipeRemainder();
            if (item != null) {
                remainder.set(slot, new class_1799(item));
            }
        }
        return remainder;
    }
}
