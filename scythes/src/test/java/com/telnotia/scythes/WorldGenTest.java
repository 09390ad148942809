/*
 * Runs the mod's world generation and data hooks and compares results with fixed expectations.
 * Features are looked up in the registry and run straight on a TestWorld with chosen randoms, then
 * the placed blocks are counted or checked by position. Other tests read the biome and feature
 * JSON from the classpath, the first TerraBlender overworld region, the Fabric loot table event
 * and biome modifications. Tests that switch ScytheConfig flags rely on restoreDefaults after each
 * test, so a flag turned off does not reach the next test.
 */
package com.telnotia.scythes;

import static com.telnotia.scythes.TestWorld.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_219;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3111;
import net.minecraft.class_4651;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6544;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;

class WorldGenTest {
    private final TestWorld game = new TestWorld();

    /**
     * Runs after every test, failed ones included, because the ScytheConfig fields are shared
     * across tests.
     */
    @AfterEach
    void restoreDefaults() {
        ScytheConfig.reset();
    }

    private void ground(class_2248 block, int radius, int y) {
        // Fills a (2·radius + 1)² square at height y, e.g. radius 4 gives 81 blocks.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                game.set(pos(x, y, z), block);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <FC extends class_3037> boolean generate(String feature, FC config, class_5819 random, class_2338 origin) {
        // The feature is resolved from registry field_41144 under the scythe namespace; the
        // unchecked cast leaves matching the config to the feature up to the caller.
        class_3031<FC> registered = (class_3031<FC>) class_7923.field_41144.get(new class_2960("scythe", feature));
        // Always generates into game.world, so a second TestWorld must call its feature directly.
        return registered.generate(game.world, random, origin, config);
    }

    private int count(class_2248 block, int radius) {
        int count = 0;
        for (int x = -radius; x <= radius; x++) {
            // Scans y 50..80 over the square, so radius 5 covers 11 × 31 × 11 = 3751 positions.
            for (int y = 50; y <= 80; y++) {
                for (int z = -radius; z <= radius; z++) {
                    count += game.get(pos(x, y, z)).method_27852(block) ? 1 : 0;
                }
            }
        }
        return count;
    }

    @Test
    void bananaTreePlacesARipePlantOnGrassWithRoom() {
        game.set(pos(0, 63, 0), class_2246.field_10219);
        // Three candidate spots: the first has room, the second has a different ground block, and
        // the third gets a block two above its ground on the line after next.
        game.set(pos(2, 63, 0), class_2246.field_10102);
        game.set(pos(4, 63, 0), class_2246.field_10219);
        game.set(pos(4, 65, 0), class_2246.field_10566);

        assertTrue(generate("banana_tree", class_3111.INSTANCE, game.world.field_9229, pos(0, 64, 0)));
        // Generation makes a two-block plant at STAGE 1, with field_12609 at y 65 and field_12607
        // at y 64.
        assertEquals(1, game.get(pos(0, 65, 0)).method_11654(BananaPlantBlock.STAGE));
        assertEquals(class_2756.field_12609, game.get(pos(0, 65, 0)).method_11654(class_2320.field_10929));
        assertEquals(class_2756.field_12607, game.get(pos(0, 64, 0)).method_11654(class_2320.field_10929));
        assertFalse(generate("banana_tree", class_3111.INSTANCE, game.world.field_9229, pos(2, 64, 0)));
        assertFalse(generate("banana_tree", class_3111.INSTANCE, game.world.field_9229, pos(4, 64, 0)));
        // Only the first attempt placed anything, and its two blocks make the count 2.
        assertEquals(2, count(ModBlocks.BANANA_TREE, 5));
    }

