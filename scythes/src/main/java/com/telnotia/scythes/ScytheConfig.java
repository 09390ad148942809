/*
 * Holds the mod's settings as public static fields that other code reads directly, and stores them
 * in a properties file in the Fabric config directory. load resets every field to its default,
 * creates the file from those defaults when it is missing, and otherwise overwrites fields from
 * the keys that are present, clamping numbers to fixed ranges. save writes every field under a
 * dotted section key, and reset restores the defaults and saves them. The fields only reflect the
 * file after load has run; before that they hold their initializer values.
 */
package com.telnotia.scythes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public final class ScytheConfig {
    /**
     * Resolved against the Fabric config directory by getPath.
     */
    private static final String FILE_NAME = "scythe.properties";

    /**
     * These initializers repeat setDefaults, and the two must give the same values: code that
     * reads a field before load sees these, and code that reads it after load sees setDefaults.
     */
    public static boolean enableScythes = true;
    /**
     * Clamped to 0..15 on load.
     */
    public static int scytheHarvestRadius = 0;
    public static boolean instantCropHarvest = false;
    /**
     * Clamped to 0.0..20.0 on load; getScytheDamageCost multiplies its base cost by this value.
     */
    public static double durabilityMultiplier = 1.0;
    public static boolean affectModdedCrops = true;

    public static boolean sweepingAttack = true;
    public static double attackDamageMultiplier = 1.0;
    public static double attackSpeedMultiplier = 1.0;
    public static boolean criticalHits = true;
    public static boolean pvpBalanceAdjustments = true;

    public static boolean trialChamberLoot = true;
    public static boolean trialSpawnerRewards = true;
    public static boolean vaultRewards = true;
    public static boolean ominousVaultRewards = true;
    public static double lootChanceMultiplier = 1.0;

    public static boolean leafHarvesting = true;
    public static boolean saplingDrops = true;
    public static boolean fruitDrops = true;
    public static double fruitDropChance = 1.0;
    public static boolean scytheOrchardBiome = true;
    public static int biomeSpawnRate = 5;
    public static boolean fruitTrees = true;
    public static boolean customVegetation = true;

    public static boolean amazonRainforestBiome = true;
    public static int amazonBiomeSpawnRate = 8;
    public static boolean amazonGuarana = true;
    public static boolean amazonBananaTrees = true;
    public static boolean amazonAcai = true;
    public static boolean amazonOcelots = true;

    public static boolean tropicalPalmsBiome = true;
    public static boolean tropicalPalmTrees = true;
    public static boolean tropicalCoconuts = true;

    public static boolean updateChecker = false;
    public static boolean debugMode = false;
    public static boolean tooltips = true;
    public static boolean modCompatibility = true;
    public static boolean experimentalFeatures = false;
    /**
     * The five advanced strings are read and written as they are, with no parsing in this class,
     * and each defaults to empty.
     */
    public static String blacklistBlocks = "";
    public static String whitelistBlocks = "";
    public static String harvestTagOverride = "";
    public static String customDurabilityValues = "";
    public static String customCooldowns = "";

    private ScytheConfig() {
    }

    public static void load() {
        // Defaults come first, so keys missing from the file and a failed read both leave default
        // values, not values left over from an earlier load.
        setDefaults();
        Path path = getPath();
        // On the first run this writes the defaults to a new file and skips parsing.
        if (!Files.exists(path)) {
            save();
            return;
        }

        Properties properties = new Properties();
        try (InputStream input = Files.newInputStream(path)) {
            properties.load(input);
        } catch (IOException exception) {
            Scythe.LOGGER.warn("Could not load Scythe config, using defaults", exception);
            return;
        }

        enableScythes = getBoolean(properties, "farming.enableScythes", enableScythes);
        // Out-of-range numbers are clamped, not rejected: a radius of 30 becomes 15 and -2 becomes
        // 0.
        scytheHarvestRadius = getInt(properties, "farming.scytheHarvestRadius", scytheHarvestRadius, 0, 15);
        instantCropHarvest = getBoolean(properties, "farming.instantCropHarvest", instantCropHarvest);
        // Example: 25 becomes 20.0, -1 becomes 0.0, and text that is not a number keeps the
        // default of 1.0.
        durabilityMultiplier = getDouble(properties, "farming.durabilityMultiplier", durabilityMultiplier, 0.0, 20.0);
        affectModdedCrops = getBoolean(properties, "farming.affectModdedCrops", affectModdedCrops);

        sweepingAttack = getBoolean(properties, "combat.sweepingAttack", sweepingAttack);
        // Both combat multipliers have a floor of 0.1, not 0.0.
        attackDamageMultiplier = getDouble(properties, "combat.attackDamageMultiplier", attackDamageMultiplier, 0.1, 20.0);
        attackSpeedMultiplier = getDouble(properties, "combat.attackSpeedMultiplier", attackSpeedMultiplier, 0.1, 20.0);
        criticalHits = getBoolean(properties, "combat.criticalHits", criticalHits);
        pvpBalanceAdjustments = getBoolean(properties, "combat.pvpBalanceAdjustments", pvpBalanceAdjustments);

        trialChamberLoot = getBoolean(properties, "loot.trialChamberLoot", trialChamberLoot);
        trialSpawnerRewards = getBoolean(properties, "loot.trialSpawnerRewards", trialSpawnerRewards);
        vaultRewards = getBoolean(properties, "loot.vaultRewards", vaultRewards);
        ominousVaultRewards = getBoolean(properties, "loot.ominousVaultRewards", ominousVaultRewards);
        lootChanceMultiplier = getDouble(properties, "loot.chanceMultiplier", lootChanceMultiplier, 0.0, 20.0);

        leafHarvesting = getBoolean(properties, "trees.leafHarvesting", leafHarvesting);
        saplingDrops = getBoolean(properties, "trees.saplingDrops", saplingDrops);
        fruitDrops = getBoolean(properties, "trees.fruitDrops", fruitDrops);
        // Kept within 0.0..1.0 because it is used as a chance.
        fruitDropChance = getDouble(properties, "trees.fruitDropChance", fruitDropChance, 0.0, 1.0);

        scytheOrchardBiome = getBoolean(properties, "orchard.scytheOrchardBiome", scytheOrchardBiome);
        // Both biome spawn rates are clamped to 0..100.
        biomeSpawnRate = getInt(properties, "orchard.biomeSpawnRate", biomeSpawnRate, 0, 100);
        fruitTrees = getBoolean(properties, "orchard.fruitTrees", fruitTrees);
        customVegetation = getBoolean(properties, "orchard.customVegetation", customVegetation);

        amazonRainforestBiome = getBoolean(properties, "amazon.rainforestBiome", amazonRainforestBiome);
        amazonBiomeSpawnRate = getInt(properties, "amazon.biomeSpawnRate", amazonBiomeSpawnRate, 0, 100);
        amazonGuarana = getBoolean(properties, "amazon.guarana", amazonGuarana);
        amazonBananaTrees = getBoolean(properties, "amazon.bananaTrees", amazonBananaTrees);
        amazonAcai = getBoolean(properties, "amazon.acai", amazonAcai);
        amazonOcelots = getBoolean(properties, "amazon.ocelots", amazonOcelots);

        tropicalPalmsBiome = getBoolean(properties, "tropicalPalms.biome", tropicalPalmsBiome);
        tropicalPalmTrees = getBoolean(properties, "tropicalPalms.palmTrees", tropicalPalmTrees);
        tropicalCoconuts = getBoolean(properties, "tropicalPalms.coconuts", tropicalCoconuts);

        updateChecker = getBoolean(properties, "general.updateChecker", updateChecker);
        debugMode = getBoolean(properties, "general.debugMode", debugMode);
        tooltips = getBoolean(properties, "general.tooltips", tooltips);
        modCompatibility = getBoolean(properties, "general.modCompatibility", modCompatibility);
        experimentalFeatures = getBoolean(properties, "general.experimentalFeatures", experimentalFeatures);
        // Taken as written, including an empty value; only a missing key keeps the default.
        blacklistBlocks = properties.getProperty("advanced.blacklistBlocks", blacklistBlocks);
        whitelistBlocks = properties.getProperty("advanced.whitelistBlocks", whitelistBlocks);
        harvestTagOverride = properties.getProperty("advanced.harvestTagOverride", harvestTagOverride);
        customDurabilityValues = properties.getProperty("advanced.customDurabilityValues", customDurabilityValues);
        customCooldowns = properties.getProperty("advanced.customCooldowns", customCooldowns);
    }

    public static void save() {
        Properties properties = new Properties();
        // Every field is written, so the saved file has the full set of keys even when the loaded
        // file was missing some of them.
        properties.setProperty("farming.enableScythes", Boolean.toString(enableScythes));
        properties.setProperty("farming.scytheHarvestRadius", Integer.toString(scytheHarvestRadius));
        properties.setProperty("farming.instantCropHarvest", Boolean.toString(instantCropHarvest));
        properties.setProperty("farming.durabilityMultiplier", Double.toString(durabilityMultiplier));
        properties.setProperty("farming.affectModdedCrops", Boolean.toString(affectModdedCrops));

        properties.setProperty("combat.sweepingAttack", Boolean.toString(sweepingAttack));
        properties.setProperty("combat.attackDamageMultiplier", Double.toString(attackDamageMultiplier));
        properties.setProperty("combat.attackSpeedMultiplier", Double.toString(attackSpeedMultiplier));
        properties.setProperty("combat.criticalHits", Boolean.toString(criticalHits));
        properties.setProperty("combat.pvpBalanceAdjustments", Boolean.toString(pvpBalanceAdjustments));

        properties.setProperty("loot.trialChamberLoot", Boolean.toString(trialChamberLoot));
        properties.setProperty("loot.trialSpawnerRewards", Boolean.toString(trialSpawnerRewards));
        properties.setProperty("loot.vaultRewards", Boolean.toString(vaultRewards));
        properties.setProperty("loot.ominousVaultRewards", Boolean.toString(ominousVaultRewards));
        properties.setProperty("loot.chanceMultiplier", Double.toString(lootChanceMultiplier));

        properties.setProperty("trees.leafHarvesting", Boolean.toString(leafHarvesting));
        properties.setProperty("trees.saplingDrops", Boolean.toString(saplingDrops));
        properties.setProperty("trees.fruitDrops", Boolean.toString(fruitDrops));
        properties.setProperty("trees.fruitDropChance", Double.toString(fruitDropChance));

        properties.setProperty("orchard.scytheOrchardBiome", Boolean.toString(scytheOrchardBiome));
        properties.setProperty("orchard.biomeSpawnRate", Integer.toString(biomeSpawnRate));
        properties.setProperty("orchard.fruitTrees", Boolean.toString(fruitTrees));
        properties.setProperty("orchard.customVegetation", Boolean.toString(customVegetation));

        properties.setProperty("amazon.rainforestBiome", Boolean.toString(amazonRainforestBiome));
        properties.setProperty("amazon.biomeSpawnRate", Integer.toString(amazonBiomeSpawnRate));
        properties.setProperty("amazon.guarana", Boolean.toString(amazonGuarana));
        properties.setProperty("amazon.bananaTrees", Boolean.toString(amazonBananaTrees));
        properties.setProperty("amazon.acai", Boolean.toString(amazonAcai));
        properties.setProperty("amazon.ocelots", Boolean.toString(amazonOcelots));

        properties.setProperty("tropicalPalms.biome", Boolean.toString(tropicalPalmsBiome));
        properties.setProperty("tropicalPalms.palmTrees", Boolean.toString(tropicalPalmTrees));
        properties.setProperty("tropicalPalms.coconuts", Boolean.toString(tropicalCoconuts));

        properties.setProperty("general.updateChecker", Boolean.toString(updateChecker));
        properties.setProperty("general.debugMode", Boolean.toString(debugMode));
        properties.setProperty("general.tooltips", Boolean.toString(tooltips));
        properties.setProperty("general.modCompatibility", Boolean.toString(modCompatibility));
        properties.setProperty("general.experimentalFeatures", Boolean.toString(experimentalFeatures));
        properties.setProperty("advanced.blacklistBlocks", blacklistBlocks);
        properties.setProperty("advanced.whitelistBlocks", whitelistBlocks);
        properties.setProperty("advanced.harvestTagOverride", harvestTagOverride);
        properties.setProperty("advanced.customDurabilityValues", customDurabilityValues);
        properties.setProperty("advanced.customCooldowns", customCooldowns);

        Path path = getPath();
        try {
            // Creates the config directory if it does not exist; an existing directory is left as
            // it is.
            Files.createDirectories(path.getParent());
            try (OutputStream output = Files.newOutputStream(path)) {
                // store escapes keys and values so that properties.load reads the same strings
                // back. The order of entries in the file need not match the order in which they
                // were set here.
                properties.store(output, "Harvest Tweaks & Scythes");
            }
        } catch (IOException exception) {
            // Failures are only logged, and the in-memory values stay as they are.
            Scythe.LOGGER.warn("Could not save Scythe config", exception);
        }
    }

    /**
     * Discards every setting, the advanced strings included, and overwrites the file with the
     * defaults.
     */
    public static void reset() {
        setDefaults();
        save();
    }

    private static void setDefaults() {
        enableScythes = true;
        scytheHarvestRadius = 0;
        instantCropHarvest = false;
        durabilityMultiplier = 1.0;
        affectModdedCrops = true;
        sweepingAttack = true;
        attackDamageMultiplier = 1.0;
        attackSpeedMultiplier = 1.0;
        criticalHits = true;
        pvpBalanceAdjustments = true;
        trialChamberLoot = true;
        trialSpawnerRewards = true;
        vaultRewards = true;
        ominousVaultRewards = true;
        lootChanceMultiplier = 1.0;
        leafHarvesting = true;
        saplingDrops = true;
        fruitDrops = true;
        fruitDropChance = 1.0;
        scytheOrchardBiome = true;
        biomeSpawnRate = 5;
        fruitTrees = true;
        customVegetation = true;
        amazonRainforestBiome = true;
        amazonBiomeSpawnRate = 8;
        amazonGuarana = true;
        amazonBananaTrees = true;
        amazonAcai = true;
        amazonOcelots = true;
        tropicalPalmsBiome = true;
        tropicalPalmTrees = true;
        tropicalCoconuts = true;
        updateChecker = false;
        debugMode = false;
        tooltips = true;
        modCompatibility = true;
        experimentalFeatures = false;
        blacklistBlocks = "";
        whitelistBlocks = "";
        harvestTagOverride = "";
        customDurabilityValues = "";
        customCooldowns = "";
    }

    private static Path getPath() {
        return FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
    }

    private static boolean getBoolean(Properties properties, String key, boolean fallback) {
        // Boolean.parseBoolean returns true only for "true" in any letter case, so a value such as
        // "yes" or "1" becomes false, not the fallback. The fallback applies only when the key is
        // absent.
        return Boolean.parseBoolean(properties.getProperty(key, Boolean.toString(fallback)));
    }

    private static int getInt(Properties properties, String key, int fallback, int min, int max) {
        try {
            // Text such as "5.0" or "abc" throws NumberFormatException and returns the fallback
            // without clamping; a parsed value is clamped. The fallback is the field's current
            // value, which load has just reset to its default.
            return clamp(Integer.parseInt(properties.getProperty(key, Integer.toString(fallback))), min, max);
        } catch (NumberFormatException exception) {
            return fallback;
        }
    }

    private static double getDouble(Properties properties, String key, double fallback, double min, double max) {
        try {
            // Same rules as getInt, but Double.parseDouble accepts forms such as "2" or "1.5".
            return clamp(Double.parseDouble(properties.getProperty(key, Double.toString(fallback))), min, max);
        } catch (NumberFormatException exception) {
            return fallback;
        }
    }

    /**
     * Returns min when the value is below min and max when it is above max; for example, 20 in the
     * range 0..15 gives 15.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
