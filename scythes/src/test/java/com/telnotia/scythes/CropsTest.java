/*
 * Drives the mod's plants and blocks through a TestWorld: planting on allowed soil, growth from
 * random ticks and bone meal, right-click harvests with their drops and quality, loot from broken
 * blocks, leaf particles and sapling growth. Rolls are fixed by assigning TestWorld.draws(value)
 * to game.world.field_9229 before the step that reads them. Counts from game.dropped cover what
 * was dropped since the test began, as the grape and corn checks, which count two breaks together,
 * show.
 */
package com.telnotia.scythes;

import static com.telnotia.scythes.TestWorld.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3965;
import net.minecraft.class_4643;
import net.minecraft.class_4656;
import net.minecraft.class_5821;

import org.junit.jupiter.api.Test;

class CropsTest {
    private final TestWorld game = new TestWorld();

    /**
     * Right-clicks the given face of pos with the main hand and returns the interaction result.
     */
    private class_1269 use(class_2338 pos, class_2350 side) {
        return game.player.interactBlock(class_1268.field_5808, class_3965.hit(pos, side));
    }

    /**
     * Builds a banana of two blocks at one STAGE over class_2246.field_10219, the upper one marked
     * with class_2756.field_12609, and returns the lower position.
     */
    private class_2338 banana(int stage) {
        class_2338 lower = pos(0, 64, 0);
        game.set(lower.method_10074(), class_2246.field_10219);
        game.set(lower, ModBlocks.BANANA_TREE.method_9564().method_11657(BananaPlantBlock.STAGE, stage));
        game.set(lower.method_10084(), ModBlocks.BANANA_TREE.method_9564().method_11657(BananaPlantBlock.STAGE, stage)
                .method_11657(class_2320.field_10929, class_2756.field_12609));
        return lower;
    }

    @Test
    void bananaStandsOnItsSoilsRipensAndIsPicked() {
        class_2680 plant = ModBlocks.BANANA_TREE.method_9564();
        // The plant cannot stand over class_2246.field_10102 but can over the soil banana(0) lays.
        game.set(pos(5, 63, 0), class_2246.field_10102);
        assertFalse(plant.method_26184(game.world, pos(5, 64, 0)));
        class_2338 lower = banana(0);
        assertTrue(plant.method_26184(game.world, lower));

        // At draw 0.3 a random tick leaves stage 0, and an unripe plant gives field_5811 on use;
        // at 0.1 it grows, and the upper half reads stage 1 too.
        game.world.field_9229 = TestWorld.draws(0.3);
        game.world.randomTick(lower);
        assertEquals(0, game.get(lower).method_11654(BananaPlantBlock.STAGE));
        assertEquals(class_1269.field_5811, use(lower, class_2350.field_11043));
        game.world.field_9229 = TestWorld.draws(0.1);
        game.world.randomTick(lower);
        assertEquals(1, game.get(lower.method_10084()).method_11654(BananaPlantBlock.STAGE));

        // Picking from the upper half drops 3 bananas and resets both halves to stage 0; BAD
        // matches the pinned 0.1 draw lying under the 0.2 bound found in BasketFoodAndRecipeTest.
        assertEquals(class_1269.field_21466, use(lower.method_10084(), class_2350.field_11043));
        assertEquals(3, game.dropped(ModItems.BANANA));
        assertSame(ItemQuality.Quality.BAD, ItemQuality.getQuality(game.firstDrop(ModItems.BANANA)));
        assertEquals(0, game.get(lower).method_11654(BananaPlantBlock.STAGE));
        assertEquals(0, game.get(lower.method_10084()).method_11654(BananaPlantBlock.STAGE));
    }

    /**
     * Sets one produce bush at (0, 64, 0) on class_2246.field_10362 with the given AGE.
     */
    private class_2338 bush(class_2248 bush, int age) {
        class_2338 pos = pos(0, 64, 0);
        game.set(pos.method_10074(), class_2246.field_10362);
        game.set(pos, bush.method_9564().method_11657(HarvestableProduceBlock.AGE, age));
        return pos;
    }

