package com.telnotia.scythes;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Scythe implements ModInitializer {
    public static final String MOD_ID = "scythe";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Items are registered first. ModEvents only reads ModItems constants once a block is broken.
     */
    @Override
    public void onInitialize() {
        // Call the items registration method from ModItems.java
        ModItems.registerModItems();
        // Call the events initialization method
        ModEvents.registerModEvents();

        LOGGER.info("Hello Fabric world!");


    }
}
