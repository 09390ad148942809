/*
 * Holds a state provider and a list of preset strings, and defines the codec that reads and writes
 * both.
 */
package com.telnotia.scythes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_3037;
import net.minecraft.class_4651;

public record FallenLogFeatureConfig(class_4651 stateProvider, List<String> presets) implements class_3037 {
    /**
     * Each fieldOf entry is required, so decoding fails if "state_provider" or "presets" is
     * missing; the provider itself is decoded through class_4651.field_24937.
     */
    public static final Codec<FallenLogFeatureConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_4651.field_24937.fieldOf("state_provider").forGetter(FallenLogFeatureConfig::stateProvider),
            Codec.STRING.listOf().fieldOf("presets").forGetter(FallenLogFeatureConfig::presets)
    ).apply(instance, FallenLogFeatureConfig::new));
}
