// Stand-in for Minecraft's ItemEntry (class_77): a loot entry of one item.
package net.minecraft;

/**
 * Holds only item and weight; Minecraft's entry also holds quality and functions.
 */
public class class_77 extends class_85 {
    private final class_1792 item;

    private class_77(class_1792 item, int weight) {
        super(weight);
        this.item = item;
    }

    public static class_85.class_86 method_411(class_1935 drop) {
        class_1792 item = drop.method_8389();
        return new class_85.class_86() {
            @Override
            public class_79 build() {
                return new class_77(item, weight);
            }
        };
    }

    public class_1792 getItem() {
        return item;
    }
}
