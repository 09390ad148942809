// Stand-in for Minecraft's BlockItem (class_1747): places its block next to the clicked face,
// where the block's placement state can stay.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        class_2248.BLOCK_ITEMS.put(block, this);
    }

    public class_2248 getBlock() {
        return block;
    }

    @Override
    public class_2561 getName() {
        class_2960 id = class_7923.field_41175.getId(block);
        return class_2561.method_43471("block." + id.getNamespace() + "." + id.getPath());
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        class_1937 world = placement.method_8045();
        class_2338 pos = placement.method_8037();
        class_2680 state = block.method_9605(placement);
        // Only air is taken here, while Minecraft's BlockItem also places into replaceable blocks
        // such as tall grass or water.
        if (state == null || !world.method_8320(pos).method_26215() || !state.method_26184(world, pos) || !place(world, pos, state)) {
            return class_1269.field_5814;
        }
        class_1657 player = placement.method_8036();
        if (player == null || !player.method_7337()) {
            placement.method_8041().decrement(1);
        }
        return class_1269.method_29236(world.field_9236);
    }

    protected boolean place(class_1937 world, class_2338 pos, class_2680 state) {
        return world.method_8652(pos, state, 11);
    }
}
