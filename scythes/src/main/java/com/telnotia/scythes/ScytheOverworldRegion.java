/*
 * Registers a TerraBlender overworld region with weight 8 that adds up to three of the mod's
 * biomes, each only when its ScytheConfig flag is on.
 */
package com.telnotia.scythes;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;

import terrablender.api.Region;
import terrablender.api.RegionType;

public class ScytheOverworldRegion extends Region {
    public ScytheOverworldRegion() {
        super(new class_2960("scythe", "overworld"), RegionType.OVERWORLD, 8);
    }

    @Override
    public void addBiomes(class_2378<class_1959> registry, Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper) {
        // addBiomeSimilar gives the mod biome the same climate parameter points as the named
        // vanilla biome within this region, so it appears where that biome would.
        if (ScytheConfig.scytheOrchardBiome) {
            this.addBiomeSimilar(mapper, class_1972.field_42720, ModBiomes.SCYTHE_ORCHARD);
        }

        if (ScytheConfig.amazonRainforestBiome) {
            this.addBiomeSimilar(mapper, class_1972.field_9417, ModBiomes.AMAZON_RAINFOREST);
        }

        if (ScytheConfig.tropicalPalmsBiome) {
            this.addBiomeSimilar(mapper, class_1972.field_35118, ModBiomes.TROPICAL_PALMS);
        }
    }
}
