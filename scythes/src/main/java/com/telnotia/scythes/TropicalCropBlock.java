package com.telnotia.scythes;

import java.util.function.Supplier;

import net.minecraft.class_1935;
import net.minecraft.class_2302;
import net.minecraft.class_4970;

/**
 * A crop whose seeds item is read from the supplier at each use.
 */
public class TropicalCropBlock extends class_2302 {
    private final Supplier<class_1935> seedsItem;

    public TropicalCropBlock(class_4970.class_2251 settings, Supplier<class_1935> seedsItem) {
        super(settings);
        this.seedsItem = seedsItem;
    }

    @Override
    protected class_1935 method_9832() {
        return this.seedsItem.get();
    }
}
