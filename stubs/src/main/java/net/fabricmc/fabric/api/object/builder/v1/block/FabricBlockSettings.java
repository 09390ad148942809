// Stand-in for Fabric API's FabricBlockSettings: block settings copied from another block.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_4970;

/**
 * Only three setters keep this type here; Fabric's class overrides the rest too.
 */
public class FabricBlockSettings extends class_4970.class_2251 {
    public static FabricBlockSettings copyOf(class_4970 block) {
        FabricBlockSettings settings = new FabricBlockSettings();
        settings.copyFrom(block);
        return settings;
    }

    @Override
    public FabricBlockSettings noCollision() {
        super.noCollision();
        return this;
    }

    @Override
    public FabricBlockSettings ticksRandomly() {
        super.ticksRandomly();
        return this;
    }

    @Override
    public FabricBlockSettings breakInstantly() {
        super.breakInstantly();
        return this;
    }
}
