// Stand-in for Minecraft's DoorBlock (class_2323): its half (the lower unless set), and no other
// behaviour beyond a plain block's.
package net.minecraft;

public class class_2323 extends class_2248 {
    public static final class_2754<class_2756> HALF = class_2741.field_12533;

    public class_2323(class_4970.class_2251 settings, class_8177 blockSetType) {
        super(settings);
        method_9590(method_9564().method_11657(HALF, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HALF);
    }
}
