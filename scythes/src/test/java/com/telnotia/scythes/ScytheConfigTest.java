/*
 * Tests the scythe.properties file in the loader's config directory. load writes a complete file
 * of defaults when none exists, clamps out-of-range numbers and falls back on unreadable ones,
 * save writes the current static fields, and reset restores defaults and rewrites the file. All
 * tests share one real file and one set of static fields, so restoreDefaults runs after each test
 * to leave both at defaults for the next one.
 */
package com.telnotia.scythes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.Launcher;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScytheConfigTest {
    /**
     * Resolved once when the class loads; every test reads and writes this same path.
     */
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("scythe.properties");

    @BeforeAll
    static void start() {
        Launcher.startOnce();
    }

    @AfterEach
    void restoreDefaults() {
        ScytheConfig.reset();
    }

    /**
     * Reads the file fresh on each call, so assertions see what is on disk rather than the static
     * fields.
     */
    private static Properties read() throws IOException {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(FILE)) {
            properties.load(reader);
        }
        return properties;
    }

    @Test
    void loadWithoutAFileCreatesOneWithEveryDefault() throws IOException {
        // Removing the file forces load down its create-with-defaults path.
        Files.deleteIfExists(FILE);
        ScytheConfig.load();

        Properties properties = read();
        // Exactly 42 keys; a new option means raising this count. An empty string is a stored
        // value, not a missing key.
        assertEquals(42, properties.size());
        assertEquals("true", properties.getProperty("farming.enableScythes"));
        assertEquals("0", properties.getProperty("farming.scytheHarvestRadius"));
        assertEquals("1.0", properties.getProperty("combat.attackDamageMultiplier"));
        assertEquals("8", properties.getProperty("amazon.biomeSpawnRate"));
        assertEquals("", properties.getProperty("advanced.customCooldowns"));
    }

    @Test
    void loadClampsParsesAndFallsBack() throws IOException {
        // Set away from its default first, so the test can tell whether load keeps the old value
        // or applies the default.
        ScytheConfig.enableScythes = false;
        // Trace: a radius of 40 is clamped to 15; a damage multiplier of 0 is raised to 0.1; "abc"
        // cannot be parsed, so the fruit drop chance takes its default of 1.0; and "yes" for a
        // boolean reads as false.
        Files.writeString(FILE, "farming.scytheHarvestRadius=40\ncombat.attackDamageMultiplier=0\n"
                + "trees.fruitDropChance=abc\ngeneral.tooltips=yes\n");

        ScytheConfig.load();

        assertEquals(15, ScytheConfig.scytheHarvestRadius);
        assertEquals(0.1, ScytheConfig.attackDamageMultiplier);
        assertEquals(1.0, ScytheConfig.fruitDropChance);
        assertFalse(ScytheConfig.tooltips);
        // A key left out gets its default, not the value held before.
        assertTrue(ScytheConfig.enableScythes);
    }

    @Test
    void saveWritesChangesAndResetWritesDefaults() throws IOException {
        // save writes whatever the static fields hold at that moment, including a changed
        // blacklist string.
        ScytheConfig.scytheHarvestRadius = 3;
        ScytheConfig.blacklistBlocks = "minecraft:wheat";
        ScytheConfig.save();
        assertEquals("3", read().getProperty("farming.scytheHarvestRadius"));
        assertEquals("minecraft:wheat", read().getProperty("advanced.blacklistBlocks"));

        // reset both restores the fields and writes them, since the file read afterwards already
        // shows the defaults.
        ScytheConfig.reset();
        assertEquals(0, ScytheConfig.scytheHarvestRadius);
        assertEquals("0", read().getProperty("farming.scytheHarvestRadius"));
        assertEquals("", read().getProperty("advanced.blacklistBlocks"));
    }
}