    @Test
    void ripeProduceBushesArePickedBackToAgeOne() {
        // Age 2 is not ripe, so use gives field_5811.
        class_2338 pos = bush(ModBlocks.BLUEBERRY_BUSH, 2);
        assertEquals(class_1269.field_5811, use(pos, class_2350.field_11036));
        game.set(pos, ModBlocks.BLUEBERRY_BUSH.method_9564().method_11657(HarvestableProduceBlock.AGE, 3));

        // At draw 0.0 a ripe bush gives 4 berries and 1 seed, all BAD, and goes back to age 1
        // rather than 0.
        game.world.field_9229 = TestWorld.draws(0.0);
        assertEquals(class_1269.field_21466, use(pos, class_2350.field_11036));
        assertEquals(4, game.dropped(ModItems.BLUEBERRIES));
        assertEquals(1, game.dropped(ModItems.BLUEBERRY_SEEDS));
        assertSame(ItemQuality.Quality.BAD, ItemQuality.getQuality(game.firstDrop(ModItems.BLUEBERRIES)));
        assertEquals(1, game.get(pos).method_11654(HarvestableProduceBlock.AGE));

        game.set(pos, ModBlocks.BLUEBERRY_BUSH.method_9564().method_11657(HarvestableProduceBlock.AGE, 3));
        // At draw 0.99 the counts rise to 10 berries and 3 seeds.
        game.world.field_9229 = TestWorld.draws(0.99);
        use(pos, class_2350.field_11036);
        assertEquals(10, game.dropped(ModItems.BLUEBERRIES));
        assertEquals(3, game.dropped(ModItems.BLUEBERRY_SEEDS));
    }

    @Test
    void produceBushShapesGrowWithAgeAndSeedsPlantThemOnSoil() {
        List<Double> heights = new ArrayList<>();
        // Outline top in pixels per age, maxY times 16: 5, 8, 12 and 14.
        for (int age = 0; age <= 3; age++) {
            class_2338 pos = bush(ModBlocks.STRAWBERRY_BUSH, age);
            heights.add(game.get(pos).getOutlineShape(game.world, pos).maxY() * 16);
        }
        assertEquals(List.of(5.0, 8.0, 12.0, 14.0), heights);

        // Seeds plant on class_2246.field_10520 but not on field_10102, and the failed try keeps
        // its seed, so 2 becomes 1.
        game.set(pos(3, 63, 0), class_2246.field_10520);
        game.set(pos(4, 63, 0), class_2246.field_10102);
        class_1799 seeds = game.hold(ModItems.TOMATO_SEEDS);
        seeds.method_7939(2);
        use(pos(3, 63, 0), class_2350.field_11036);
        use(pos(4, 63, 0), class_2350.field_11036);
        assertTrue(game.get(pos(3, 64, 0)).method_27852(ModBlocks.TOMATO_BUSH));
        assertTrue(game.get(pos(4, 64, 0)).method_26215());
        assertEquals(1, seeds.getCount());
    }

    @Test
    void cornGrowsATopHalfAtAgeTwoAndIsPickedFromEitherHalf() {
        class_2338 lower = pos(0, 64, 0);
        game.set(lower.method_10074(), class_2246.field_10362);
        game.hold(ModItems.CORN_SEEDS);
        // Seeds on the top face plant above; one random tick reaches age 1 with no top half yet.
        use(lower.method_10074(), class_2350.field_11036);
        game.world.randomTick(lower);
        assertEquals(1, game.get(lower).method_11654(CornPlantBlock.AGE));
        assertTrue(game.get(lower.method_10084()).method_26215());
        // Bone meal on the lower half takes it to age 2 and adds the upper half, while bone meal
        // on that upper half fails.
        assertTrue(game.world.applyBoneMeal(lower));
        assertEquals(class_2756.field_12609, game.get(lower.method_10084()).method_11654(CornPlantBlock.HALF));
        assertFalse(game.world.applyBoneMeal(lower.method_10084()));

        // Picking from the top at draw 0.0 gives 2 corn and 1 seed, BAD, drops the plant to age 1
        // and clears the upper half.
        game.world.field_9229 = TestWorld.draws(0.0);
        assertEquals(class_1269.field_21466, use(lower.method_10084(), class_2350.field_11043));
        assertEquals(2, game.dropped(ModItems.CORN));
        assertEquals(1, game.dropped(ModItems.CORN_SEEDS));
        assertSame(ItemQuality.Quality.BAD, ItemQuality.getQuality(game.firstDrop(ModItems.CORN)));
        assertEquals(1, game.get(lower).method_11654(CornPlantBlock.AGE));
        assertTrue(game.get(lower.method_10084()).method_26215());

        // A lone age-2 upper half cannot stand above the age-1 lower half left by the harvest.
        class_2680 top = ModBlocks.CORN_PLANT.method_9564().method_11657(CornPlantBlock.AGE, 2).method_11657(CornPlantBlock.HALF, class_2756.field_12609);
        assertFalse(top.method_26184(game.world, lower.method_10084()));
    }

