// Stand-in for Minecraft's ScreenHandlerType (class_3917): makes the client's copy of a handler.
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final Factory<T> factory;

    public class_3917(Factory<T> factory) {
        this.factory = factory;
    }

    public T create(int syncId, class_1661 playerInventory) {
        return factory.create(syncId, playerInventory);
    }

    public interface Factory<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
