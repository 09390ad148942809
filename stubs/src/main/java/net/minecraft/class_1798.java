// Stand-in for Minecraft's AliasedBlockItem (class_1798): a block item under its own name.
package net.minecraft;

public class class_1798 extends class_1747 {
    public class_1798(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public class_2561 getName() {
        class_2960 id = class_7923.field_41178.getId(this);
        return class_2561.method_43471("item." + id.getNamespace() + "." + id.getPath());
    }
}
