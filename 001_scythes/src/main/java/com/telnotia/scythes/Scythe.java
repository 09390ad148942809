/*
 * Fabric entry point: onInitialize loads ScytheConfig, runs each registration helper once in a
 * fixed order, then logs a startup message.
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
		// Config loads before any registration, and blocks before items, because ModItems fields
		// reference ModBlocks entries.
		ScytheConfig.load();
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
