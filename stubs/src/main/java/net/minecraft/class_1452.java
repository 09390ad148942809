// Stand-in for Minecraft's PigEntity (class_1452).
package net.minecraft;

public class class_1452 extends class_1314 {
    public class_1452(class_1937 world) {
        super(world);
    }
}
