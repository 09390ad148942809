// Stand-in for Minecraft's SpecialCraftingRecipe (class_1852): a crafting recipe made in code.
package net.minecraft;

public abstract class class_1852 implements class_1860<class_8566> {
    private final class_2960 id;
    private final class_7710 category;

    public class_1852(class_2960 id, class_7710 category) {
        this.id = id;
        this.category = category;
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    public class_7710 getCategory() {
        return category;
    }

    @Override
    public class_1799 getOutput(class_5455 registryManager) {
        return class_1799.field_8037;
    }
}
