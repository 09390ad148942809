/*
 * It only logs one message when registerWorldGen is called and registers nothing.
 */
package com.telnotia.scythes;

public class ModWorldGeneration {
    public static void registerWorldGen() {
        Scythe.LOGGER.info("Scythe worldgen features are loaded from data JSON files");
    }
}
