// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots (0-8 the hotbar), 4 armour
// slots and the off hand at 40.
package net.minecraft;

public class class_1661 implements class_1263 {
    public static final int OFF_HAND_SLOT = 40;
    public final class_1657 field_7546;
    public int field_7545;
    private final class_2371<class_1799> stacks = class_2371.method_10213(41, class_1799.field_8037);

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    @Override
    public int method_5439() {
        return stacks.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }

    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return player == field_7546;
    }

    /** Merges the stack into matching main slots, then empty ones; true when all of it went in. */
    public boolean method_7394(class_1799 stack) {
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
                class_1799 existing = stacks.get(slot);
                if (pass == 0 && !existing.method_7960() && class_1799.canCombine(existing, stack)) {
                    int moved = Math.min(stack.getCount(), existing.getMaxCount() - existing.getCount());
                    existing.increment(moved);
                    stack.decrement(moved);
                } else if (pass == 1 && existing.method_7960()) {
                    stacks.set(slot, stack.method_7972());
                    stack.method_7939(0);
                }
            }
        }
        return stack.method_7960();
    }
}
