// Stand-in for Minecraft's FenceGateBlock (class_2349): no behaviour beyond a plain block's.
package net.minecraft;

public class class_2349 extends class_2248 {
    public class_2349(class_4970.class_2251 settings, class_4719 woodType) {
        super(settings);
    }
}
