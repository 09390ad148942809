// Stand-in for Minecraft's CraftingInventory (class_1715): a width × height grid of stacks.
package net.minecraft;

public class class_1715 extends class_1277 implements class_8566 {
    private final int width;
    private final int height;

    public class_1715(int width, int height) {
        super(width * height);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
