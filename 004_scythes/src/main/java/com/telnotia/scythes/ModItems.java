/*
 * Creates the fibers item and seven scythe items, registers them and lists them in two item
 * groups. The static fields call register when the class is first loaded, so every item exists
 * before registerModItems runs. registerModItems only attaches item-group listeners and logs.
 * ModEvents compares held items against these same field instances.
 */
package com.telnotia.scythes;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * Fields initialize top to bottom, so fibers registers first and the scythes follow in
     * declaration order.
     */
    public static final class_1792 FIBERS = register("fibers", new class_1792(new class_1792.class_1793()));
    public static final class_1792 WOODEN_SCYTHE = register("wooden_scythe", new class_1792(new class_1792.class_1793()));
    public static final class_1792 STONE_SCYTHE  = register("stone_scythe",  new class_1792(new class_1792.class_1793()));
    public static final class_1792 COPPER_SCYTHE = register("copper_scythe", new class_1792(new class_1792.class_1793()));
    public static final class_1792 IRON_SCYTHE   = register("iron_scythe",   new class_1792(new class_1792.class_1793()));
    public static final class_1792 GOLDEN_SCYTHE = register("golden_scythe", new class_1792(new class_1792.class_1793()));
    public static final class_1792 DIAMOND_SCYTHE = register("diamond_scythe", new class_1792(new class_1792.class_1793()));
    /**
     * Only this item's settings get the extra method_24359 call.
     */
    public static final class_1792 NETHERITE_SCYTHE = register("netherite_scythe", new class_1792(new class_1792.class_1793().method_24359()));

    private static class_1792 register(String name, class_1792 item) {
        // The namespace is a literal "scythe" rather than Scythe.MOD_ID, so changing MOD_ID leaves
        // item ids unchanged.
        return class_2378.method_10230(class_7923.field_41178, new class_2960("scythe", name), item);
    }


    public static void registerModItems() {


        // Entries are added in call order, so the scythes appear from wooden to netherite.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(WOODEN_SCYTHE);
            entries.method_45421(STONE_SCYTHE);
            entries.method_45421(COPPER_SCYTHE);
            entries.method_45421(IRON_SCYTHE);
            entries.method_45421(GOLDEN_SCYTHE);
            entries.method_45421(DIAMOND_SCYTHE);
            entries.method_45421(NETHERITE_SCYTHE);
        });

        // Fibers go into a separate group from the scythes.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
                .register(entries -> entries.method_45421(FIBERS));

        // Item registration has already happened during class initialization by this point.
        Scythe.LOGGER.info("Registering scythe items");
    } // registerModItems

} // class
