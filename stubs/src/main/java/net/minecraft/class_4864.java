// Stand-in for Minecraft's AbstractPlantBlock (class_4864): no behaviour beyond a plain block's.
package net.minecraft;

public class class_4864 extends class_2248 {
    public class_4864(class_4970.class_2251 settings) {
        super(settings);
    }
}