    @Test
    void acaiHangsUnderLeavesGrowsLowerAndFallsWithoutThem() {
        class_2338 leaves = pos(0, 70, 0);
        game.set(leaves, ModBlocks.AMAZON_LEAVES);
        game.set(pos(2, 70, 0), ModBlocks.PALM_LEAVES);
        // Two acai, placed against the underside of AMAZON_LEAVES and PALM_LEAVES, both hang one
        // block below.
        game.hold(ModItems.ACAI).method_7939(2);
        use(leaves, class_2350.field_11033);
        use(pos(2, 70, 0), class_2350.field_11033);
        assertTrue(game.get(pos(2, 69, 0)).method_27852(ModBlocks.ACAI_BUSH));
        class_2338 acai = leaves.method_10074();
        assertTrue(game.get(acai).method_27852(ModBlocks.ACAI_BUSH));
        // With no leaves above (5, 70, 0), acai cannot stand there.
        assertFalse(ModBlocks.ACAI_BUSH.method_9564().method_26184(game.world, pos(5, 70, 0)));

        // A random tick raises AGE to 1 and lowers the outline's bottom, so the fruit grows
        // downward.
        double top = game.get(acai).getOutlineShape(game.world, acai).minY();
        game.world.randomTick(acai);
        assertEquals(1, game.get(acai).method_11654(AcaiHangingBlock.AGE));
        assertTrue(game.get(acai).getOutlineShape(game.world, acai).minY() < top);

        // Replacing its leaves with class_2246.field_10566 removes the acai.
        game.set(leaves, class_2246.field_10566);
        assertTrue(game.get(acai).method_26215());
    }

    @Test
    void grapeAndGuaranaAreCropsOfTheirSeedsAndCoconutsAreItsBlock() {
        // For each crop one random tick raises age from 0 to 1, and method_9574 gives the crop's
        // seeds item.
        for (Map.Entry<class_2248, class_1792> crop : Map.of(ModBlocks.GRAPE_VINE, ModItems.GRAPE_SEEDS,
                ModBlocks.GUARANA_BUSH, ModItems.GUARANA_SEEDS).entrySet()) {
            class_2338 pos = pos(0, 64, 0);
            game.set(pos.method_10074(), class_2246.field_10362);
            game.set(pos, crop.getKey());
            game.world.randomTick(pos);
            assertEquals(1, ((class_2302) crop.getKey()).method_9829(game.get(pos)));
            assertSame(crop.getValue(), crop.getKey().method_9574(game.world, pos, game.get(pos)).method_7909());
        }
        // Breaking an AGE_7 vine and then an age-0 one yields 1 grape and 2 seeds between them.
        game.set(pos(0, 64, 0), ModBlocks.GRAPE_VINE.method_9564().method_11657(class_2741.AGE_7, 7));
        game.player.tryBreakBlock(pos(0, 64, 0));
        game.set(pos(0, 64, 0), ModBlocks.GRAPE_VINE);
        game.player.tryBreakBlock(pos(0, 64, 0));
        assertEquals(1, game.dropped(ModItems.GRAPE));
        assertEquals(2, game.dropped(ModItems.GRAPE_SEEDS));

        game.set(pos(2, 63, 0), class_2246.field_10566);
        // The COCONUT item places ModBlocks.COCONUT on top of class_2246.field_10566.
        game.hold(ModItems.COCONUT);
        use(pos(2, 63, 0), class_2350.field_11036);
        assertTrue(game.get(pos(2, 64, 0)).method_27852(ModBlocks.COCONUT));
    }

    @Test
    void brokenBlocksDropWhatTheirLootTablesSay() {
        class_2338 pos = pos(0, 64, 0);
        game.set(pos, ModBlocks.ORANGE_PLANKS);
        // Each break goes through the loot table: one plank, one door for two halves, two items
        // from a double slab.
        game.player.tryBreakBlock(pos);
        assertEquals(1, game.dropped(ModBlocks.ORANGE_PLANKS.method_8389()));

        game.set(pos.method_10074(), class_2246.field_10566);
        game.hold(ModBlocks.ORANGE_DOOR.method_8389());
        use(pos.method_10074(), class_2350.field_11036);
        game.player.tryBreakBlock(pos.method_10084());
        game.player.tryBreakBlock(pos);
        assertEquals(1, game.dropped(ModBlocks.ORANGE_DOOR.method_8389()));

        game.set(pos, ModBlocks.PALM_SLAB.method_9564().method_11657(class_2482.TYPE, class_2771.DOUBLE));
        game.player.tryBreakBlock(pos);
        assertEquals(2, game.dropped(ModBlocks.PALM_SLAB.method_8389()));

        // Leaves broken at draws 0.04 and 0.05 drop one sapling between them, so the chance bound
        // lies between the two.
        game.world.field_9229 = TestWorld.draws(0.04);
        game.set(pos, ModBlocks.PEACH_LEAVES);
        game.player.tryBreakBlock(pos);
        game.world.field_9229 = TestWorld.draws(0.05);
        game.set(pos, ModBlocks.PEACH_LEAVES);
        game.player.tryBreakBlock(pos);
        assertEquals(1, game.dropped(ModItems.PEACH_SAPLING));

        // Lower and upper corn halves broken separately still yield just 1 corn and 1 seed.
        game.set(pos, ModBlocks.CORN_PLANT.method_9564().method_11657(CornPlantBlock.AGE, 2));
        game.player.tryBreakBlock(pos);
        game.set(pos, ModBlocks.CORN_PLANT.method_9564().method_11657(CornPlantBlock.AGE, 2).method_11657(CornPlantBlock.HALF, class_2756.field_12609));
        game.player.tryBreakBlock(pos);
        assertEquals(1, game.dropped(ModItems.CORN));
        assertEquals(1, game.dropped(ModItems.CORN_SEEDS));

        game.set(pos, class_2246.field_10566);
        game.player.tryBreakBlock(pos);
        // The final 6 counts every entity in the world from all the breaks above, the dirt and the
        // field_7477 break included, so adding a step changes it.
        game.player.method_31549().field_7477 = true;
        game.set(pos, ModBlocks.ORANGE_PLANKS);
        game.player.tryBreakBlock(pos);
        assertEquals(6, game.world.getEntities().size());
    }

