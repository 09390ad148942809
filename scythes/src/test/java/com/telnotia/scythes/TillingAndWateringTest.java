/*
 * Drives the scythe's charge and release and the watering can through a player in a TestWorld,
 * then checks blocks, damage, action-bar messages, particles, sounds, statistics and advancements.
 * JUnit creates a new test instance per method, so each test gets its own game from the field
 * initializer. field lays a patch at y 63 and aims the player; count reads back that same patch;
 * charge holds use for a number of ticks before releasing. bush places a crop on field_10362 and
 * water clicks it with whatever is in hand.
 */
package com.telnotia.scythes;

import static com.telnotia.scythes.TestWorld.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5250;
import net.minecraft.class_638;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class TillingAndWateringTest {
    private final TestWorld game = new TestWorld();

    private void field(class_2248 soil) {
        // x -3..3 by z -12..0 gives 7 × 13 = 91 blocks, leaving margin on every side of the
        // 3-wide, 8-deep area the diamond test expects, so spill past it would show.
        for (int x = -3; x <= 3; x++) {
            for (int z = -12; z <= 0; z++) {
                game.set(pos(x, 63, z), soil);
            }
        }
        // Standing at (0.5, 64, 0.5), facing north and looking down at the top of (0, 63, -2).
        game.player.setPosition(0.5, 64, 0.5);
        game.player.setRotation(180.0F, 39.0F);
    }

    private int count(class_2248 block) {
        int count = 0;
        for (int x = -3; x <= 3; x++) {
            for (int z = -12; z <= 0; z++) {
                // Only the y 63 layer inside the patch is read, so blocks changed anywhere else do
                // not count.
                count += game.get(pos(x, 63, z)).method_27852(block) ? 1 : 0;
            }
        }
        return count;
    }

    private void charge(int ticks) {
        // The ticks pass between starting and stopping use, so charge(41) holds for 41 server
        // ticks before the release.
        game.player.useItem(class_1268.field_5808);
        game.tick(ticks);
        game.player.stopUsingItem();
    }

    private static List<String> texts(List<? extends net.minecraft.class_2561> messages) {
        // Renders each message as its key followed by its argument list, e.g. key
        // message.scythe.diamond_charge with arguments 3 and 8 becomes
        // message.scythe.diamond_charge[3, 8], the form the assertions compare.
        return messages.stream().map(text -> ((class_5250) text).getKey() + List.of(((class_5250) text).getArgs())).toList();
    }

    @Test
    void chargedDiamondScytheTillsTheAreaInFrontAndGrantsTheAdvancement() {
        field(class_2246.field_10219);
        // This spot and the block placed above (-1, 63, -4) on the next line both lie inside the
        // area and are checked on their own at the end.
        game.set(pos(1, 63, -3), class_2246.field_10253);
        game.set(pos(-1, 64, -4), class_2246.field_10566);
        class_1799 scythe = game.hold(ModItems.DIAMOND_SCYTHE);

        // 41 ticks is long enough to pass every charge level shown below and end at the 3 by 8
        // level.
        charge(41);

        // One message per level reached, in order, each carrying a pair of sizes.
        assertEquals(List.of("message.scythe.diamond_charge[1, 1]", "message.scythe.diamond_charge[2, 2]",
                "message.scythe.diamond_charge[3, 3]", "message.scythe.diamond_charge[3, 5]",
                "message.scythe.diamond_charge[3, 8]"), texts(game.player.actionBarMessages));
        // 3 wide (x -1..1) and 8 deep (z -2..-9), less the coarse dirt turned to dirt and the
        // covered block.
        assertEquals(22, count(class_2246.field_10362));
        // (1, 63, -3) ends as field_10566 instead of field_10362, and (-1, 63, -4), with a block
        // on top, stays field_10219.
        assertTrue(game.get(pos(1, 63, -3)).method_27852(class_2246.field_10566));
        assertTrue(game.get(pos(-1, 63, -4)).method_27852(class_2246.field_10219));
        // z -10 is one past the 8-deep area, so it must be left as it was.
        assertTrue(game.get(pos(0, 63, -10)).method_27852(class_2246.field_10219));
        // Only particles of the mod's SCYTHE effect are counted; other effects are filtered out.
        assertEquals(18, game.world.particles.stream().filter(p -> p.effect() == ModParticles.SCYTHE).count());
        assertEquals(1, game.world.sounds.size());
        // One charged release leaves damage 1 on the held stack.
        assertEquals(1, scythe.method_7919());
        assertTrue(game.granted(game.player, "tools/diamond_farm"));
    }

    @Test
    void ironScytheChargesOnlyWithHoeNightmareAndGrantsNothing() {
        field(class_2246.field_10566);
        game.hold(ModItems.IRON_SCYTHE);
        // Without the enchantment the iron scythe does not start being used at all, so isUsingItem
        // is false right after useItem.
        game.player.useItem(class_1268.field_5808);
        assertFalse(game.player.isUsingItem());

        // A new stack replaces the first in hand, so the enchantments below go on the stack that
        // is charged.
        class_1799 scythe = game.hold(ModItems.IRON_SCYTHE);
        scythe.addEnchantment(ModEnchantments.HOE_NIGHTMARE, 1);
        scythe.addEnchantment(ModEnchantments.UNBREAKABLE, 1);
        charge(5);

        // 1×1 at this charge, plus one on each side; Unbreakable spares the durability.
        assertEquals(4, count(class_2246.field_10362));
        assertEquals(0, scythe.method_7919());
        // Even after tilling, the iron scythe does not grant tools/diamond_farm.
        assertFalse(game.granted(game.player, "tools/diamond_farm"));
    }

    @Test
    void releasingAtNothingOrAtNothingTillableCostsNothing() {
        // The whole patch is already field_10362, the block the diamond test counts as tilled, so
        // the first release aims at blocks it cannot change.
        field(class_2246.field_10362);
        class_1799 scythe = game.hold(ModItems.NETHERITE_SCYTHE);
        charge(20);
        // Pitch -90 points the view straight up, away from any block, for the second release.
        game.player.setRotation(180.0F, -90.0F);
        charge(20);

        assertEquals(0, scythe.method_7919());
        assertTrue(game.world.sounds.isEmpty());
        assertFalse(game.granted(game.player, "tools/diamond_farm"));
    }

    private class_1269 water(class_1657 player, class_2338 pos) {
        // Clicks pos on side class_2350.field_11036 with hand field_5808 and returns the
        // interaction result the tests compare.
        return player.interactBlock(class_1268.field_5808, class_3965.hit(pos, class_2350.field_11036));
    }

    private class_2338 bush(int x) {
        // Each call with a new x gives a separate crop in the row at y 64, z 0, with field_10362
        // under it.
        class_2338 pos = pos(x, 64, 0);
        game.set(pos.method_10074(), class_2246.field_10362);
        game.set(pos, ModBlocks.TOMATO_BUSH);
        return pos;
    }

    @Test
    void wateringGrowsACropTwoStagesOncePerDay() {
        class_2338 pos = bush(0);
        class_1799 can = game.hold(ModItems.WATERING_CAN);
        // Time 100 falls in the first day; the 24000 set later is the next day, so the two
        // waterings count on different days.
        game.world.setTime(100);

        assertEquals(class_1269.field_21466, water(game.player, pos));
        // Two stages from the newly placed bush give AGE 2.
        assertEquals(2, game.get(pos).method_11654(HarvestableProduceBlock.AGE));
        assertEquals(1, can.method_7919());
        // The animation end is stored on the can as world time plus 9: 100 + 9 = 109.
        assertEquals(109, can.method_7969().method_10537(WateringCanItem.ANIMATION_UNTIL_KEY));
        // Sums the counts of field_11202 particles rather than the number of emissions, 8 in
        // total.
        assertEquals(8, game.world.particles.stream().filter(p -> p.effect() == class_2398.field_11202).mapToInt(p -> p.count()).sum());
        assertEquals(1, game.world.sounds.size());
        // The mod's plants-watered statistic rises by one for this success.
        assertEquals(1, game.player.method_14248().method_15025(ModStats.getPlantsWateredStat()));

        // A second watering on the same day answers field_5814 with a message and no growth.
        assertEquals(class_1269.field_5814, water(game.player, pos));
        assertEquals(List.of("message.scythe.already_watered[]"), texts(game.player.actionBarMessages));
        assertEquals(2, game.get(pos).method_11654(HarvestableProduceBlock.AGE));

        game.world.setTime(24000);
        // On the next day watering works again, this time adding one stage, from 2 to 3.
        assertEquals(class_1269.field_21466, water(game.player, pos));
        assertEquals(3, game.get(pos).method_11654(HarvestableProduceBlock.AGE));
        class_2338 grown = pos(1, 64, 0);
        game.set(grown.method_10074(), class_2246.field_10362);
        game.set(grown, ModBlocks.GRAPE_VINE.method_9564().method_11657(class_2741.AGE_7, 7));
        // A grape vine already at AGE_7 7, and the soil under it, both answer field_5811 and cost
        // nothing, so damage stays at 2 from the two successes.
        assertEquals(class_1269.field_5811, water(game.player, grown));
        assertEquals(class_1269.field_5811, water(game.player, grown.method_10074()));
        assertEquals(2, can.method_7919());
        can.addEnchantment(ModEnchantments.UNBREAKABLE, 1);
        // With UNBREAKABLE, a further success on a new bush leaves damage at 2.
        assertEquals(class_1269.field_21466, water(game.player, bush(2)));
        assertEquals(2, can.method_7919());
    }

    @Test
    void wateringEitherHalfOfABananaPlantRipensBoth() {
        class_2338 lower = pos(0, 64, 0);
        game.set(lower.method_10074(), class_2246.field_10219);
        game.set(lower, ModBlocks.BANANA_TREE);
        // The second half sits above the first with field_10929 set to field_12609.
        game.set(lower.method_10084(), ModBlocks.BANANA_TREE.method_9564().method_11657(class_2320.field_10929, class_2756.field_12609));
        game.hold(ModItems.WATERING_CAN);

        // Only the upper position is clicked, yet the assertions below expect STAGE 1 on both
        // halves.
        water(game.player, lower.method_10084());

        assertEquals(1, game.get(lower).method_11654(BananaPlantBlock.STAGE));
        assertEquals(1, game.get(lower.method_10084()).method_11654(BananaPlantBlock.STAGE));
    }

    @Test
    void onTheClientWateringOnlyAnswersSuccess() {
        // A client world and a player in it, with no server involved.
        class_638 client = new class_638();
        class_1657 player = new class_1657(client);
        client.method_8652(pos(0, 63, 0), class_2246.field_10362.method_9564(), 3);
        client.method_8652(pos(0, 64, 0), ModBlocks.TOMATO_BUSH.method_9564(), 3);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.WATERING_CAN));

        assertEquals(class_1269.field_5812, water(player, pos(0, 64, 0)));
        // The call reports field_5812, but AGE on the client stays 0, so no growth happens there.
        assertEquals(0, client.method_8320(pos(0, 64, 0)).method_11654(HarvestableProduceBlock.AGE));
    }

    @Test
    void theFiftiethWateringGrantsMasterGardener() {
        game.hold(ModItems.WATERING_CAN);
        // Each watering uses a new bush, since the same bush is refused twice on one day; 49
        // waterings leave the advancement ungranted and the 50th grants it.
        for (int x = 0; x < 49; x++) {
            water(game.player, bush(x));
        }
        assertFalse(game.granted(game.player, "farming/master_gardener"));
        water(game.player, bush(49));
        assertTrue(game.granted(game.player, "farming/master_gardener"));
    }

    @Test
    void theDaysWateredSurviveSavingAndLoading() {
        class_2338 pos = bush(0);
        game.hold(ModItems.WATERING_CAN);
        water(game.player, pos);
        // Persistent state is saved after one watering and loaded into a second, independent
        // TestWorld.
        class_2487 saved = game.world.method_17983().save();

        TestWorld reloaded = new TestWorld();
        reloaded.world.loadPersistentStates(saved);
        reloaded.set(pos.method_10074(), class_2246.field_10362);
        reloaded.set(pos, ModBlocks.TOMATO_BUSH);
        reloaded.hold(ModItems.WATERING_CAN);

        // The bush there is newly placed, yet it is refused as already watered, so the watered
        // record travels with the saved state rather than with the block.
        assertEquals(class_1269.field_5814, water(reloaded.player, pos));
    }

    @Test
    void grantingCompletesEveryCriterionAndSkipsMissingAdvancementsOrServers() {
        // On a normal server the grant completes the advancement.
        ModAdvancements.grantBasketCollector(game.player);
        assertTrue(game.granted(game.player, "farming/basket_collector"));

        // A server whose lookup method_12896 answers null for every id, to drive the grant down
        // its missing-advancement path.
        MinecraftServer withoutAdvancements = new MinecraftServer() {
            @Override
            public class_2989 method_3851() {
                return new class_2989() {
                    @Override
                    public class_161 method_12896(class_2960 id) {
                        return null;
                    }
                };
            }
        };
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.err is swapped for a buffer to capture the logged message, and restored in
        // finally even if the grant throws.
        System.setErr(new PrintStream(log, true));
        try {
            ModAdvancements.grantDiamondFarm(withoutAdvancements.createPlayer());
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Could not find advancement scythe:tools/diamond_farm"), log.toString());

        // A player whose world was built with null in place of a server; granting must pass over
        // it without marking the advancement.
        class_3222 offline = new class_3222(new class_3218(null));
        ModAdvancements.grantDiamondFarm(offline);
        assertFalse(game.granted(offline, "tools/diamond_farm"));
    }
}
