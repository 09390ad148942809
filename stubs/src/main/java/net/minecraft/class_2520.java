// Stand-in for Minecraft's NbtElement (class_2520): an NBT value with its type id.
package net.minecraft;

public interface class_2520 {
    byte getType();

    class_2520 copy();
}
