/*
 * Registers the loaf_slicing recipe serializer, built from LoafSlicingRecipe's constructor, in a
 * static field, so it enters the serializer registry when register() first touches the class;
 * register() itself only logs.
 */
package com.telnotia.scythes;

import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModRecipes {

    public static final class_1865<LoafSlicingRecipe> LOAF_SLICING = class_2378.method_10230(
            class_7923.field_41189,
            new class_2960(Scythe.MOD_ID, "loaf_slicing"),
            new class_1866<>(LoafSlicingRecipe::new)
    );

    private ModRecipes() {
    }

    public static void register() {
        Scythe.LOGGER.info("Registering scythe recipes");
    }

}
