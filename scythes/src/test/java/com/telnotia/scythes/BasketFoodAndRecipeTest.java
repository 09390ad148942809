/*
 * Checks the fruit basket's slots and NBT, food that hands a container back, loaf slicing and the
 * waffle smelt, quality rolls and the nutrition they give, and which mobs follow a player holding
 * fibers. Tests drive a TestWorld mostly through its player and read results from slots, drops,
 * granted advancements and hunger values. Handler slot indexes used below follow the 46-slot
 * layout asserted in the first test: basket slots first, then player inventory slot 9 at handler
 * slot 10.
 */
package com.telnotia.scythes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1314;
import net.minecraft.class_1391;
import net.minecraft.class_1430;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1715;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_2561;
import net.minecraft.class_2609;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3861;
import net.minecraft.class_5250;
import net.minecraft.class_5455;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class BasketFoodAndRecipeTest {
    /**
     * JUnit builds a fresh instance for each test, so no two tests share this world, its inventory
     * or its drops.
     */
    private final TestWorld game = new TestWorld();

    /**
     * Uses the main-hand item, so the basket must already be held, and returns whatever handler
     * the player has open afterwards.
     */
    private class_1703 openBasket() {
        game.player.useItem(class_1268.field_5808);
        return game.player.currentScreenHandler;
    }

    @Test
    void fruitBasketKeepsFruitsInItsNbt() {
        game.hold(ModItems.FRUIT_BASKET);
        game.player.method_31548().method_5447(9, new class_1799(ModItems.BANANA, 5));
        game.player.method_31548().method_5447(10, new class_1799(ModItems.FIBERS, 3));
        openBasket();
        game.player.closeHandledScreen();
        // Opening and closing without moving anything leaves basket_collector ungranted.
        assertFalse(game.granted(game.player, "farming/basket_collector"));
        class_1703 handler = openBasket();
        assertEquals(46, handler.field_7761.size());

        // Click 10 lifts the 5 bananas from player slot 9 and click 0 sets them in the first
        // basket slot; only this move grants the advancement.
        handler.click(10, game.player);
        handler.click(0, game.player);
        assertTrue(game.granted(game.player, "farming/basket_collector"));
        class_1799 held = game.player.method_6047();
        // Tag type 10 is the NBT compound, so this counts one stored stack under Items.
        assertEquals(1, held.method_7969().method_10554("Items", 10).size());
        // The 3 fibers from player slot 10 are refused by basket slot 1: the slot stays empty and
        // the cursor keeps all 3, then click 11 puts them back.
        handler.click(11, game.player);
        handler.click(1, game.player);
        assertTrue(handler.field_7761.get(1).method_7677().method_7960());
        assertEquals(3, handler.getCursorStack().getCount());
        handler.click(11, game.player);
        // Basket slot 0 also refuses a basket and the empty stack.
        assertFalse(handler.field_7761.get(0).method_7680(new class_1799(ModItems.FRUIT_BASKET)));
        assertFalse(handler.field_7761.get(0).method_7680(class_1799.field_8037));

        game.player.closeHandledScreen();
        // Reopening reads the stack back from the held basket's NBT.
        class_1703 reopened = openBasket();
        assertTrue(reopened.field_7761.get(0).method_7677().method_31574(ModItems.BANANA));
        assertEquals(5, reopened.field_7761.get(0).method_7677().getCount());
        List<class_2561> tooltip = new ArrayList<>();
        ModItems.FRUIT_BASKET.method_7851(game.player.method_6047(), game.world, tooltip, null);
        // The arguments 1 and 10 match one filled slot and the 46 handler slots less the 36 player
        // slots.
        assertEquals("tooltip.scythe.fruit_basket[1, 10]", ((class_5250) tooltip.get(0)).getKey() + List.of(((class_5250) tooltip.get(0)).getArgs()));
    }

    @Test
    void shiftClicksMoveBetweenBasketAndInventoryButNeverTheHeldBasket() {
        game.hold(ModItems.FRUIT_BASKET);
        game.player.method_31548().method_5447(9, new class_1799(ModItems.PEACH, 2));
        game.player.method_31548().method_5447(12, new class_1799(ModItems.FLOUR, 2));
        class_1703 handler = openBasket();

        // Handler slot 10 is player slot 9, so this shift-click sends the peaches into basket slot
        // 0.
        handler.shiftClick(10, game.player);
        assertTrue(handler.field_7761.get(0).method_7677().method_31574(ModItems.PEACH));
        // Flour at handler 13, player slot 12, is not taken into the basket.
        handler.shiftClick(13, game.player);
        assertTrue(game.player.method_31548().method_5438(12).method_31574(ModItems.FLOUR));
        // Handler slot 37 is the held basket's slot; neither a shift-click nor a plain click moves
        // it, and the cursor stays empty.
        handler.shiftClick(37, game.player);
        handler.click(37, game.player);
        assertTrue(game.player.method_6047().method_31574(ModItems.FRUIT_BASKET));
        assertTrue(handler.getCursorStack().method_7960());

        // Shift-clicking out of the basket puts the peaches in player slot 8.
        handler.shiftClick(0, game.player);
        assertTrue(handler.field_7761.get(0).method_7677().method_7960());
        assertTrue(game.player.method_31548().method_5438(8).method_31574(ModItems.PEACH));
    }

    @Test
    void onTheClientTheBasketOpensNothing() {
        // This player's world is a class_638, not the test world; using the basket there opens no
        // handler.
        class_1657 player = new class_1657(new class_638());
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.FRUIT_BASKET));
        player.useItem(class_1268.field_5808);
        assertNull(player.currentScreenHandler);
    }

    /**
     * Equips the food, starts using it and ticks 32 times, the usual eating time, then returns
     * what is left in the main hand.
     */
    private class_1799 eat(class_1657 player, class_1799 food) {
        player.method_6122(class_1268.field_5808, food);
        player.useItem(class_1268.field_5808);
        for (int tick = 0; tick < 32; tick++) {
            player.tickActiveItem();
        }
        return player.method_6047();
    }

    @Test
    void eatingFoodWithAContainerGivesTheContainerBack() {
        // A jam jar comes back as EMPTY_JAM; with 2 puddings one stays in hand and the quartz bowl
        // goes to inventory slot 1.
        assertTrue(eat(game.player, new class_1799(ModItems.GRAPE_JAM)).method_31574(ModItems.EMPTY_JAM));
        class_1799 left = eat(game.player, new class_1799(ModItems.PUDDING, 2));
        assertEquals(1, left.getCount());
        assertTrue(game.player.method_31548().method_5438(1).method_31574(ModItems.QUARTZ_BOWL));

        // With all 36 slots full of fibers the empty jar has no room, so it is dropped instead.
        for (int slot = 0; slot < 36; slot++) {
            game.player.method_31548().method_5447(slot, new class_1799(ModItems.FIBERS, 64));
        }
        eat(game.player, new class_1799(ModItems.MANGO_JAM, 2));
        assertEquals(1, game.dropped(ModItems.EMPTY_JAM));

        // A player with field_7477 set keeps the jam and gets no jar.
        class_3222 creative = game.server.createPlayer();
        creative.method_31549().field_7477 = true;
        assertTrue(eat(creative, new class_1799(ModItems.CORN_JAM)).method_31574(ModItems.CORN_JAM));
        assertTrue(creative.method_31548().method_5438(1).method_7960());
    }

    /**
     * Fills slots 0, 2, 4 and so on of a 3x3 grid, leaving a gap after each stack.
     */
    private static class_1715 grid(class_1799... stacks) {
        class_1715 grid = new class_1715(3, 3);
        for (int slot = 0; slot < stacks.length; slot++) {
            grid.method_5447(slot * 2, stacks[slot]);
        }
        return grid;
    }

    @Test
    void loafSlicingCutsOneLoafWithOneSwordAndWearsTheSword() {
        LoafSlicingRecipe recipe = (LoafSlicingRecipe) new class_1863().get(new class_2960("scythe", "loaf_slicing"));
        // A sword with 250 durability; 240 damage leaves 10 uses.
        class_1792 sword = new class_1829(class_1834.field_8923, new class_1792.class_1793().method_7895(250));
        class_1799 worn = new class_1799(sword);
        worn.method_7974(240);
        class_1715 grid = grid(new class_1799(ModItems.LOAF), worn);

        assertTrue(recipe.method_8115(grid, game.world));
        class_1799 slices = recipe.method_8116(grid, class_5455.EMPTY);
        assertTrue(slices.method_31574(ModItems.LOAF_PIECE));
        assertEquals(4, slices.getCount());
        // A fresh sword returns with 12 damage, while the worn one returns at 249 rather than 252,
        // one below the maximum; the remainder sits in the sword's grid slot, 2 or 0.
        assertEquals(249, recipe.method_8111(grid).get(2).method_7919());
        assertEquals(12, recipe.method_8111(grid(new class_1799(sword), new class_1799(ModItems.LOAF))).get(0).method_7919());

        // Two loaves, two swords, an extra item or no sword all fail to match.
        assertFalse(recipe.method_8115(grid(new class_1799(ModItems.LOAF), new class_1799(ModItems.LOAF), new class_1799(sword)), game.world));
        assertFalse(recipe.method_8115(grid(new class_1799(ModItems.LOAF), new class_1799(sword), new class_1799(sword)), game.world));
        assertFalse(recipe.method_8115(grid(new class_1799(ModItems.LOAF), new class_1799(sword), new class_1799(ModItems.FIBERS)), game.world));
        assertFalse(recipe.method_8115(grid(new class_1799(ModItems.LOAF)), game.world));
    }

    @Test
    void smeltingTheLastWaffleCanLeavesAnEmptyJar() {
        class_1860<?> waffle = new class_1863().get(new class_2960("scythe", "waffle"));
        class_2609 furnace = new class_2609();
        // Two cans: the first finish leaves a can in input slot 0, the second leaves EMPTY_JAM,
        // and output slot 2 holds both waffles.
        furnace.inventory.set(0, new class_1799(ModItems.WAFFLE_CAN, 2));
        furnace.finishCooking(class_5455.EMPTY, waffle);
        assertTrue(furnace.inventory.get(0).method_31574(ModItems.WAFFLE_CAN));
        furnace.finishCooking(class_5455.EMPTY, waffle);
        assertTrue(furnace.inventory.get(0).method_31574(ModItems.EMPTY_JAM));
        assertEquals(2, furnace.inventory.get(2).getCount());
        assertTrue(furnace.inventory.get(2).method_31574(ModItems.WAFFLE));

        // A plain class_3861 recipe with no container empties its input slot.
        class_2609 other = new class_2609();
        other.inventory.set(0, new class_1799(ModItems.SWEET_DOUGH));
        other.finishCooking(class_5455.EMPTY, new class_3861(new class_2960("scythe", "bread"), ModItems.SWEET_DOUGH, new class_1799(ModItems.LOAF)));
        assertTrue(other.inventory.get(0).method_7960());
    }

    @Test
    void qualityIsRolledOnceForQualityFoodsOnly() {
        List<ItemQuality.Quality> rolled = new ArrayList<>();
        // Draws 0.19, 0.2, 0.84 and 0.85 pin the bands: BAD below 0.2, RIPE from 0.2 to below
        // 0.85, PERFECT from 0.85 up.
        for (double draw : new double[] {0.19, 0.2, 0.84, 0.85}) {
            class_1799 tomato = new class_1799(ModItems.TOMATO);
            ItemQuality.assignIfAbsent(tomato, TestWorld.draws(draw));
            rolled.add(ItemQuality.getQuality(tomato));
        }
        assertEquals(List.of(ItemQuality.Quality.BAD, ItemQuality.Quality.RIPE, ItemQuality.Quality.RIPE, ItemQuality.Quality.PERFECT), rolled);

        class_1799 corn = new class_1799(ModItems.CORN);
        // The second roll at 0.1 is ignored because quality is already set.
        ItemQuality.assignIfAbsent(corn, TestWorld.draws(0.6));
        ItemQuality.assignIfAbsent(corn, TestWorld.draws(0.1));
        assertSame(ItemQuality.Quality.RIPE, ItemQuality.getQuality(corn));
        class_1799 cheese = new class_1799(ModItems.CHEESE);
        // Cheese gets no quality and not even an NBT tag.
        ItemQuality.assignIfAbsent(cheese, TestWorld.draws(0.1));
        assertNull(cheese.method_7969());
        assertNull(ItemQuality.getQuality(cheese));
    }

    /**
     * Uses a new server player each call, so nothing eaten earlier adds to the result; returns
     * food level then saturation.
     */
    private float[] nutrition(class_1799 food) {
        class_3222 player = game.server.createPlayer();
        food.method_7909().method_7861(food, game.world, player);
        return new float[] {player.getHungerManager().getFoodLevel(), player.getHungerManager().getSaturationLevel()};
    }

    @Test
    void eatingUsesTheQualitysNutrition() {
        class_1799 perfect = new class_1799(ModItems.TOMATO);
        ItemQuality.assignIfAbsent(perfect, TestWorld.draws(0.9));
        class_1799 bad = new class_1799(ModItems.TOMATO);
        ItemQuality.assignIfAbsent(bad, TestWorld.draws(0.06));
        class_1799 ripe = new class_1799(ModItems.TOMATO);
        ItemQuality.assignIfAbsent(ripe, TestWorld.draws(0.5));

        // Draws 0.9, 0.06 and 0.5 fall in the PERFECT, BAD and RIPE bands, so each quality gives
        // its own food and saturation, while cheese, with no quality, has its own pair.
        assertArrayEquals(new float[] {11, 16.8F}, nutrition(perfect), 1e-4F);
        assertArrayEquals(new float[] {1, 0.5F}, nutrition(bad), 1e-4F);
        assertArrayEquals(new float[] {3, 1.8F}, nutrition(ripe), 1e-4F);
        assertArrayEquals(new float[] {4, 4.8F}, nutrition(new class_1799(ModItems.CHEESE)), 1e-4F);
    }

    @Test
    void fibersLureCowsSheepAndPigsOnly() {
        class_1657 player = game.player;
        // Fibers in the class_1268.field_5810 hand satisfy each class_1391 for the three mob
        // types, even though its predicate only accepts corn.
        player.method_6122(class_1268.field_5810, new class_1799(ModItems.FIBERS));
        for (class_1314 mob : List.of(new class_1430(game.world), new class_1472(game.world), new class_1452(game.world))) {
            assertTrue(new class_1391(mob, stack -> stack.method_31574(ModItems.CORN)).method_6312(player), mob.toString());
        }
        // A plain class_1314 ignores fibers and follows only once corn is held.
        class_1391 other = new class_1391(new class_1314(game.world), stack -> stack.method_31574(ModItems.CORN));
        assertFalse(other.method_6312(player));
        game.hold(ModItems.CORN);
        assertTrue(other.method_6312(player));
    }
}
