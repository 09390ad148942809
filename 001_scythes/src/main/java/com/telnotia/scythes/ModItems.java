/*
 * Registers every item of the mod and files them into creative tabs. Each static field is built by
 * passing a new object to register, which stores it under an identifier in the Scythe.MOD_ID
 * namespace, so all of those registry calls run in field order when the class is first
 * initialized. Calling registerModItems is what first touches this class from Scythe, so every
 * field is already registered before its body runs. The fields refer to ModBlocks entries, so
 * Scythe calls ModBlocks.registerModBlocks first. registerModItems then hangs one listener per tab
 * on Fabric's ItemGroupEvents, naming the fields to add.
 */
package com.telnotia.scythes;

public class ModItems {
    /**
     * Builds the identifier MOD_ID:name and hands it, with class_7923.field_41178 and the object,
     * to class_2378.method_10230; the field keeps whatever that call returns. Every registry name
     * must be unique across the fields below.
     */
    private static net.minecraft.class_1792 register(String name, net.minecraft.class_1792 item) {
        return net.minecraft.class_2378.method_10230(
                net.minecraft.class_7923.field_41178,
                new net.minecraft.class_2960(Scythe.MOD_ID, name),
                item
        );
    }
    /**
     * Fields initialize top to bottom, so this is the first registry call made when the class
     * loads.
     */
    public static final net.minecraft.class_1792 FRUIT_BASKET = register("fruit_basket", new FruitBasketItem(new net.minecraft.class_1792.class_1793().method_7889(1)));
    public static final net.minecraft.class_1792 WATERING_CAN = register("watering_can", new WateringCanItem(new net.minecraft.class_1792.class_1793().method_7889(1).method_7895(256)));
    /**
     * Wraps the block ModBlocks.COCONUT in class_1747, so this entry is tied to that block while
     * also carrying a class_4174 built with 4 and 0.4f.
     */
    public static final net.minecraft.class_1792 COCONUT = register("coconut", new net.minecraft.class_1747(
            ModBlocks.COCONUT,
            new net.minecraft.class_1792.class_1793().method_19265(new net.minecraft.class_4174.class_4175()
                    .method_19238(4).method_19237(0.4f).method_19242())));
    public static final net.minecraft.class_1792 COCONUT_HALF = register("coconut_half", new net.minecraft.class_1792(
            new net.minecraft.class_1792.class_1793().method_19265(new net.minecraft.class_4174.class_4175()
                    .method_19238(2).method_19237(0.3f).method_19242())));
    public static final net.minecraft.class_1792 FIBERS = register("fibers", new net.minecraft.class_1792(new net.minecraft.class_1792.class_1793()));
    public static final net.minecraft.class_1792 FIBER_STRING = register("fiber_string", new net.minecraft.class_1792(new net.minecraft.class_1792.class_1793()));
    public static final net.minecraft.class_1792 GRAPE = register("grape", new net.minecraft.class_1792(
            new net.minecraft.class_1792.class_1793().method_19265(new net.minecraft.class_4174.class_4175()
                    .method_19238(7).method_19237(0.2f).method_19242())));
    /**
     * The seed-style entries pass a ModBlocks block to class_1798 together with their settings;
     * ACAI, ORANGE_SAPLING and PEACH_SAPLING follow the same pattern.
     */
    public static final net.minecraft.class_1792 GRAPE_SEEDS = register("grape_seeds", new net.minecraft.class_1798(
            ModBlocks.GRAPE_VINE,
            new net.minecraft.class_1792.class_1793()));
    /**
     * GUARANA and GUARANA_BOTTLE use an identical class_4174 chain: 10 and 0.45f, method_19240,
     * and one class_1293 of field_5904 with 2400 and 1 at chance 1.0f. Only the bottle's extra
     * method_7889(16) sets them apart, so edit both together.
     */
    public static final net.minecraft.class_1792 GUARANA = register("guarana", new net.minecraft.class_1792(
            new net.minecraft.class_1792.class_1793().method_19265(new net.minecraft.class_4174.class_4175()
                    .method_19238(10).method_19237(0.45f).method_19240()
                    .method_19239(new net.minecraft.class_1293(net.minecraft.class_1294.field_5904, 2400, 1), 1.0f)
                    .method_19242())));
    public static final net.minecraft.class_1792 GUARANA_SEEDS = register("guarana_seeds", new net.minecraft.class_1798(
            ModBlocks.GUARANA_BUSH,
            new net.minecraft.class_1792.class_1793()));
    public static final net.minecraft.class_1792 GUARANA_BOTTLE = register("guarana_bottle", new net.minecraft.class_1792(
            new net.minecraft.class_1792.class_1793().method_19265(new net.minecraft.class_4174.class_4175()
                    .method_19238(10).method_19237(0.45f).method_19240()
                    .method_19239(new net.minecraft.class_1293(net.minecraft.class_1294.field_5904, 2400, 1), 1.0f)
                    .method_19242()).method_7889(16)));
    /**
     * The float is 6.5 divided by 14, so multiplying it by the 14 before it gives 6.5. ACAI_BOWL's
     * 0.46153846f works the same way: 13 times it gives 6.0.
     */
    public static final net.minecraft.class_1792 GOLDEN_GUARANA = register("golden_guarana", new net.minecraft.class_1792(
            new net.minecraft.class_1792.class_1793().method_19265(new net.minecraft.class_4174.class_4175()
                    .method_19238(14).method_19237(0.4642857f).method_19240()
                    .method_19239(new net.minecraft.class_1293(net.minecraft.class_1294.field_5904, 1800, 3), 1.0f)
                    .method_19242())));
    /**
     * ACAI is both a class_1798 for ACAI_BUSH and a food, and it is added to two tabs below.
     */
    public static final net.minecraft.class_1792 ACAI = register("acai", new net.minecraft.class_1798(
            ModBlocks.ACAI_BUSH,
            new net.minecraft.class_1792.class_1793().method_19265(new net.minecraft.class_4174.class_4175()
                    .method_19238(5).method_19237(0.9f).method_19242())));
    public static final net.minecraft.class_1792 ACAI_BOWL = register("acai_bowl", new net.minecraft.class_1792(
            new net.minecraft.class_1792.class_1793().method_19265(new net.minecraft.class_4174.class_4175()
                    .method_19238(13).method_19237(0.46153846f).method_19240()
                    .method_19239(new net.minecraft.class_1293(net.minecraft.class_1294.field_5904, 1300, 1), 1.0f)
                    .method_19239(new net.minecraft.class_1293(net.minecraft.class_1294.field_5922, 1300, 1), 1.0f)
                    .method_19242()).method_7889(1)));
    /**
     * FRUIT_BOWL is built as class_1756 rather than plain class_1792, with 20 and 1.0f and
     * method_7889(1).
     */
    public static final net.minecraft.class_1792 FRUIT_BOWL = register("fruit_bowl", new net.minecraft.class_1756(
            new net.minecraft.class_1792.class_1793()
                    .method_19265(new net.minecraft.class_4174.class_4175().method_19238(20).method_19237(1.0f).method_19240().method_19242())
                    .method_7889(1)));
    public static final net.minecraft.class_1792 BANANA = register("banana", new net.minecraft.class_1792(
            new net.minecraft.class_1792.class_1793().method_19265(new net.minecraft.class_4174.class_4175()
                    .method_19238(4).method_19237(0.3f).method_19242())));
    public static final net.minecraft.class_1792 QUARTZ_BOWL = register("quartz_bowl", new net.minecraft.class_1792(
            new net.minecraft.class_1792.class_1793()));
    public static final net.minecraft.class_1792 ORANGE = register("orange", new net.minecraft.class_1792(
            new net.minecraft.class_1792.class_1793().method_19265(new net.minecraft.class_4174.class_4175()
                    .method_19238(4).method_19237(0.3f).method_19242())));
    /**
     * The field is ORANGE_SAPLING, but the registry name is "orange_seeds"; only the string
     * reaches the registry. PEACH_SAPLING does the same with "peach_seeds".
     */
    public static final net.minecraft.class_1792 ORANGE_SAPLING = register("orange_seeds", new net.minecraft.class_1798(
            ModBlocks.ORANGE_SAPLING,
            new net.minecraft.class_1792.class_1793()));
    public static final net.minecraft.class_1792 PEACH = register("peach", new net.minecraft.class_1792(
            new net.minecraft.class_1792.class_1793().method_19265(new net.minecraft.class_4174.class_4175()
                    .method_19238(4).method_19237(0.3f).method_19242())));
    public static final net.minecraft.class_1792 PEACH_SAPLING = register("peach_seeds", new net.minecraft.class_1798(
            ModBlocks.PEACH_SAPLING,
            new net.minecraft.class_1792.class_1793()));

