// Stand-in for Minecraft's CropBlock (class_2302): grows one age a random tick or a bone meal, up
// to its maximum age; planted on farmland.
package net.minecraft;

public class class_2302 extends class_2261 implements class_2256 {
    public class_2302(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(method_9824(), 0));
    }

    protected class_2758 method_9824() {
        return class_2741.AGE_7;
    }

    public int method_9827() {
        return 7;
    }

    public int method_9829(class_2680 state) {
        return state.method_11654(method_9824());
    }

    protected class_1935 method_9832() {
        return this;
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10362);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.AGE_7);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Grows on every call, without the light level and random chance Minecraft's crop checks.
        int age = method_9829(state);
        if (age < method_9827()) {
            world.method_8652(pos, state.method_11657(method_9824(), age + 1), 2);
        }
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
        return method_9829(state) < method_9827();
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // Adds one age, where Minecraft adds a random two to five.
        world.method_8652(pos, state.method_11657(method_9824(), Math.min(method_9827(), method_9829(state) + 1)), 2);
    }

    @Override
    public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
        return new class_1799(method_9832());
    }
}