    @Test
    void palmTreeGrowsOnSandWithCoconutsBesideTheTopLog() {
        ground(class_2246.field_10102, 4, 63);
        // With draws(0.0) every pick takes its lowest value, giving logs at y 64..68, i.e. 5 logs,
        // and a coconut on each of the four listed sides of the top log.
        assertTrue(generate("palm_tree", class_3111.INSTANCE, TestWorld.draws(0.0), pos(0, 64, 0)));
        assertEquals(5, count(ModBlocks.PALM_LOG, 4));
        assertEquals(4, count(ModBlocks.COCONUT, 4));
        for (class_2350 side : List.of(class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039)) {
            assertTrue(game.get(pos(0, 68, 0).method_10093(side)).method_27852(ModBlocks.COCONUT), side.toString());
        }
        assertTrue(game.get(pos(0, 69, 0)).method_27852(ModBlocks.PALM_LEAVES));
        // Leaves sit at y 69 above the top log and reach 3 blocks out at (3, 68, 0), over 16 of
        // them in all.
        assertTrue(game.get(pos(3, 68, 0)).method_27852(ModBlocks.PALM_LEAVES));
        assertTrue(count(ModBlocks.PALM_LEAVES, 4) > 16);

        // A separate world with the same ground, since the first one already holds a tree.
        TestWorld tall = new TestWorld();
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                tall.set(pos(x, 63, z), class_2246.field_10102);
            }
        }
        // draws(0.99) pushes every pick near its top, so the trunk runs up to y 71 and stops below
        // 72.
        assertTrue(ModFeatures.PALM_TREE.generate(tall.world, TestWorld.draws(0.99), pos(0, 64, 0), class_3111.INSTANCE));
        assertTrue(tall.get(pos(0, 71, 0)).method_27852(ModBlocks.PALM_LOG));
        assertFalse(tall.get(pos(0, 72, 0)).method_27852(ModBlocks.PALM_LOG));
        assertTrue(tall.get(pos(1, 71, 0)).method_26215());
    }

    @Test
    void palmTreesFollowTheConfigAndNeedRoom() {
        ground(class_2246.field_10102, 4, 63);
        ScytheConfig.tropicalPalmTrees = false;
        // With tropicalPalmTrees off, the feature refuses even on good ground.
        assertFalse(generate("palm_tree", class_3111.INSTANCE, TestWorld.draws(0.0), pos(0, 64, 0)));
        ScytheConfig.tropicalPalmTrees = true;
        // One block at (3, 68, 3), within the space the canopy reaches, is enough to refuse;
        // neither attempt leaves a log.
        game.set(pos(3, 68, 3), class_2246.field_10566);
        assertFalse(generate("palm_tree", class_3111.INSTANCE, TestWorld.draws(0.0), pos(0, 64, 0)));
        assertEquals(0, count(ModBlocks.PALM_LOG, 4));

        game.set(pos(3, 68, 3), class_2246.field_10124);
        // With the block removed the tree grows, but with tropicalCoconuts off it has no coconuts.
        ScytheConfig.tropicalCoconuts = false;
        assertTrue(generate("palm_tree", class_3111.INSTANCE, TestWorld.draws(0.0), pos(0, 64, 0)));
        assertEquals(0, count(ModBlocks.COCONUT, 4));
    }

    @Test
    void fallenLogLaysItsPresetOnlyWhereEverySpotIsFreeAndSupported() {
        ground(class_2246.field_10566, 5, 63);
        FallenLogFeatureConfig config = new FallenLogFeatureConfig(class_4651.method_38432(class_2246.field_10431), List.of("MM.M"));

        // The preset row MM.M puts logs at offsets 0, 1 and 3 and leaves 2 empty; with draws(0.0)
        // the row runs along x.
        assertTrue(generate("fallen_log", config, TestWorld.draws(0.0), pos(0, 64, 0)));
        for (int x : new int[] {0, 1, 3}) {
            assertEquals(class_2350.class_2351.X, game.get(pos(x, 64, 0)).method_11654(class_2741.field_12496));
        }
        assertTrue(game.get(pos(2, 64, 0)).method_26215());
        // draws(0.9) turns the row along z, so from origin z -5 the log 3 along lands at z -2.
        assertTrue(generate("fallen_log", config, TestWorld.draws(0.9), pos(0, 64, -5)));
        assertEquals(class_2350.class_2351.Z, game.get(pos(0, 64, -2)).method_11654(class_2741.field_12496));

        // This removes the support for the last log of a row from origin (0, 64, 2), so that
        // placement fails; the empty preset list after it fails too.
        game.set(pos(3, 63, 2), class_2246.field_10124);
        assertFalse(generate("fallen_log", config, TestWorld.draws(0.0), pos(0, 64, 2)));
        assertFalse(generate("fallen_log", new FallenLogFeatureConfig(config.stateProvider(), List.of()), TestWorld.draws(0.0), pos(0, 64, 3)));
        // Only the two successful rows count: 3 + 3 = 6 logs.
        assertEquals(6, count(class_2246.field_10431, 5));
    }

    @Test
    void orchardPondCarvesAChannelFiveDeepIntoFlatGrass() {
        for (int y = 55; y <= 62; y++) {
            ground(class_2246.field_10566, 14, y);
        }
        ground(class_2246.field_10219, 14, 63);

        // The fixed seed 7 makes the carved shape repeat from run to run.
        assertTrue(generate("orchard_pond", class_3111.INSTANCE, class_5819.create(7L), pos(0, 64, 0)));
        int water = count(class_2246.field_10382, 14);
        // Water must be a whole multiple of 15 and at least 11 × 15 = 165 blocks; e.g. 180 passes
        // and 170 fails.
        assertTrue(water >= 11 * 15 && water % 15 == 0, Integer.toString(water));
        for (int x = -14; x <= 14; x++) {
            for (int z = -14; z <= 14; z++) {
                // Each water column at y 63 must still be water at y 59, five blocks down
                // (63..59), with one of the four listed blocks at y 58.
                if (game.get(pos(x, 63, z)).method_27852(class_2246.field_10382)) {
                    assertTrue(game.get(pos(x, 59, z)).method_27852(class_2246.field_10382));
                    class_2248 floor = game.get(pos(x, 58, z)).method_26204();
                    assertTrue(List.of(class_2246.field_10255, class_2246.field_10102, class_2246.field_10460, class_2246.field_10212).contains(floor));
                }
            }
        }
    }

    @Test
    void orchardPondSkipsUnevenOrOpenGround() {
        // An empty world fails first.
        assertFalse(generate("orchard_pond", class_3111.INSTANCE, class_5819.create(7L), pos(0, 64, 0)));
        for (int x = -14; x <= 14; x++) {
            for (int z = -14; z <= 14; z++) {
                // Each column fills y 50 up to its top, field_10219 on top and field_10566 below:
                // the x < 0 half tops out at 63 and the rest at 58, a five-block step the pond
                // must refuse.
                for (int y = 50; y <= (x < 0 ? 63 : 58); y++) {
                    game.set(pos(x, y, z), y == (x < 0 ? 63 : 58) ? class_2246.field_10219 : class_2246.field_10566);
                }
            }
        }
        assertFalse(generate("orchard_pond", class_3111.INSTANCE, class_5819.create(7L), pos(0, 64, 0)));
        assertEquals(0, count(class_2246.field_10382, 14));
    }

    @Test
    void orchardPondOnASlopeKeepsItsWaterBetweenItsBanks() {
        for (int x = -14; x <= 14; x++) {
            for (int z = -14; z <= 14; z++) {
                // Here the step is one block, 63 for x < 0 and 62 otherwise, and the pond accepts
                // it.
                int top = x < 0 ? 63 : 62;
                for (int y = 50; y <= top; y++) {
                    game.set(pos(x, y, z), y == top ? class_2246.field_10219 : class_2246.field_10566);
                }
            }
        }
        assertTrue(generate("orchard_pond", class_3111.INSTANCE, class_5819.create(1L), pos(0, 64, 0)));
        for (int x = -14; x <= 14; x++) {
            for (int z = -14; z <= 14; z++) {
                for (int y = 56; y <= 63; y++) {
                    if (!game.get(pos(x, y, z)).method_27852(class_2246.field_10382)) continue;
                    for (class_2350 side : new class_2350[] {class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034}) {
                        // Every water block in y 56..63 must have no method_26215 block on any of
                        // the four listed sides.
                        assertFalse(game.get(pos(x, y, z).method_10093(side)).method_26215(), x + " " + y + " " + z + " " + side);
                    }
                }
            }
        }
    }

    private static JsonObject worldgen(String folder, String id) {
        // Only getPath of the id goes into the file name under data/scythe/worldgen/<folder>/; a
        // missing file fails the assertNotNull below with the folder and id.
        InputStream in = WorldGenTest.class.getClassLoader().getResourceAsStream("data/scythe/worldgen/" + folder + "/" + new class_2960(id).getPath() + ".json");
        assertNotNull(in, folder + " " + id);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    void eachBiomeDecoratesWithPlacedFeaturesOfRegisteredFeatures() {
        Map<String, List<String>> expected = Map.of(
                "scythe_orchard", List.of("sparse_orange_tree_placed", "sparse_peach_tree_placed", "fallen_log_placed", "orchard_pond_placed"),
                "amazon_rainforest", List.of("amazon_tree_placed", "banana_tree_placed"),
                "tropical_palms", List.of("palm_tree_placed"));
        for (Map.Entry<String, List<String>> biome : expected.entrySet()) {
            List<String> vegetal = new ArrayList<>();
            // Index 9 of each biome's features array is the step compared, and it must hold
            // exactly the listed placed features in this order.
            worldgen("biome", biome.getKey()).getAsJsonArray("features").get(9).getAsJsonArray().forEach(id -> vegetal.add(new class_2960(id.getAsString()).getPath()));
            assertEquals(biome.getValue(), vegetal, biome.getKey());
            for (String placed : vegetal) {
                // Follows each placed feature to its configured feature, then checks that the type
                // is a registered feature and that its config decodes with that feature's codec;
                // field_24134 skips the decode.
                JsonObject configured = worldgen("configured_feature", worldgen("placed_feature", placed).get("feature").getAsString());
                class_3031<?> feature = class_7923.field_41144.get(new class_2960(configured.get("type").getAsString()));
                assertNotNull(feature, placed);
                if (feature != class_3031.field_24134) {
                    assertNotNull(feature.getCodec().decode(configured.get("config")), placed);
                }
            }
        }
    }

    private static Map<class_5321<class_1959>, class_6544.class_4762> regionBiomes() {
        // Hands the region an empty registry and collects what it adds into a map keyed by biome;
        // Collectors.toMap throws IllegalStateException if a biome is added twice.
        Region region = Regions.get(RegionType.OVERWORLD).get(0);
        List<Pair<class_6544.class_4762, class_5321<class_1959>>> pairs = new ArrayList<>();
        region.addBiomes(new class_2378<>(class_7924.field_41236), pairs::add);
        return pairs.stream().collect(Collectors.toMap(Pair::getSecond, Pair::getFirst));
    }

    @Test
    void theRegionMapsEachEnabledBiomeOntoItsVanillaClimate() {
        Region region = Regions.get(RegionType.OVERWORLD).get(0);
        assertEquals(new class_2960("scythe", "overworld"), region.getName());
        assertEquals(8, region.getWeight());

        Map<class_5321<class_1959>, class_6544.class_4762> biomes = regionBiomes();
        // Each biome takes the first vanilla climate point of the vanilla biome listed beside it.
        assertEquals(Map.of(ModBiomes.SCYTHE_ORCHARD, class_6544.vanillaPoints(class_1972.field_42720).get(0),
                ModBiomes.AMAZON_RAINFOREST, class_6544.vanillaPoints(class_1972.field_9417).get(0),
                ModBiomes.TROPICAL_PALMS, class_6544.vanillaPoints(class_1972.field_35118).get(0)), biomes);
        // regionBiomes reads the config on every call, so turning the flag off drops the
        // rainforest and leaves 2 biomes; restoreDefaults turns it back on afterwards.
        ScytheConfig.amazonRainforestBiome = false;
        assertEquals(2, regionBiomes().size());
        assertFalse(regionBiomes().containsKey(ModBiomes.AMAZON_RAINFOREST));
    }

    private static List<String> pools(String table) {
        class_52.class_53 builder = new class_52.class_53();
        // Runs the modify event on an empty builder with a vanilla table id and source, so only
        // the pools the mod adds remain.
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, new class_2960(table), builder, LootTableSource.VANILLA);
        // Each pool is described as rolls, chance of its first condition, then item and weight
        // pairs, e.g. 1.0 roll, 0.8: golden_scythe 1; the casts fit only constant rolls, a chance
        // condition first and item entries.
        return builder.getPools().stream().map(pool -> ((class_44) pool.getRolls()).value() + " roll, " + ((class_219) pool.getConditions().get(0)).chance() + ": "
                + pool.getEntries().stream().map(entry -> class_7923.field_41178.getId(((class_77) entry).getItem()).getPath() + " " + ((class_77) entry).getWeight())
                .collect(Collectors.joining(", "))).toList();
    }

    @Test
    void lootTablesGetTheScytheAndGrapePools() {
        // The village weaponsmith and snowy house get this pool at 0.35, the simple dungeon the
        // same at 0.45, the snowy house adds a grape pool after it, and end city treasure gets
        // none.
        String village = "1.0 roll, 0.35: wooden_scythe 4, stone_scythe 3, copper_scythe 2, iron_scythe 1";
        assertEquals(List.of(village), pools("chests/village/village_weaponsmith"));
        assertEquals(List.of(village, "1.0 roll, 0.65: grape_seeds 4, grape 2"), pools("chests/village/village_snowy_house"));
        assertEquals(List.of(village.replace("0.35", "0.45")), pools("chests/simple_dungeon"));
        assertEquals(List.of("1.0 roll, 0.8: golden_scythe 1"), pools("chests/bastion_other"));
        assertEquals(List.of("1.0 roll, 0.8: golden_scythe 1"), pools("chests/bastion_treasure"));
        assertEquals(List.of(), pools("chests/end_city_treasure"));
    }

    @Test
    void sparseFruitTreesAreAddedToTheSixNamedBiomesOnly() {
        // The same two sparse tree features, both in step field_13178, must go to each of the six
        // listed biomes in this order.
        List<BiomeModifications.AddedFeature> expected = List.of(
                new BiomeModifications.AddedFeature(class_2893.class_2895.field_13178, class_5321.method_29179(class_7924.field_41245, new class_2960("scythe", "sparse_orange_tree_placed"))),
                new BiomeModifications.AddedFeature(class_2893.class_2895.field_13178, class_5321.method_29179(class_7924.field_41245, new class_2960("scythe", "sparse_peach_tree_placed"))));
        for (class_5321<class_1959> biome : List.of(class_1972.field_9451, class_1972.field_9455, class_1972.field_9409,
                class_1972.field_9414, class_1972.field_9412, class_1972.field_34470)) {
            assertEquals(expected, BiomeModifications.featuresFor(biome), biome.toString());
        }
        // The rainforest and the mod's own orchard get no added features.
        assertEquals(List.of(), BiomeModifications.featuresFor(class_1972.field_9417));
        assertEquals(List.of(), BiomeModifications.featuresFor(ModBiomes.SCYTHE_ORCHARD));
    }
}