    /**
     * ScytheItem gets a class_1834 constant, an int, two doubles and settings whose method_7895
     * value differs per tier. COPPER_SCYTHE repeats STONE_SCYTHE's arguments exactly, and only
     * NETHERITE_SCYTHE adds method_24359.
     */
    public static final net.minecraft.class_1792 WOODEN_SCYTHE = register("wooden_scythe", new ScytheItem(net.minecraft.class_1834.field_8922, 2, 4.0, 1.6, new net.minecraft.class_1792.class_1793().method_7895(59)));
    public static final net.minecraft.class_1792 STONE_SCYTHE = register("stone_scythe", new ScytheItem(net.minecraft.class_1834.field_8927, 3, 5.0, 1.7, new net.minecraft.class_1792.class_1793().method_7895(131)));
    public static final net.minecraft.class_1792 COPPER_SCYTHE = register("copper_scythe", new ScytheItem(net.minecraft.class_1834.field_8927, 3, 5.0, 1.7, new net.minecraft.class_1792.class_1793().method_7895(131)));
    public static final net.minecraft.class_1792 IRON_SCYTHE = register("iron_scythe", new ScytheItem(net.minecraft.class_1834.field_8923, 3, 6.0, 1.8, new net.minecraft.class_1792.class_1793().method_7895(250)));
    public static final net.minecraft.class_1792 GOLDEN_SCYTHE = register("golden_scythe", new ScytheItem(net.minecraft.class_1834.field_8929, 5, 4.0, 2.1, new net.minecraft.class_1792.class_1793().method_7895(32)));
    public static final net.minecraft.class_1792 DIAMOND_SCYTHE = register("diamond_scythe", new ScytheItem(net.minecraft.class_1834.field_8930, 5, 7.0, 1.9, new net.minecraft.class_1792.class_1793().method_7895(1561)));
    public static final net.minecraft.class_1792 NETHERITE_SCYTHE = register("netherite_scythe", new ScytheItem(net.minecraft.class_1834.field_22033, 5, 9.0, 2.0, new net.minecraft.class_1792.class_1793().method_7895(2031).method_24359()));

