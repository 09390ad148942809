// Stand-in for Minecraft's MushroomPlantBlock (class_2420): no behaviour beyond a plain block's.
package net.minecraft;

public class class_2420 extends class_2248 {
    public class_2420(class_4970.class_2251 settings) {
        super(settings);
    }
}
