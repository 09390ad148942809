// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots (0-8 the hotbar), 4 armour
// slots and the off hand at 40.
package net.minecraft;

public class class_1661 extends class_1277 {
    public static final int OFF_HAND_SLOT = 40;
    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) {
        super(41);
        this.field_7546 = player;
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return player == field_7546;
    }

    /** Merges the stack into matching main slots, then empty ones; true when all of it went in. */
    public boolean method_7394(class_1799 stack) {
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
                class_1799 existing = method_5438(slot);
                if (pass == 0 && !existing.method_7960() && class_1799.canCombine(existing, stack)) {
                    int moved = Math.min(stack.getCount(), existing.getMaxCount() - existing.getCount());
                    existing.increment(moved);
                    stack.decrement(moved);
                } else if (pass == 1 && existing.method_7960()) {
                    method_5447(slot, stack.method_7972());
                    stack.method_7939(0);
                }
            }
        }
        return stack.method_7960();
    }
}
