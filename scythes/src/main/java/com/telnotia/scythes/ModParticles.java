/*
 * Registers three simple particle types under the mod namespace while the class initializes.
 * registerParticles only logs, but calling it forces that initialization. ScytheItem spawns SCYTHE
 * when tilling.
 */
package com.telnotia.scythes;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModParticles {

    public static final class_2400 AMAZON_LEAF = register("amazon_leaf");
    public static final class_2400 ORCHARD_LEAF = register("orchard_leaf");
    public static final class_2400 SCYTHE = register("scythe");

    private ModParticles() {
    }

    public static void registerParticles() {
        Scythe.LOGGER.info("Registering scythe particles");
    }

    private static class_2400 register(String name) {
        return class_2378.method_10230(class_7923.field_41180, new class_2960(Scythe.MOD_ID, name),
                FabricParticleTypes.simple());
    }
}
