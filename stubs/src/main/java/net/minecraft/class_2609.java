// Stand-in for Minecraft's AbstractFurnaceBlockEntity (class_2609): input slot 0, fuel 1, output 2;
// finishing a cook crafts the recipe into the output and uses up one input.
package net.minecraft;

public class class_2609 extends class_2586 {
    public final class_2371<class_1799> inventory = class_2371.method_10213(3, class_1799.field_8037);

    /** Finishes one cook of the recipe, as the furnace's tick does when the cook time is reached. */
    public boolean finishCooking(class_5455 registryManager, class_1860<?> recipe) {
        return method_11203(registryManager, recipe, inventory, 64);
    }

    private static boolean method_11203(class_5455 registryManager, class_1860<?> recipe, class_2371<class_1799> slots, int count) {
        if (recipe == null || slots.get(0).method_7960()) {
            return false;
        }
        class_1799 output = recipe.getOutput(registryManager);
        class_1799 result = slots.get(2);
        if (result.method_7960()) {
            slots.set(2, output.method_7972());
        } else if (result.method_31574(output.method_7909()) && result.getCount() < count) {
            result.increment(output.getCount());
        } else {
            return false;
        }
        slots.get(0).decrement(1);
        if (slots.get(0).method_7960()) {
            slots.set(0, class_1799.field_8037);
        }
        return true;
    }
}
