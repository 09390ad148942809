// Stand-in for Minecraft's PlantBlock (class_2261): stays only on a floor it can grow on.
package net.minecraft;

public class class_2261 extends class_2248 {
    public class_2261(class_4970.class_2251 settings) {
        super(settings);
    }

    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // A fixed list of blocks, where Minecraft checks the dirt tag or farmland.
        return floor.method_27852(class_2246.field_10219) || floor.method_27852(class_2246.field_10566)
                || floor.method_27852(class_2246.field_10253) || floor.method_27852(class_2246.field_10520)
                || floor.method_27852(class_2246.field_10362);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        return method_9695(world.method_8320(below), world, below);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state.method_26184(world, pos) ? state : class_2246.field_10124.method_9564();
    }
}
