// Stand-in for Minecraft's PlayerEntity (class_1657): inventory-backed hands, abilities, hunger,
// messages, dropped items, and the handled screen it has open.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    public final List<class_2561> actionBarMessages = new ArrayList<>();
    public class_1703 currentScreenHandler;
    private int syncId;

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1702 getHungerManager() {
        return hungerManager;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_5438(inventory.field_7545) : inventory.method_5438(class_1661.OFF_HAND_SLOT);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(hand == class_1268.field_5808 ? inventory.field_7545 : class_1661.OFF_HAND_SLOT, stack);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        actionBarMessages.add(message);
    }

    public void method_7281(class_2960 stat) {
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 entity = new class_1542(world, getX(), getY() + 1.3, getZ(), stack);
        world.spawnEntity(entity);
        return entity;
    }

    @Override
    public class_1799 eatFood(class_1937 world, class_1799 stack) {
        hungerManager.method_7579(stack.method_7909(), stack);
        if (!abilities.field_7477) {
            stack.decrement(1);
        }
        return stack;
    }

    /** Opens a handled screen: the factory makes the handler; a client shows its screen. */
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) {
            return OptionalInt.empty();
        }
        currentScreenHandler = factory.createMenu(++syncId, inventory, this);
        class_310 client = class_310.method_1551();
        if (client != null && currentScreenHandler != null) {
            client.openHandledScreen(currentScreenHandler, inventory, factory.method_5476());
        }
        return OptionalInt.of(syncId);
    }

    public void closeHandledScreen() {
        if (currentScreenHandler != null) {
            currentScreenHandler.method_7595(this);
            currentScreenHandler = null;
        }
    }

    /** Uses the item in the hand as a right click does: the item's use, which may start a held use. */
    public class_1271<class_1799> useItem(class_1268 hand) {
        class_1271<class_1799> result = method_5998(hand).method_7909().method_7836(world, this, hand);
        method_6122(hand, result.value());
        return result;
    }

    /** Uses the held item on a block as a right click does: the block's use first, then the item's. */
    public class_1269 interactBlock(class_1268 hand, class_3965 hit) {
        class_1269 result = world.method_8320(hit.method_17777()).onUse(world, this, hand, hit);
        if (result != class_1269.field_5811) {
            return result;
        }
        return method_5998(hand).method_7909().method_7884(new class_1838(this, hand, hit));
    }
}
