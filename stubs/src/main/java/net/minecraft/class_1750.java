// Stand-in for Minecraft's ItemPlacementContext (class_1750): placement goes beside the hit face.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) {
        super(context.method_8036(), context.method_20287(), class_3965.hit(context.method_8037(), context.getSide()));
    }

    @Override
    public class_2338 method_8037() {
        return super.method_8037().method_10093(getSide());
    }
}
