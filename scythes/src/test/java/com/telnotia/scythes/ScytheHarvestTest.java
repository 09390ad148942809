/*
 * Tests scythe harvesting through TestWorld. Most harvest tests lay a 3x3 patch of plants on soil
 * around (0, 64, 0) and have the player break the centre while holding a scythe. The centre breaks
 * at once, the rest of the area is queued, and tick advances time so the queued breaks run.
 * Results are read as plants still standing in the surrounding 5x5, damage on the held stack, and
 * counted drops. Other tests call area size, tooltips, attributes and the mod's enchantments
 * directly. ScytheConfig is static and shared, so finish drains pending breaks and resets it after
 * each test.
 */
package com.telnotia.scythes;

import static com.telnotia.scythes.TestWorld.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1834;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_5250;
import net.minecraft.class_5134;
import net.minecraft.class_638;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ScytheHarvestTest {
    /**
     * Centre of every patch; the soil sits one block below, at y 63.
     */
    private static final class_2338 CENTER = pos(0, 64, 0);

    /**
     * JUnit creates a new instance per test method by default, so each test starts with its own
     * world.
     */
    private final TestWorld game = new TestWorld();

    @AfterEach
    void finish() {
        // Runs every break still due, so none reaches the next test.
        game.tick(200);
        // Runs after the ticks, so the queued breaks finish before the defaults return.
        ScytheConfig.reset();
    }

    private void patch(class_2248 plant, class_2248 soil) {
        patch(game, plant.method_9564(), soil);
    }

    private static class_2680 ripeTomatoes() {
        // Tomato bushes at AGE 3; the stone scythe test expects one tomato and one seed from each
        // of the nine.
        return ModBlocks.TOMATO_BUSH.method_9564().method_11657(HarvestableProduceBlock.AGE, 3);
    }

    private static void patch(TestWorld world, class_2680 plant, class_2248 soil) {
        // Covers x and z from -1 to 1: nine soil blocks at y 63 with nine plants above them.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                world.set(pos(x, 63, z), soil);
                world.set(pos(x, 64, z), plant);
            }
        }
    }

    private int standing(class_2248 plant) {
        int count = 0;
        // Counts over a 5x5, one ring wider than the patch. That ring is empty, so the result runs
        // from 0 to 9.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                count += game.get(pos(x, 64, z)).method_27852(plant) ? 1 : 0;
            }
        }
        return count;
    }

    private static class_1792 hoe() {
        // A class_1766 tool with 250 durability, used as a tool that is not a scythe.
        return new class_1766(1.0F, -3.0F, class_1834.field_8923, class_3481.field_33714, new class_1792.class_1793().method_7895(250));
    }

    @Test
    void stoneScytheHarvestsThePatchOneBlockEveryEightTicks() {
        patch(game, ripeTomatoes(), class_2246.field_10362);
        class_1799 scythe = game.hold(ModItems.STONE_SCYTHE);

        // Trace: the centre breaks at once, leaving 8 and costing 1 damage. Each queued block then
        // waits 8 ticks, so after 7 ticks 8 still stand and at tick 8 one falls. 56 more ticks
        // clear the other 7, giving 9 damage and one tomato and one seed per plant.
        game.player.tryBreakBlock(CENTER);
        assertEquals(8, standing(ModBlocks.TOMATO_BUSH));
        assertEquals(1, scythe.method_7919());
        game.tick(7);
        assertEquals(8, standing(ModBlocks.TOMATO_BUSH));
        game.tick(1);
        assertEquals(7, standing(ModBlocks.TOMATO_BUSH));
        assertEquals(2, scythe.method_7919());
        game.tick(56);
        assertEquals(0, standing(ModBlocks.TOMATO_BUSH));
        assertEquals(9, scythe.method_7919());
        assertEquals(9, game.dropped(ModItems.TOMATO));
        assertEquals(9, game.dropped(ModItems.TOMATO_SEEDS));
    }

    @Test
    void woodenScytheHarvestsTwoByTwoTowardPositiveXAndZ() {
        patch(ModBlocks.TOMATO_BUSH, class_2246.field_10362);
        game.hold(ModItems.WOODEN_SCYTHE);

        // Area size 2 covers the centre plus +1 in x and z. Four plants break and the five on the
        // -1 side remain.
        game.player.tryBreakBlock(CENTER);
        game.tick(100);

        assertEquals(5, standing(ModBlocks.TOMATO_BUSH));
        for (class_2338 harvested : List.of(pos(1, 64, 0), pos(0, 64, 1), pos(1, 64, 1))) {
            assertTrue(game.get(harvested).method_26215(), harvested.toString());
        }
    }

    @Test
    void nothingIsScheduledWhenDisabledWithoutAScytheOrOnTheClient() {
        patch(ModBlocks.TOMATO_BUSH, class_2246.field_10362);
        game.hold(ModItems.STONE_SCYTHE);
        ScytheConfig.enableScythes = false;
        // Four attempts are made, and none may queue anything: scythes disabled, a hoe, an empty
        // hand, and the event fired directly with a class_638 world. The three real breaks remove
        // one plant each and the event call removes none, so 6 standing means nothing was queued.
        game.player.tryBreakBlock(CENTER);
        ScytheConfig.enableScythes = true;
        game.hold(hoe());
        game.player.tryBreakBlock(pos(1, 64, 1));
        // Puts class_1799.field_8037 in the main hand, so the next break has no scythe.
        game.player.method_6122(class_1268.field_5808, class_1799.field_8037);
        game.player.tryBreakBlock(pos(-1, 64, -1));
        game.hold(ModItems.STONE_SCYTHE);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(new class_638(), game.player, pos(1, 64, -1),
                ModBlocks.TOMATO_BUSH.method_9564(), null);

        game.tick(100);
        assertEquals(6, standing(ModBlocks.TOMATO_BUSH));
    }

    @Test
    void aScytheThatBreaksStopsTheRest() {
        patch(ModBlocks.TOMATO_BUSH, class_2246.field_10362);
        class_1799 scythe = game.hold(ModItems.STONE_SCYTHE);
        // Leaves 2 points of durability. The centre break uses 1 and the first queued break uses
        // the last, so 7 plants stand. The empty hand and the single main-hand entry in
        // brokenTools show the tool broke once and the queue stopped.
        scythe.method_7974(scythe.method_7936() - 2);

        game.player.tryBreakBlock(CENTER);
        game.tick(100);

        assertEquals(7, standing(ModBlocks.TOMATO_BUSH));
        assertTrue(game.player.method_6047().method_7960());
        assertEquals(List.of(class_1268.field_5808), game.player.brokenTools);
    }

    @Test
    void aBlockChangedBeforeItsTurnIsSkippedAndCostsNothing() {
        patch(ModBlocks.TOMATO_BUSH, class_2246.field_10362);
        class_1799 scythe = game.hold(ModItems.STONE_SCYTHE);

        game.player.tryBreakBlock(CENTER);
        // The replaced block is not harvested and costs no damage: 1 for the centre plus 7 queued
        // gives 8, not 9.
        game.set(pos(-1, 64, -1), class_2246.field_10566);
        game.tick(100);

        assertTrue(game.get(pos(-1, 64, -1)).method_27852(class_2246.field_10566));
        assertEquals(8, scythe.method_7919());
    }

    @Test
    void eachBreakCostsTheRoundedDurabilityMultiplier() {
        patch(ModBlocks.TOMATO_BUSH, class_2246.field_10362);
        // Each break costs 1.5 rounded to 2, so nine breaks give 18 damage.
        ScytheConfig.durabilityMultiplier = 1.5;
        class_1799 scythe = game.hold(ModItems.STONE_SCYTHE);

        game.player.tryBreakBlock(CENTER);
        game.tick(100);

        assertEquals(18, scythe.method_7919());
        // Replants and holds a second, new stack; with UNBREAKABLE it clears the whole patch and
        // stays at 0 damage.
        patch(ModBlocks.TOMATO_BUSH, class_2246.field_10362);
        class_1799 unbreakable = game.hold(ModItems.STONE_SCYTHE);
        unbreakable.addEnchantment(ModEnchantments.UNBREAKABLE, 1);
        game.player.tryBreakBlock(CENTER);
        game.tick(100);
        assertEquals(0, standing(ModBlocks.TOMATO_BUSH));
        assertEquals(0, unbreakable.method_7919());
    }

    @Test
    void grassDropsFibersForAScytheWhenTheDrawIsBelowPointEight() {
        // One grass plant on a grass block. Swapping the world's random source for TestWorld.draws
        // fixes the roll at 0.79, below 0.8, so one fiber drops.
        game.set(pos(0, 63, 0), class_2246.field_10219);
        game.set(CENTER, class_2246.field_10479);
        game.hold(ModItems.IRON_SCYTHE);
        game.world.field_9229 = TestWorld.draws(0.79);
        game.player.tryBreakBlock(CENTER);
        assertEquals(1, game.dropped(ModItems.FIBERS));

        // A draw of exactly 0.8 on a field_10214 block, then a draw of 0.1 with no scythe in hand,
        // must add no fibers; the count stays at 1.
        game.set(CENTER, class_2246.field_10214);
        game.world.field_9229 = TestWorld.draws(0.8);
        game.player.tryBreakBlock(CENTER);
        game.set(CENTER, class_2246.field_10479);
        game.world.field_9229 = TestWorld.draws(0.1);
        game.player.method_6122(class_1268.field_5808, class_1799.field_8037);
        game.player.tryBreakBlock(CENTER);
        assertEquals(1, game.dropped(ModItems.FIBERS));
    }

    @Test
    void theAreasLaterGrassBreaksRollForFibersToo() {
        // Nine grass plants with every roll fixed at 0.5. The queued breaks roll too, so all nine
        // give a fiber.
        patch(class_2246.field_10479, class_2246.field_10219);
        game.hold(ModItems.STONE_SCYTHE);
        game.world.field_9229 = TestWorld.draws(0.5);

        game.player.tryBreakBlock(CENTER);
        game.tick(100);

        assertEquals(0, standing(class_2246.field_10479));
        assertEquals(9, game.dropped(ModItems.FIBERS));
    }

    @Test
    void areaSizeFollowsTheTierTheRadiusTheBoostAndTheSwitch() {
        // Expected sizes: stone 3 and wooden 2 by default; DESTRUCTION_BOOST levels 1 to 3 give 4,
        // 6 and 8; a configured radius of 2 gives 5; and disabling scythes gives 1.
        ScytheItem stone = (ScytheItem) ModItems.STONE_SCYTHE;
        class_1799 stack = new class_1799(stone);
        assertEquals(3, stone.getAreaSize(stack));
        assertEquals(2, ((ScytheItem) ModItems.WOODEN_SCYTHE).getAreaSize(new class_1799(ModItems.WOODEN_SCYTHE)));
        List<Integer> boosted = new ArrayList<>();
        for (int level = 1; level <= 3; level++) {
            class_1799 enchanted = new class_1799(stone);
            enchanted.addEnchantment(ModEnchantments.DESTRUCTION_BOOST, level);
            boosted.add(stone.getAreaSize(enchanted));
        }
        assertEquals(List.of(4, 6, 8), boosted);
        ScytheConfig.scytheHarvestRadius = 2;
        assertEquals(5, stone.getAreaSize(stack));
        ScytheConfig.enableScythes = false;
        assertEquals(1, stone.getAreaSize(stack));
    }

    /**
     * Turns each tooltip line into its translation key plus its argument list, for example
     * "tooltip.scythe.area[3, 3]". Every line is cast to class_5250, and null is passed for the
     * other arguments.
     */
    private static List<String> tooltip(class_1792 item) {
        List<class_2561> lines = new ArrayList<>();
        item.method_7851(new class_1799(item), null, lines, null);
        return lines.stream().map(line -> ((class_5250) line).getKey() + List.of(((class_5250) line).getArgs())).toList();
    }

    @Test
    void tooltipShowsTheAreaAndOnDiamondAndNetheriteTheCharge() {
        // The area line carries width and depth. Diamond adds a charge line with no arguments,
        // netherite also shows two lines, and turning tooltips off removes every line.
        assertEquals(List.of("tooltip.scythe.area[3, 3]"), tooltip(ModItems.STONE_SCYTHE));
        assertEquals(List.of("tooltip.scythe.area[5, 5]", "tooltip.scythe.diamond_charge[]"), tooltip(ModItems.DIAMOND_SCYTHE));
        assertEquals(2, tooltip(ModItems.NETHERITE_SCYTHE).size());
        ScytheConfig.tooltips = false;
        assertEquals(List.of(), tooltip(ModItems.DIAMOND_SCYTHE));
    }

    @Test
    void attributesScaleByTheMultipliersReadWhenBuiltAndHayMinesFast() {
        // The multipliers are set before construction and reset right after, yet the modifiers
        // keep 2.0 and 0.5. The values match 6.0 × 2.0 − 1 = 11 and 1.8 × 0.5 − 4 = −3.1, and the
        // class_1304.OFFHAND slot gets no modifiers.
        ScytheConfig.attackDamageMultiplier = 2.0;
        ScytheConfig.attackSpeedMultiplier = 0.5;
        ScytheItem item = new ScytheItem(class_1834.field_8923, 3, 6.0, 1.8, new class_1792.class_1793().method_7895(250));
        ScytheConfig.reset();

        class_1322 damage = item.method_7844(class_1304.field_6173).get(class_5134.field_23721).iterator().next();
        class_1322 speed = item.method_7844(class_1304.field_6173).get(class_5134.field_23723).iterator().next();
        assertEquals(11.0, damage.value(), 1e-9);
        assertEquals(-3.1, speed.value(), 1e-9);
        assertTrue(item.method_7844(class_1304.OFFHAND).isEmpty());
        // field_10359 blocks mine at 16, while other blocks, such as field_10566, stay at 1.0.
        assertEquals(16.0F, item.method_7865(new class_1799(item), class_2246.field_10359.method_9564()));
        assertEquals(1.0F, item.method_7865(new class_1799(item), class_2246.field_10566.method_9564()));
    }

    @Test
    void scytheEnchantmentsFitScythesOnlyUpToLevelThree() {
        // Both scythe enchantments accept a scythe, reject the hoe and cap at level 3, and
        // getHoeNightmareLevel reads the applied level 2 back.
        class_1799 scythe = new class_1799(ModItems.IRON_SCYTHE);
        class_1799 hoe = new class_1799(hoe());
        for (var enchantment : List.of(ModEnchantments.DESTRUCTION_BOOST, ModEnchantments.HOE_NIGHTMARE)) {
            assertTrue(enchantment.method_8192(scythe));
            assertFalse(enchantment.method_8192(hoe));
            assertEquals(3, enchantment.method_8183());
        }
        scythe.addEnchantment(ModEnchantments.HOE_NIGHTMARE, 2);
        assertEquals(2, ModEnchantments.getHoeNightmareLevel(scythe));
    }

    @Test
    void unbreakableFitsDamageableItemsAsATreasureOnly() {
        // Accepts a damageable item such as the watering can but not fibers. method_8193 is true
        // and the other two flags are false, and hasUnbreakable finds the enchantment at level 4.
        var unbreakable = ModEnchantments.UNBREAKABLE;
        assertTrue(unbreakable.method_8192(new class_1799(ModItems.WATERING_CAN)));
        assertFalse(unbreakable.method_8192(new class_1799(ModItems.FIBERS)));
        assertTrue(unbreakable.method_8193());
        assertFalse(unbreakable.method_25949());
        assertFalse(unbreakable.method_25950());
        class_1799 stack = new class_1799(ModItems.IRON_SCYTHE);
        assertFalse(ModEnchantments.hasUnbreakable(stack));
        stack.addEnchantment(unbreakable, 4);
        assertTrue(ModEnchantments.hasUnbreakable(stack));
    }

    /**
     * Builds its own world, so each call starts from an unharvested patch with its own drop count.
     * The creative flag, the fortune level and the fixed draw are set before the break.
     */
    private int tomatoesFromPatch(int fortune, double draw, boolean creative) {
        TestWorld world = new TestWorld();
        patch(world, ripeTomatoes(), class_2246.field_10362);
        world.player.method_31549().field_7477 = creative;
        world.hold(ModItems.NETHERITE_SCYTHE).addEnchantment(class_1893.field_9130, fortune);
        world.world.field_9229 = TestWorld.draws(draw);
        world.player.tryBreakBlock(CENTER);
        world.tick(100);
        return world.dropped(ModItems.TOMATO);
    }

    @Test
    void fortuneDropsTheBlocksDropsAgainExceptForACreativePlayer() {
        // Trace: at fortune 1 a draw of 0.19 doubles all nine drops to 18 while 0.2 gives 9, and
        // at fortune 3 a draw of 0.59 still doubles. A creative player with a draw of 0 gets 8:
        // none from the centre and one from each queued break, with no extra.
        assertEquals(18, tomatoesFromPatch(1, 0.19, false));
        assertEquals(9, tomatoesFromPatch(1, 0.2, false));
        assertEquals(18, tomatoesFromPatch(3, 0.59, false));
        assertEquals(8, tomatoesFromPatch(3, 0.0, true));
    }

    /**
     * Plants a row of three at z 0 and counts the ticks until the bush at x −1 is gone.
     */
    private int ticksToFirstNeighbor(class_1792 scythe, int efficiency) {
        TestWorld world = new TestWorld();
        for (int x = -1; x <= 1; x++) {
            world.set(pos(x, 63, 0), class_2246.field_10362);
            world.set(pos(x, 64, 0), ModBlocks.TOMATO_BUSH);
        }
        world.hold(scythe).addEnchantment(class_1893.field_9131, efficiency);
        world.player.tryBreakBlock(CENTER);
        int ticks = 0;
        while (world.get(pos(-1, 64, 0)).method_27852(ModBlocks.TOMATO_BUSH)) {
            world.tick(1);
            ticks++;
        }
        return ticks;
    }

    @Test
    void efficiencyAndInstantHarvestShortenTheDelaysToNoLessThanOneTick() {
        // Expected first delays: 8 ticks at efficiency 0, then 7, 5 and 3 at efficiency 1, 2 and
        // 5; a golden scythe at efficiency 3 and the instant-harvest option both reach 1.
        assertEquals(8, ticksToFirstNeighbor(ModItems.STONE_SCYTHE, 0));
        assertEquals(7, ticksToFirstNeighbor(ModItems.STONE_SCYTHE, 1));
        assertEquals(5, ticksToFirstNeighbor(ModItems.STONE_SCYTHE, 2));
        assertEquals(3, ticksToFirstNeighbor(ModItems.STONE_SCYTHE, 5));
        assertEquals(1, ticksToFirstNeighbor(ModItems.GOLDEN_SCYTHE, 3));
        ScytheConfig.instantCropHarvest = true;
        assertEquals(1, ticksToFirstNeighbor(ModItems.STONE_SCYTHE, 0));
    }
}
