// Stand-in for Minecraft's SmeltingRecipe (class_3861): one ingredient item smelted into a result.
package net.minecraft;

public class class_3861 implements class_1860<class_1263> {
    private final class_2960 id;
    private final class_1792 ingredient;
    private final class_1799 result;

    public class_3861(class_2960 id, class_1792 ingredient, class_1799 result) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
    }

    @Override
    public boolean method_8115(class_1263 inventory, class_1937 world) {
        return inventory.method_5438(0).method_31574(ingredient);
    }

    @Override
    public class_1799 method_8116(class_1263 inventory, class_5455 registryManager) {
        return result.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        return true;
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public class_1865<?> method_8119() {
        // Gives null, where Minecraft's smelting recipe returns the smelting recipe serializer.
        return null;
    }

    @Override
    public class_1799 getOutput(class_5455 registryManager) {
        return result;
    }
}
