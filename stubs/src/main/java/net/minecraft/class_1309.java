// Stand-in for Minecraft's LivingEntity (class_1309): two hands, and the use of a held item (a
// tick at a time with the remaining use ticks, then release or finish).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private class_1268 activeHand;
    private int itemUseTimeLeft;
    public final List<class_1268> brokenTools = new ArrayList<>();

    public class_1309(class_1937 world) {
        super(world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public final class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public final class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    public void method_6019(class_1268 hand) {
        if (activeHand == null) {
            activeHand = hand;
            itemUseTimeLeft = method_5998(hand).method_7909().method_7881(method_5998(hand));
        }
    }

    public boolean isUsingItem() {
        return activeHand != null;
    }

    public void method_20236(class_1268 hand) {
        brokenTools.add(hand);
    }

    /** One game tick of a held use: the item's usage tick, then finishing when the time is up. */
    public void tickActiveItem() {
        if (activeHand == null) {
            return;
        }
        class_1799 stack = method_5998(activeHand);
        stack.method_7909().method_7852(world, this, stack, itemUseTimeLeft);
        if (--itemUseTimeLeft == 0) {
            class_1268 hand = activeHand;
            activeHand = null;
            method_6122(hand, stack.method_7909().method_7861(stack, world, this));
        }
    }

    /** Lets go of a held use. */
    public void stopUsingItem() {
        if (activeHand != null) {
            class_1799 stack = method_5998(activeHand);
            activeHand = null;
            stack.method_7909().method_7840(stack, world, this, itemUseTimeLeft);
        }
    }

    public class_1799 eatFood(class_1937 world, class_1799 stack) {
        stack.decrement(1);
        return stack;
    }
}
