// Stand-in for Minecraft's IntProvider (class_6017): an int drawn with a random.
package net.minecraft;

public abstract class class_6017 {
    public abstract int get(class_5819 random);
}
