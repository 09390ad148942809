package com.telnotia.scythes;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2400;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Leaves that now and then let a leaf particle fall from their underside when the space below is
 * air.
 */
public class FallingLeavesBlock extends class_2397 {
    private static final int FALL_CHANCE = 10;

    private final class_2400 particle;

    public FallingLeavesBlock(class_4970.class_2251 settings, class_2400 particle) {
        super(settings);
        this.particle = particle;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        super.method_9496(state, world, pos, random);
        // About one display tick in ten shows a leaf.
        if (random.method_43048(FALL_CHANCE) == 0 && world.method_8320(pos.method_10074()).method_26215()) {
            world.method_8406(this.particle, pos.method_10263() + random.method_43058(), pos.method_10264() - 0.05, pos.method_10260() + random.method_43058(), 0.0, 0.0, 0.0);
        }
    }
}
