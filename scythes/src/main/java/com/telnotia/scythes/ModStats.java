/*
 * Creates one custom statistic id, registers it in the custom-stat registry and creates its stat
 * entry with a formatter. getPlantsWateredStat calls the same lookup-or-create method, so both
 * return the entry for this id.
 */
package com.telnotia.scythes;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3445;
import net.minecraft.class_3446;
import net.minecraft.class_3468;
import net.minecraft.class_7923;

public final class ModStats {
    public static final class_2960 PLANTS_WATERED = new class_2960(Scythe.MOD_ID, "plants_watered");

    private ModStats() {
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41183, PLANTS_WATERED, PLANTS_WATERED);
        class_3468.field_15419.method_14955(PLANTS_WATERED, class_3446.field_16975);
    }

    public static class_3445<class_2960> getPlantsWateredStat() {
        return class_3468.field_15419.method_14955(PLANTS_WATERED, class_3446.field_16975);
    }
}