    @Test
    void fallingLeavesShowTheirParticleBelowNowAndThen() {
        // AMAZON_LEAVES has air below; ORANGE_LEAVES has class_2246.field_10566 under it.
        game.set(pos(0, 70, 0), ModBlocks.AMAZON_LEAVES);
        game.set(pos(2, 70, 0), ModBlocks.ORANGE_LEAVES);
        game.set(pos(2, 69, 0), class_2246.field_10566);
        game.world.field_9229 = TestWorld.draws(0.05);
        game.world.randomDisplayTick(pos(0, 70, 0));
        game.world.randomDisplayTick(pos(2, 70, 0));
        game.world.field_9229 = TestWorld.draws(0.5);
        game.world.randomDisplayTick(pos(0, 70, 0));

        // Only one particle results across the three ticks, an AMAZON_LEAF, and its y is below 70
        // because FallingLeavesBlock spawns it 0.05 under the block.
        assertEquals(1, game.world.particles.size());
        assertSame(ModParticles.AMAZON_LEAF, game.world.particles.get(0).effect());
        assertTrue(game.world.particles.get(0).y() < 70);
    }

    @Test
    void saplingsGrowTheirNamedConfiguredTrees() {
        List<class_2338> grown = new ArrayList<>();
        // Stub feature that records each origin it is asked to place at and reports success, so
        // growth is seen without building a tree.
        class_3031<class_3111> recorder = new class_3031<>(class_3111.field_24893) {
            @Override
            public boolean method_13151(class_5821<class_3111> context) {
                grown.add(context.method_33655());
                return true;
            }
        };
        int x = 0;
        for (String name : List.of("orange", "peach", "amazon", "palm")) {
            // Registered under scythe:<name>_tree_configured; each sapling must grow in one bone
            // meal and place at its own position.
            class_2378.method_10230(game.world.configuredFeatures, new class_2960("scythe", name + "_tree_configured"),
                    new class_2975<>(recorder, class_3111.INSTANCE));
            game.set(pos(x, 63, 0), class_2246.field_10219);
            game.set(pos(x, 64, 0), saplingOf(name));
            assertTrue(game.world.applyBoneMeal(pos(x, 64, 0)), name);
            assertEquals(pos(x, 64, 0), grown.get(grown.size() - 1));
            // x steps by 2, so no two saplings share a block of soil.
            x += 2;
        }
        assertEquals(4, grown.size());

        // Orange and peach configs use class_4656 providers for trunk and leaves, and the orange
        // tree uses class_3031.field_24134 with ignoreVines set.
        class_4643 orange = ModSaplingGenerators.createOrangeTree().config();
        class_4643 peach = ModSaplingGenerators.createPeachTree().config();
        assertSame(ModBlocks.ORANGE_LOG, ((class_4656) orange.trunkProvider).method_23455(null, null).method_26204());
        assertSame(ModBlocks.ORANGE_LEAVES, ((class_4656) orange.foliageProvider).method_23455(null, null).method_26204());
        assertSame(ModBlocks.PEACH_LOG, ((class_4656) peach.trunkProvider).method_23455(null, null).method_26204());
        assertSame(ModBlocks.PEACH_LEAVES, ((class_4656) peach.foliageProvider).method_23455(null, null).method_26204());
        assertSame(class_3031.field_24134, ModSaplingGenerators.createOrangeTree().feature());
        assertTrue(orange.ignoreVines);
    }

    /**
     * Any name other than orange, peach or amazon maps to PALM_SAPLING.
     */
    private static class_2248 saplingOf(String name) {
        return switch (name) {
            case "orange" -> ModBlocks.ORANGE_SAPLING;
            case "peach" -> ModBlocks.PEACH_SAPLING;
            case "amazon" -> ModBlocks.AMAZON_SAPLING;
            default -> ModBlocks.PALM_SAPLING;
        };
    }
}
