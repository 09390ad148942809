// Stand-in for Minecraft's ScreenHandler (class_1703): its slots, a cursor stack, clicks and
// shift-clicks, and closing.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.of();
    private final class_3917<?> type;
    public final int syncId;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    public class_3917<?> getType() {
        return type;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.id = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public class_1799 getCursorStack() {
        return cursorStack;
    }

    public void setCursorStack(class_1799 stack) {
        cursorStack = stack;
    }

    /** A left click: picks up a slot's stack, or puts down (or swaps) the cursor stack. */
    public void click(int slotIndex, class_1657 player) {
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 inSlot = slot.method_7677();
        if (cursorStack.method_7960()) {
            if (!inSlot.method_7960() && slot.method_7674(player)) {
                cursorStack = inSlot;
                slot.method_7673(class_1799.field_8037);
            }
        } else if (slot.method_7680(cursorStack) && (inSlot.method_7960() || slot.method_7674(player))) {
            slot.method_7673(cursorStack);
            cursorStack = inSlot;
        }
    }

    /** A shift-click: the handler's quick move. */
    public class_1799 shiftClick(int slotIndex, class_1657 player) {
        return method_7601(player, slotIndex);
    }

    /** Moves the stack into the slots from start to end (exclusive): onto matching stacks, then
     * into empty slots that take it; true when any of it moved. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int i = 0; i < end - start && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - i : start + i);
                class_1799 target = slot.method_7677();
                if (pass == 0 && !target.method_7960() && class_1799.canCombine(target, stack)) {
                    int amount = Math.min(stack.getCount(), target.getMaxCount() - target.getCount());
                    if (amount > 0) {
                        target.increment(amount);
                        stack.decrement(amount);
                        slot.method_7668();
                        moved = true;
                    }
                } else if (pass == 1 && target.method_7960() && slot.method_7680(stack)) {
                    int amount = Math.min(stack.getCount(), stack.getMaxCount());
                    class_1799 placed = stack.method_7972();
                    placed.method_7939(amount);
                    stack.decrement(amount);
                    slot.method_7673(placed);
                    moved = true;
                }
            }
        }
        return moved;
    }

    public void method_7595(class_1657 player) {
        // This always drops the cursor stack. Minecraft's ScreenHandler does this only on the
        // server, and there it first gives the stack back to a living player's inventory.
        if (!cursorStack.method_7960()) {
            player.method_7328(cursorStack, false);
            cursorStack = class_1799.field_8037;
        }
    }
}
