/*
 * Acts as the mod's entrypoint: onInitialize calls ScytheConfig.load first, then runs each
 * subsystem's registration in a fixed order and logs when done.
 */
package com.telnotia.scythes;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Scythe implements ModInitializer {
    /**
     * Namespace for every identifier ModItems and ModRecipes register, and the name of the shared
     * logger.
     */
    public static final String MOD_ID = "scythe";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ScytheConfig.load();
        ModStats.register();
        ModParticles.registerParticles();
        ModBlocks.registerModBlocks();
        ModItems.registerModItems();
        ModRecipes.register();
        ModScreenHandlers.registerScreenHandlers();
        ModFeatures.registerModFeatures();
        ModWorldGeneration.registerWorldGen();
        ModEnchantments.registerModEnchantments();
        ModEvents.registerModEvents();
        ScytheAreaBreakEvents.registerScytheAreaBreakEvents();
        ModLootModifiers.register();
        LOGGER.info("Scythes iniciado com sucesso!");
    }
}
