package com.telnotia.scythes;

import net.minecraft.class_1935;
import net.minecraft.class_2302;
import net.minecraft.class_4970;

/**
 * A crop planted from, and picked as, grape seeds.
 */
public class GrapeVineBlock extends class_2302 {
    public GrapeVineBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1935 method_9832() {
        return ModItems.GRAPE_SEEDS;
    }
}
