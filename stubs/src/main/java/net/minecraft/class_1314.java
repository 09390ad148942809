// Stand-in for Minecraft's PathAwareEntity (class_1314): a mob.
package net.minecraft;

public class class_1314 extends class_1309 {
    public class_1314(class_1937 world) {
        super(world);
    }
}
