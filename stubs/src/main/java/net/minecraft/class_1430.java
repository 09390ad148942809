// Stand-in for Minecraft's CowEntity (class_1430).
package net.minecraft;

public class class_1430 extends class_1314 {
    public class_1430(class_1937 world) {
        super(world);
    }
}
