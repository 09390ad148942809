/*
 * Creates every item of the mod as a static final field, each passed through register, which adds
 * it to the item registry under the scythe namespace and returns it. Java runs these initializers
 * top to bottom the first time the class is touched, at the latest when the entrypoint calls
 * registerModItems, so all items exist before that method's body runs. Foods get their stats from
 * the food helper or inline builder chains, and jams and jam loaves come from two shared
 * factories. Several items are built around ModBlocks fields. registerModItems then adds listeners
 * that place the items into creative groups.
 */
package com.telnotia.scythes;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1756;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Every member is static; the item fields are assigned once, during class initialization, and a
 * field read before its own initializer has run still holds null.
 */
public class ModItems {

    /**
     * Seven items with default settings and nothing beyond the base class; registerModItems puts
     * none of them into a creative group.
     */
    public static final class_1792 ADVANCEMENT_FRESH_HARVEST_ICON = register("advancement_fresh_harvest_icon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ADVANCEMENT_WOODEN_SCYTHE_ICON = register("advancement_wooden_scythe_icon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ADVANCEMENT_STONE_SCYTHE_ICON = register("advancement_stone_scythe_icon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ADVANCEMENT_IRON_SCYTHE_ICON = register("advancement_iron_scythe_icon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ADVANCEMENT_SPECIAL_ABILITY_ICON = register("advancement_special_ability_icon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ADVANCEMENT_ULTRA_DEDICATION_ICON = register("advancement_ultra_dedication_icon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ADVANCEMENT_WHY_ICON = register("advancement_why_icon", new class_1792(new class_1792.class_1793()));
    /**
     * FruitBasketItem supplies the behaviour; method_7889(1) caps a stack at one.
     */
    public static final class_1792 FRUIT_BASKET = register("fruit_basket", new FruitBasketItem(new class_1792.class_1793().method_7889(1)));
    /**
     * method_7895(256) gives the can 256 points of durability, the same setting the scythes below
     * use for theirs, on top of the single-item stack.
     */
    public static final class_1792 WATERING_CAN = register("watering_can", new WateringCanItem(new class_1792.class_1793().method_7889(1).method_7895(256)));

    // utilidades / crops
    public static final class_1792 COCONUT = register("coconut", new class_1747(ModBlocks.COCONUT, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.4f).method_19242())));
    /**
     * Same builder chain the food helper wraps: 2 hunger at modifier 0.3f, so by the game's rule
     * of hunger × modifier × 2 it restores 1.2 saturation.
     */
    public static final class_1792 COCONUT_HALF = register("coconut_half", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.3f).method_19242())));
    public static final class_1792 FIBERS = register("fibers", new class_1792(new class_1792.class_1793()));
    public static final class_1792 FIBER_STRING = register("fiber_string", new class_1792(new class_1792.class_1793()));
    /**
     * Grape restores 7 hunger but only 7 × 0.2 × 2 = 2.8 saturation.
     */
    public static final class_1792 GRAPE = register("grape", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(7).method_19237(0.2f).method_19242())));
    /**
     * The block is read once, when this initializer runs, and kept by the item; if
     * ModBlocks.GRAPE_VINE were still null at that moment the item would hold null, and the same
     * holds for every item built on a ModBlocks field.
     */
    public static final class_1792 GRAPE_SEEDS = register("grape_seeds", new class_1798(ModBlocks.GRAPE_VINE, new class_1792.class_1793()));
    /**
     * method_19240 lets it be eaten even when the hunger bar is full, and method_19239 attaches a
     * class_1293 with chance 1.0f, so the effect always applies: field_5904 for 2400 ticks, which
     * is 120 seconds at 20 ticks per second, at amplifier 1, shown as level II.
     */
    public static final class_1792 GUARANA = register("guarana", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175()
                    .method_19238(10)
                    .method_19237(0.45f)
                    .method_19240()
                    .method_19239(new class_1293(class_1294.field_5904, 2400, 1), 1.0f)
                    .method_19242())));
    public static final class_1792 GUARANA_SEEDS = register("guarana_seeds", new class_1798(ModBlocks.GUARANA_BUSH, new class_1792.class_1793()));
    /**
     * Same food values and effect as GUARANA, built from a separate builder, but method_7889(16)
     * caps stacks at 16.
     */
    public static final class_1792 GUARANA_BOTTLE = register("guarana_bottle", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175()
                    .method_19238(10)
                    .method_19237(0.45f)
                    .method_19240()
                    .method_19239(new class_1293(class_1294.field_5904, 2400, 1), 1.0f)
                    .method_19242())
            .method_7889(16)));
    /**
     * Stronger but shorter boost: amplifier 3 (level IV) for 1800 ticks, 90 seconds; saturation
     * works out to 14 × 0.4642857 × 2 ≈ 13.0.
     */
    public static final class_1792 GOLDEN_GUARANA = register("golden_guarana", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175()
                    .method_19238(14)
                    .method_19237(0.4642857f)
                    .method_19240()
                    .method_19239(new class_1293(class_1294.field_5904, 1800, 3), 1.0f)
                    .method_19242())));
    /**
     * Constructed with ACAI_BUSH and a food component, so the same item is food and also places
     * ACAI_BUSH; registerModItems lists it in two groups.
     */
    public static final class_1792 ACAI = register("acai", new class_1798(ModBlocks.ACAI_BUSH, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(5).method_19237(0.9f).method_19242())));
    /**
     * Two effects, each applied with chance 1.0f for 1300 ticks (65 seconds) at amplifier 1; 13
     * hunger at 0.46153846f yields 13 × 0.46153846 × 2 ≈ 12.0 saturation, and the bowl does not
     * stack.
     */
    public static final class_1792 ACAI_BOWL = register("acai_bowl", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175()
                    .method_19238(13)
                    .method_19237(0.46153846f)
                    .method_19240()
                    .method_19239(new class_1293(class_1294.field_5904, 1300, 1), 1.0f)
                    .method_19239(new class_1293(class_1294.field_5922, 1300, 1), 1.0f)
                    .method_19242())
            .method_7889(1)));
    /**
     * Uses class_1756 instead of the plain item class, with 20 hunger, modifier 1 and the
     * always-edible flag but no effects, one per stack.
     */
    public static final class_1792 FRUIT_BOWL = register("fruit_bowl", new class_1756(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175()
                    .method_19238(20)
                    .method_19237(1f)
                    .method_19240()
                    .method_19242())
            .method_7889(1)));
    public static final class_1792 TOMATO = register("tomato", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.3f).method_19242())));
    public static final class_1792 TOMATO_SEEDS = register("tomato_seeds", new class_1798(ModBlocks.TOMATO_BUSH, new class_1792.class_1793()));
    /**
     * The identifier path is blueberrys, not the field name; models, textures, recipes and loot
     * tables look the item up as scythe:blueberrys.
     */
    public static final class_1792 BLUEBERRIES = register("blueberrys", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.2f).method_19242())));
    public static final class_1792 BLUEBERRY_SEEDS = register("blueberry_seeds", new class_1798(ModBlocks.BLUEBERRY_BUSH, new class_1792.class_1793()));
    public static final class_1792 STRAWBERRY = register("strawberry", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.3f).method_19242())));
    public static final class_1792 STRAWBERRY_SEEDS = register("strawberry_seeds", new class_1798(ModBlocks.STRAWBERRY_BUSH, new class_1792.class_1793()));
    public static final class_1792 CORN = register("corn", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.3f).method_19242())));
    public static final class_1792 CORN_SEEDS = register("corn_seeds", new class_1798(ModBlocks.CORN_PLANT, new class_1792.class_1793()));
    public static final class_1792 COOKED_CORN = register("cooked_corn", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(6).method_19237(0.6f).method_19242())));
    public static final class_1792 POPCORN = register("popcorn", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.4f).method_19242())));
    public static final class_1792 BANANA = register("banana", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3f).method_19242())));
    
    /**
     * Declared above PUDDING because PUDDING's settings read this field's value directly during
     * initialization.
     */
    public static final class_1792 QUARTZ_BOWL = register("quartz_bowl", new class_1792(new class_1792.class_1793()));

    public static final class_1792 ORANGE = register("orange", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3f).method_19242())));
    /**
     * Registered as orange_seeds, so scythe:orange_seeds is the identifier, while placing it uses
     * ModBlocks.ORANGE_SAPLING; PEACH_SAPLING below follows the same pattern.
     */
    public static final class_1792 ORANGE_SAPLING = register("orange_seeds", new class_1798(ModBlocks.ORANGE_SAPLING, new class_1792.class_1793()));
    public static final class_1792 PEACH = register("peach", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3f).method_19242())));
    public static final class_1792 PEACH_SAPLING = register("peach_seeds", new class_1798(ModBlocks.PEACH_SAPLING, new class_1792.class_1793()));
    /**
     * From here on the food helper replaces the inline chain; food(5, 0.4f) builds exactly what
     * the inline form would with those two values.
     */
    public static final class_1792 MANGO = register("mango", new class_1792(new class_1792.class_1793().method_19265(food(5, 0.4f))));
    public static final class_1792 LIMON = register("limon", new class_1792(new class_1792.class_1793().method_19265(food(2, 0.2f))));

    // ingredientes / pães
    public static final class_1792 FLOUR = register("flour", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SWEET_DOUGH = register("sweet_dough", new class_1792(new class_1792.class_1793()));
    /**
     * Stacks to 16 and serves as the empty container for every jam: registerJam reads this field,
     * so it has to stay above the jam fields.
     */
    public static final class_1792 EMPTY_JAM = register("empty_jam", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 BUTTER = register("butter", new class_1792(new class_1792.class_1793()));
    public static final class_1792 WAFFLE_CAN = register("waffle_can", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 LOAF = register("loaf", new class_1792(new class_1792.class_1793().method_19265(food(6, 0.6f))));
    public static final class_1792 LOAF_PIECE = register("loaf_piece", new class_1792(new class_1792.class_1793().method_19265(food(2, 0.3f))));
    public static final class_1792 STRAWBERRY_COOKIE = register("strawberry_cookie", new class_1792(new class_1792.class_1793().method_19265(food(3, 0.4f))));
    /**
     * method_7896 receives QUARTZ_BOWL's value at this moment, while the supplier lets
     * ContainerFoodItem read the field later, whenever it calls it; 6 hunger at 0.6f gives 7.2
     * saturation, stacked to 16.
     */
    public static final class_1792 PUDDING = register("pudding", new ContainerFoodItem(
            new class_1792.class_1793().method_19265(food(6, 0.6f)).method_7889(16).method_7896(QUARTZ_BOWL),
            () -> QUARTZ_BOWL));
    public static final class_1792 CHEESE = register("cheese", new class_1792(new class_1792.class_1793().method_19265(food(4, 0.6f))));
    public static final class_1792 BURGER = register("burger", new class_1792(new class_1792.class_1793().method_19265(food(12, 0.8f))));

    /**
     * Eleven jams with identical stats from registerJam; only the identifier differs.
     */
    public static final class_1792 STRAWBERRY_JAM = registerJam("strawberry_jam");
    public static final class_1792 ORANGE_MARMALADE = registerJam("orange_marmalade");
    public static final class_1792 GRAPE_JAM = registerJam("grape_jam");
    public static final class_1792 PEACH_JAM = registerJam("peach_jam");
    public static final class_1792 COCONUT_JAM = registerJam("coconut_jam");
    public static final class_1792 BLUEBERRY_JAM = registerJam("blueberry_jam");
    public static final class_1792 ACAI_JAM = registerJam("acai_jam");
    public static final class_1792 GUARANA_JAM = registerJam("guarana_jam");
    public static final class_1792 LIMON_JAM = registerJam("limon_jam");
    public static final class_1792 CORN_JAM = registerJam("corn_jam");
    public static final class_1792 MANGO_JAM = registerJam("mango_jam");

    /**
     * Ten jam-topped loaves from registerJamLoaf, each with the same 6 hunger and 0.6f modifier as
     * a plain LOAF.
     */
    public static final class_1792 LOAF_WITH_STRAWBERRY_JAM = registerJamLoaf("loaf_with_strawberry_jam");
    public static final class_1792 LOAF_WITH_MARMALADE = registerJamLoaf("loaf_with_marmalade");
    public static final class_1792 LOAF_WITH_LIMON_JAM = registerJamLoaf("loaf_with_limon_jam");
    public static final class_1792 LOAF_WITH_GUARANA_JAM = registerJamLoaf("loaf_with_guarana_jam");
    public static final class_1792 LOAF_WITH_GRAPE_JAM = registerJamLoaf("loaf_with_grape_jam");
    public static final class_1792 LOAF_WITH_ACAI_JAM = registerJamLoaf("loaf_with_acai_jam");
    public static final class_1792 LOAF_WITH_BLUEBERRY_JAM = registerJamLoaf("loaf_with_blueberry_jam");
    public static final class_1792 LOAF_WITH_COCONUT_JAM = registerJamLoaf("loaf_with_coconut_jam");
    public static final class_1792 LOAF_WITH_PEACH_JAM = registerJamLoaf("loaf_with_peach_jam");
    public static final class_1792 LOAF_WITH_MANGO_JAM = registerJamLoaf("loaf_with_mango_jam");


    /**
     * Waffle stats climb with toppings: 5/0.5f, then 7/0.7f, then 8/0.8f, giving 5, 9.8 and 12.8
     * saturation.
     */
    public static final class_1792 WAFFLE = register("waffle", new class_1792(new class_1792.class_1793().method_19265(food(5, 0.5f))));
    public static final class_1792 WAFFLE_WITH_BUTTER = register("waffle_with_butter", new class_1792(new class_1792.class_1793().method_19265(food(7, 0.7f))));
    public static final class_1792 WAFFLE_WITH_BUTTER_AND_HONEY = register("waffle_with_butter_and_honey", new class_1792(new class_1792.class_1793().method_19265(food(8, 0.8f))));

    // foices
    public static final class_1792 WOODEN_SCYTHE = register("wooden_scythe", new ScytheItem(class_1834.field_8922, 2, 4.0, 1.6, new class_1792.class_1793().method_7895(59)));
    /**
     * ScytheItem takes a class_1834 material, an int, two doubles and the settings; method_7895
     * sets durability, 131 here.
     */
    public static final class_1792 STONE_SCYTHE = register("stone_scythe", new ScytheItem(class_1834.field_8927, 3, 5.0, 1.7, new class_1792.class_1793().method_7895(131)));
    /**
     * Identical arguments to STONE_SCYTHE, including the field_8927 material and 131 durability,
     * so the two differ only by identifier.
     */
    public static final class_1792 COPPER_SCYTHE = register("copper_scythe", new ScytheItem(class_1834.field_8927, 3, 5.0, 1.7, new class_1792.class_1793().method_7895(131)));
    public static final class_1792 IRON_SCYTHE = register("iron_scythe", new ScytheItem(class_1834.field_8923, 3, 6.0, 1.8, new class_1792.class_1793().method_7895(250)));
    /**
     * Lowest durability of all the scythes, 32.
     */
    public static final class_1792 GOLDEN_SCYTHE = register("golden_scythe", new ScytheItem(class_1834.field_8929, 5, 4.0, 2.1, new class_1792.class_1793().method_7895(32)));
    public static final class_1792 DIAMOND_SCYTHE = register("diamond_scythe", new ScytheItem(class_1834.field_8930, 5, 7.0, 1.9, new class_1792.class_1793().method_7895(1561)));
    /**
     * Only scythe whose settings add method_24359; it also has the largest durability, 2031.
     */
    public static final class_1792 NETHERITE_SCYTHE = register("netherite_scythe", new ScytheItem(class_1834.field_22033, 5, 9.0, 2.0, new class_1792.class_1793().method_7895(2031).method_24359()));

    /**
     * Builds the identifier scythe:<name> from Scythe.MOD_ID and returns the very instance it was
     * given, so each field holds the registered object; for example register("corn", item) stores
     * item as scythe:corn. The name must be valid lowercase identifier text, and reusing a name
     * makes the registry throw on the second entry.
     */
    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(Scythe.MOD_ID, name), item);
    }

    /**
     * Each call builds fresh settings: food(4, 0.4f) for 3.2 saturation, stacks of 16, and
     * EMPTY_JAM both in the settings and as what the ContainerFoodItem supplier returns; since it
     * reads EMPTY_JAM immediately, it must only run after that field is set.
     */
    private static class_1792 registerJam(String name) {
        return register(name, new ContainerFoodItem(
                new class_1792.class_1793().method_19265(food(4, 0.4f)).method_7889(16).method_7896(EMPTY_JAM),
                () -> EMPTY_JAM));
    }

    /**
     * Jam loaves are plain items with food(6, 0.6f), 7.2 saturation, and no container.
     */
    private static class_1792 registerJamLoaf(String name) {
        return register(name, new class_1792(new class_1792.class_1793().method_19265(food(6, 0.6f))));
    }

    /**
     * Sets only hunger and saturation modifier, with no always-edible flag or effects, and returns
     * a new component on every call, so items never share one.
     */
    private static class_4174 food(int hunger, float saturationModifier) {
        return new class_4174.class_4175()
                .method_19238(hunger)
                .method_19237(saturationModifier)
                .method_19242();
    }

    /**
     * By the time this body runs, class initialization has already registered every field above;
     * the method only adds creative-group listeners and logs, so a second call would add each
     * listener again.
     */
    public static void registerModItems() {


        // The lambda does not run now: Fabric calls it whenever the game builds field_40202's
        // contents, and each method_45421 appends after what the group already holds, in the order
        // written.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(ModItems.WOODEN_SCYTHE);
            entries.method_45421(ModItems.STONE_SCYTHE);
            entries.method_45421(ModItems.COPPER_SCYTHE);
            entries.method_45421(ModItems.IRON_SCYTHE);
            entries.method_45421(ModItems.GOLDEN_SCYTHE);
            entries.method_45421(ModItems.DIAMOND_SCYTHE);
            entries.method_45421(ModItems.NETHERITE_SCYTHE);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(ModItems.FRUIT_BASKET);
            entries.method_45421(ModItems.WATERING_CAN);
        });

        // field_41062 gets two listeners, this one and the one adding QUARTZ_BOWL further down;
        // Fabric calls them in registration order, so QUARTZ_BOWL follows WAFFLE_CAN.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(ModItems.FIBERS);
            entries.method_45421(ModItems.FIBER_STRING);
            entries.method_45421(ModItems.FLOUR);
            entries.method_45421(ModItems.SWEET_DOUGH);
            entries.method_45421(ModItems.EMPTY_JAM);
            entries.method_45421(ModItems.BUTTER);
            entries.method_45421(ModItems.WAFFLE_CAN);
        });

        // Edible items, jams and loaves; ACAI appears here and again in the field_40743 listener,
        // so it shows in both groups.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {
            entries.method_45421(ModItems.GRAPE);
            entries.method_45421(ModItems.GUARANA);
            entries.method_45421(ModItems.GUARANA_BOTTLE);
            entries.method_45421(ModItems.GOLDEN_GUARANA);
            entries.method_45421(ModItems.ACAI);
            entries.method_45421(ModItems.ACAI_BOWL);
            entries.method_45421(ModItems.FRUIT_BOWL);
            entries.method_45421(ModItems.TOMATO);
            entries.method_45421(ModItems.BLUEBERRIES);
            entries.method_45421(ModItems.STRAWBERRY);
            entries.method_45421(ModItems.CORN);
            entries.method_45421(ModItems.COOKED_CORN);
            entries.method_45421(ModItems.POPCORN);
            entries.method_45421(ModItems.BANANA);
            entries.method_45421(ModItems.COCONUT);
            entries.method_45421(ModItems.COCONUT_HALF);
            entries.method_45421(ModItems.ORANGE);
            entries.method_45421(ModItems.PEACH);
            entries.method_45421(ModItems.MANGO);
            entries.method_45421(ModItems.LIMON);
            entries.method_45421(ModItems.LOAF);
            entries.method_45421(ModItems.LOAF_PIECE);
            entries.method_45421(ModItems.STRAWBERRY_COOKIE);
            entries.method_45421(ModItems.PUDDING);
            entries.method_45421(ModItems.CHEESE);
            entries.method_45421(ModItems.BURGER);
            entries.method_45421(ModItems.STRAWBERRY_JAM);
            entries.method_45421(ModItems.ORANGE_MARMALADE);
            entries.method_45421(ModItems.GRAPE_JAM);
            entries.method_45421(ModItems.PEACH_JAM);
            entries.method_45421(ModItems.COCONUT_JAM);
            entries.method_45421(ModItems.BLUEBERRY_JAM);
            entries.method_45421(ModItems.ACAI_JAM);
            entries.method_45421(ModItems.GUARANA_JAM);
            entries.method_45421(ModItems.LIMON_JAM);
            entries.method_45421(ModItems.CORN_JAM);
            entries.method_45421(ModItems.MANGO_JAM);
            entries.method_45421(ModItems.LOAF_WITH_STRAWBERRY_JAM);
            entries.method_45421(ModItems.LOAF_WITH_MARMALADE);
            entries.method_45421(ModItems.LOAF_WITH_LIMON_JAM);
            entries.method_45421(ModItems.LOAF_WITH_GUARANA_JAM);
            entries.method_45421(ModItems.LOAF_WITH_GRAPE_JAM);
            entries.method_45421(ModItems.LOAF_WITH_ACAI_JAM);
            entries.method_45421(ModItems.LOAF_WITH_BLUEBERRY_JAM);
            entries.method_45421(ModItems.LOAF_WITH_COCONUT_JAM);
            entries.method_45421(ModItems.LOAF_WITH_PEACH_JAM);
            entries.method_45421(ModItems.LOAF_WITH_MANGO_JAM);
            entries.method_45421(ModItems.WAFFLE);
            entries.method_45421(ModItems.WAFFLE_WITH_BUTTER);
            entries.method_45421(ModItems.WAFFLE_WITH_BUTTER_AND_HONEY);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(ModItems.QUARTZ_BOWL);
        });

        // Every item here is built around a ModBlocks block; COCONUT, also block-backed, is listed
        // with the food instead.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            entries.method_45421(ModItems.GRAPE_SEEDS);
            entries.method_45421(ModItems.GUARANA_SEEDS);
            entries.method_45421(ModItems.ACAI);
            entries.method_45421(ModItems.ORANGE_SAPLING);
            entries.method_45421(ModItems.PEACH_SAPLING);

            entries.method_45421(ModItems.TOMATO_SEEDS);
            entries.method_45421(ModItems.BLUEBERRY_SEEDS);
            entries.method_45421(ModItems.STRAWBERRY_SEEDS);
            entries.method_45421(ModItems.CORN_SEEDS);
        });

        // Logged after the items are already registered, because registration happened during
        // class initialization before this body began.
        Scythe.LOGGER.info("Registering scythe items");
    }

}
