// Stand-in for Minecraft's TallBlockItem (class_1765): places the lower half and, where the space
// above is air, the upper half.
package net.minecraft;

public class class_1765 extends class_1747 {
    public class_1765(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    protected boolean place(class_1937 world, class_2338 pos, class_2680 state) {
        if (!world.method_8320(pos.method_10084()).method_26215() || !state.method_28498(class_2741.field_12533)) {
            return false;
        }
        world.method_8652(pos, state, 11);
        return world.method_8652(pos.method_10084(), state.method_11657(class_2741.field_12533, class_2756.field_12609), 11);
    }
}