    /**
     * Each register call only attaches a callback; the entries are added later, when Fabric fires
     * the event for that tab. Calling this method twice would attach every callback twice.
     */
    public static void registerModItems(){
        net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents.modifyEntriesEvent(net.minecraft.class_7706.field_40202).register(entries -> {
            entries.method_45421(WOODEN_SCYTHE);
            entries.method_45421(STONE_SCYTHE);
            entries.method_45421(COPPER_SCYTHE);
            entries.method_45421(IRON_SCYTHE);
            entries.method_45421(GOLDEN_SCYTHE);
            entries.method_45421(DIAMOND_SCYTHE);
            entries.method_45421(NETHERITE_SCYTHE);
        });

        net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents.modifyEntriesEvent(net.minecraft.class_7706.field_41060).register(entries -> {
            entries.method_45421(FRUIT_BASKET);
            entries.method_45421(WATERING_CAN);
        });

        // field_41062 gets two separate listeners, this one and the QUARTZ_BOWL one further down.
        // Both add to the same tab.
        net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents.modifyEntriesEvent(net.minecraft.class_7706.field_41062).register(entries -> {
            entries.method_45421(FIBERS);
            entries.method_45421(FIBER_STRING);
        });

        net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents.modifyEntriesEvent(net.minecraft.class_7706.field_41061).register(entries -> {
            entries.method_45421(GRAPE);
            entries.method_45421(GUARANA);
            entries.method_45421(GUARANA_BOTTLE);
            entries.method_45421(GOLDEN_GUARANA);
            entries.method_45421(ACAI);
            entries.method_45421(ACAI_BOWL);
            entries.method_45421(FRUIT_BOWL);
            entries.method_45421(BANANA);
            entries.method_45421(COCONUT);
            entries.method_45421(COCONUT_HALF);
            entries.method_45421(ORANGE);
            entries.method_45421(PEACH);
        });

        net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents.modifyEntriesEvent(net.minecraft.class_7706.field_41062).register(entries -> {
            entries.method_45421(QUARTZ_BOWL);
        });

        net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents.modifyEntriesEvent(net.minecraft.class_7706.field_40743).register(entries -> {
            entries.method_45421(GRAPE_SEEDS);
            entries.method_45421(GUARANA_SEEDS);
            // ACAI was already added to field_41061 above; this puts the same entry into a second
            // tab.
            entries.method_45421(ACAI);
            entries.method_45421(ORANGE_SAPLING);
            entries.method_45421(PEACH_SAPLING);
        });

        // Logs only after the listeners are attached; the registry writes themselves happened
        // during class initialization, before this body ran.
        Scythe.LOGGER.info("Registering scythe items");
    }
}
