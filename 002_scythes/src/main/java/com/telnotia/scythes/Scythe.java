/*
 * Runs once at mod start-up. It loads the config first, because ScytheItem reads its multipliers
 * while items are constructed. It then registers stats, particles and blocks before items, and
 * after that screens, features, enchantments, event hooks and loot changes.
 */
package com.telnotia.scythes;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Scythe implements ModInitializer {
	public static final String MOD_ID = "scythe";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ScytheConfig.load();

		ModStats.register();
		ModParticles.registerParticles();
		ModBlocks.registerModBlocks();

		ModItems.registerModItems();
		ModScreenHandlers.registerScreenHandlers();
		ModFeatures.registerModFeatures();
		ModEnchantments.registerModEnchantments();
		ModEvents.registerModEvents();
		ScytheAreaBreakEvents.registerScytheAreaBreakEvents();
		ModLootModifiers.register();

		LOGGER.info("Scythes iniciado com sucesso!");
	}
}
