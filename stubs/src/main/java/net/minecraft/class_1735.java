// Stand-in for Minecraft's Slot (class_1735): one index of an inventory, at a place on screen. It
// takes what its inventory says is valid.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    private final int index;
    public final int x;
    public final int y;
    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public int getIndex() {
        return index;
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_48931(class_1799 stack) {
        inventory.method_5447(index, stack);
    }

    public void method_7673(class_1799 stack) {
        method_48931(stack);
        method_7668();
    }

    public void method_7668() {
        inventory.method_5431();
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public boolean canInsert(class_1799 stack) {
        return inventory.method_5437(index, stack);
    }
}
