/*
 * Adds extra pools to chosen chest loot tables through the loot table modify event, and adds two
 * placed features to six biomes. The callback tests each table id against three id sets and two
 * bastion ids, and each match appends one pool. A village house chest is in both VILLAGE_CHESTS
 * and VILLAGE_HOUSE_CHESTS, so it gains a scythe pool and a grape pool. Neither change applies
 * until register is called.
 */
package com.telnotia.scythes;

import java.util.Set;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1972;
import net.minecraft.class_219;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7924;

public class ModLootModifiers {
   /**
    * These sixteen village chest ids get the 0.35 scythe pool, and the last five are repeated in
    * VILLAGE_HOUSE_CHESTS so they also get grapes.
    */
   private static final Set<class_2960> VILLAGE_CHESTS = Set.of(
        new class_2960("minecraft", "chests/village/village_weaponsmith"),
        new class_2960("minecraft", "chests/village/village_armorer"),
        new class_2960("minecraft", "chests/village/village_toolsmith"),
        new class_2960("minecraft", "chests/village/village_mason"),
        new class_2960("minecraft", "chests/village/village_shepherd"),
        new class_2960("minecraft", "chests/village/village_cartographer"),
        new class_2960("minecraft", "chests/village/village_butcher"),
        new class_2960("minecraft", "chests/village/village_temple"),
        new class_2960("minecraft", "chests/village/village_fisher"),
        new class_2960("minecraft", "chests/village/village_fletcher"),
        new class_2960("minecraft", "chests/village/village_tannery"),
        new class_2960("minecraft", "chests/village/village_plains_house"),
        new class_2960("minecraft", "chests/village/village_desert_house"),
        new class_2960("minecraft", "chests/village/village_savanna_house"),
        new class_2960("minecraft", "chests/village/village_taiga_house"),
        new class_2960("minecraft", "chests/village/village_snowy_house")
    );

    private static final Set<class_2960> VILLAGE_HOUSE_CHESTS = Set.of(
        new class_2960("minecraft", "chests/village/village_plains_house"),
        new class_2960("minecraft", "chests/village/village_desert_house"),
        new class_2960("minecraft", "chests/village/village_savanna_house"),
        new class_2960("minecraft", "chests/village/village_taiga_house"),
        new class_2960("minecraft", "chests/village/village_snowy_house")
    );

    /**
     * Mineshaft and dungeon chest ids get the scythe pool at a higher chance, 0.45 instead of
     * 0.35.
     */
    private static final Set<class_2960> UNDERGROUND_CHESTS = Set.of(
        new class_2960("minecraft", "chests/abandoned_mineshaft"),
        new class_2960("minecraft", "chests/simple_dungeon")
    );

    public static void register() {
        // The four tests are separate ifs rather than else-if, so one id can collect several
        // pools.
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (VILLAGE_CHESTS.contains(id)) {
                tableBuilder.method_336(scythePool(0.35f));
            }

            // A table matches these ids through equals, which compares namespace and path, so new
            // instances built on each call still match.
            class_2960 bastionTreasure = new class_2960("minecraft", "chests/bastion_treasure");
            class_2960 bastionOther = new class_2960("minecraft", "chests/bastion_other");
            if (bastionTreasure.equals(id) || bastionOther.equals(id)) {
                // This single-entry pool holds only GOLDEN_SCYTHE, with 0.8 passed to method_932,
                // the same way scythePool passes its chance.
                class_55.class_56 poolBuilder = class_55.method_347()
                    .method_352(class_44.method_32448(1.0f))
                    .method_351(class_77.method_411(ModItems.GOLDEN_SCYTHE))
                    .method_356(class_219.method_932(0.8f));
                tableBuilder.method_336(poolBuilder);
            }

            if (UNDERGROUND_CHESTS.contains(id)) {
                tableBuilder.method_336(scythePool(0.45f));
            }

            if (VILLAGE_HOUSE_CHESTS.contains(id)) {
                // The entries get method_437 values of 4 and 2 (6 in total), so when this pool
                // yields an item, seeds come two times in three and grapes one time in three.
                class_55.class_56 poolBuilder = class_55.method_347()
                    .method_352(class_44.method_32448(1.0f))
                    .method_351(class_77.method_411(ModItems.GRAPE_SEEDS).method_437(4))
                    .method_351(class_77.method_411(ModItems.GRAPE).method_437(2))
                    .method_356(class_219.method_932(0.65f));
                tableBuilder.method_336(poolBuilder);
            }
        });

        // Only a registry key in the scythe namespace is built here, and the orange tree feature
        // it names is added to the six listed biomes at step field_13178.
        BiomeModifications.addFeature(
            BiomeSelectors.includeByKey(
                class_1972.field_9451,
                class_1972.field_9455,
                class_1972.field_9409,
                class_1972.field_9414,
                class_1972.field_9412,
                class_1972.field_34470
            ),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, new class_2960("scythe", "sparse_orange_tree_placed"))
        );

        // This uses the same six biomes and step as the call above, so each of those biomes gets
        // both the orange and the peach feature.
        BiomeModifications.addFeature(
            BiomeSelectors.includeByKey(
                class_1972.field_9451,
                class_1972.field_9455,
                class_1972.field_9409,
                class_1972.field_9414,
                class_1972.field_9412,
                class_1972.field_34470
            ),
            class_2893.class_2895.field_13178,
            class_5321.method_29179(class_7924.field_41245, new class_2960("scythe", "sparse_peach_tree_placed"))
        );
    }

    /**
     * A new builder is made on every call, so no two tables share one. The method_437 values are
     * 4, 3, 2 and 1 (10 in total), so a rolled item is wooden 40%, stone 30%, copper 20% and iron
     * 10% of the time. The chance argument decides whether the pool rolls at all.
     */
    private static class_55.class_56 scythePool(float chance) {
        return class_55.method_347()
            .method_352(class_44.method_32448(1.0f))
            .method_351(class_77.method_411(ModItems.WOODEN_SCYTHE).method_437(4))
            .method_351(class_77.method_411(ModItems.STONE_SCYTHE).method_437(3))
            .method_351(class_77.method_411(ModItems.COPPER_SCYTHE).method_437(2))
            .method_351(class_77.method_411(ModItems.IRON_SCYTHE).method_437(1))
            .method_356(class_219.method_932(chance));
    }
}
