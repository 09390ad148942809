// Stand-in for Minecraft's Slot (class_1735): one index of an inventory, at a place on screen. As in
// the game, a plain slot takes any stack; a subclass narrows that.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int field_7875;
    public final int x;
    public final int y;
    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.field_7875 = index;
        this.x = x;
        this.y = y;
    }

    public int method_34266() {
        return field_7875;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(field_7875);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_48931(class_1799 stack) {
        field_7871.method_5447(field_7875, stack);
    }

    public void method_7673(class_1799 stack) {
        method_48931(stack);
        method_7668();
    }

    public void method_7668() {
        field_7871.method_5431();
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }
}
