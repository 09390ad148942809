/*
 * Creates and registers the items listed here. Each static field calls register while the class
 * initializes, so the first access to ModItems, normally the registerModItems call, registers all
 * of them in declaration order. Block-backed items read ModBlocks fields, which makes ModBlocks
 * initialize first if it has not already. The scythes read ScytheConfig in their ScytheItem
 * constructor, so the config has to be loaded before this class is touched. Food fractions are
 * exact ratios: 0.4642857 × 14 = 6.5 for GOLDEN_GUARANA and 0.46153846 × 13 = 6 for ACAI_BOWL.
 * registerModItems then places every item except the seven advancement icons into creative tabs.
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

public class ModItems {
    // Advancement icons
    public static final class_1792 ADVANCEMENT_FRESH_HARVEST_ICON = register("advancement_fresh_harvest_icon", new class_1792(new class_1792.class_1793()));
    /**
     * The icon items have default settings, and no tab listener below adds them. They exist in the
     * registry only so something can name them by id.
     */
    public static final class_1792 ADVANCEMENT_WOODEN_SCYTHE_ICON = register("advancement_wooden_scythe_icon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ADVANCEMENT_STONE_SCYTHE_ICON = register("advancement_stone_scythe_icon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ADVANCEMENT_IRON_SCYTHE_ICON = register("advancement_iron_scythe_icon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ADVANCEMENT_SPECIAL_ABILITY_ICON = register("advancement_special_ability_icon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ADVANCEMENT_ULTRA_DEDICATION_ICON = register("advancement_ultra_dedication_icon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ADVANCEMENT_WHY_ICON = register("advancement_why_icon", new class_1792(new class_1792.class_1793()));

    // Outros itens
    public static final class_1792 FRUIT_BASKET = register("fruit_basket",
            new FruitBasketItem(new class_1792.class_1793().method_7889(1)));
    /**
     * Stacks to 1 and has 256 damage points, so each can carries its own durability counter.
     * FRUIT_BASKET above also stacks to 1 but has no durability.
     */
    public static final class_1792 WATERING_CAN = register("watering_can",
            new WateringCanItem(new class_1792.class_1793().method_7889(1).method_7895(256)));

    // Coconut - coco grande com casca
    public static final class_1792 COCONUT = register("coconut", new class_1747(ModBlocks.COCONUT,
            new class_1792.class_1793().method_19265(new class_4174
                    .class_4175().method_19238(4).method_19237(0.4f)
                    .method_19242())));

    // Coconut Half - coco quebrado ao meio
    public static final class_1792 COCONUT_HALF = register("coconut_half", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.3f).method_19242())));

    // Fibras para cordas
    public static final class_1792 FIBERS = register("fibers", new class_1792(new class_1792.class_1793()));
    /**
     * FIBER_STRING is a plain item with default settings. It is listed in tab field_41062 together
     * with FIBERS and QUARTZ_BOWL.
     */
    public static final class_1792 FIBER_STRING = register("fiber_string", new class_1792(new class_1792.class_1793()));

    // Grape - uva comível
    public static final class_1792 GRAPE = register("grape", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(7).method_19237(0.2f).method_19242())));

    // Grape Seeds - semente de plantio
    public static final class_1792 GRAPE_SEEDS = register("grape_seeds", new class_1798(ModBlocks.GRAPE_VINE,
            new class_1792.class_1793()));

    // Guarana - fruta
    public static final class_1792 GUARANA = register("guarana", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(10).method_19237(0.45f)
                    .method_19240().method_19239(new class_1293(class_1294.field_5904, 2400, 1), 1.0f).method_19242())));

    // Guarana Seeds - semente de plantio
    public static final class_1792 GUARANA_SEEDS = register("guarana_seeds", new class_1798(ModBlocks.GUARANA_BUSH,
            new class_1792.class_1793()));

    // Guarana Bottle - bebida de guaraná
    public static final class_1792 GUARANA_BOTTLE = register("guarana_bottle", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(10).method_19237(0.45f)
                    .method_19240().method_19239(new class_1293(class_1294.field_5904, 2400, 1), 1.0f).method_19242())
            .method_7889(16)));

    // Golden Guarana - fruta dourada
    public static final class_1792 GOLDEN_GUARANA = register("golden_guarana", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(14).method_19237(0.4642857f)
                    .method_19240().method_19239(new class_1293(class_1294.field_5904, 1800, 3), 1.0f).method_19242())));

    // Acai - fruit de Açai
    public static final class_1792 ACAI = register("acai", new class_1798(ModBlocks.ACAI_BUSH,
            new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(5).method_19237(0.9f)
                    .method_19242())));

    // Acai Bowl
    public static final class_1792 ACAI_BOWL = register("acai_bowl", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(13).method_19237(0.46153846f).method_19240()
                    .method_19239(new class_1293(class_1294.field_5904, 1300, 1), 1.0f)
                    .method_19239(new class_1293(class_1294.field_5922, 1300, 1), 1.0f).method_19242())
            .method_7889(1)));

    // Fruit Bowl
    public static final class_1792 FRUIT_BOWL = register("fruit_bowl", new class_1756(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(20).method_19237(1.0f).method_19240()
                    .method_19242())
            .method_7889(1)));

    // Tomato - planta de tomate
    public static final class_1792 TOMATO = register("tomato", new class_1798(ModBlocks.TOMATO_BUSH,
            new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.3f)
                    .method_19242())));

    // Blueberries - planta de mirtilo
    public static final class_1792 BLUEBERRIES = register("blueberrys", new class_1798(ModBlocks.BLUEBERRY_BUSH,
            new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.2f)
                    .method_19242())));

    // Strawberry - planta de morango
    public static final class_1792 STRAWBERRY = register("strawberry", new class_1798(ModBlocks.STRAWBERRY_BUSH,
            new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.3f)
                    .method_19242())));

    // Corn - planta de milho
    public static final class_1792 CORN = register("corn", new class_1798(ModBlocks.CORN_PLANT,
            new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.3f)
                    .method_19242())));

    // Cooked Corn - milho cozido (assado)
    public static final class_1792 COOKED_CORN = register("cooked_corn", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(6).method_19237(0.6f).method_19242())));

    // Popcorn - pipoca (milho pronto para comer)
    public static final class_1792 POPCORN = register("popcorn", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.4f).method_19242())));

    // Banana - fruta de bananeira
    public static final class_1792 BANANA = register("banana", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3f).method_19242())));

    // Quartz Bowl - tigela de quartzo
    public static final class_1792 QUARTZ_BOWL = register("quartz_bowl", new class_1792(new class_1792.class_1793()));

    // Orange - fruta de laranjeira
    public static final class_1792 ORANGE = register("orange", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3f).method_19242())));

    // Orange Sapling - muda de laranjeira
    public static final class_1792 ORANGE_SAPLING = register("orange_seeds", new class_1798(ModBlocks.ORANGE_SAPLING,
            new class_1792.class_1793()));

    // Peach - fruta de pessegueira
    public static final class_1792 PEACH = register("peach", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3f).method_19242())));

    // Peach Sapling - muda de pessegueira
    public static final class_1792 PEACH_SAPLING = register("peach_seeds", new class_1798(ModBlocks.PEACH_SAPLING,
            new class_1792.class_1793()));

    // Ferramentas de corte (Scythes) - 7 tipos
    public static final class_1792 WOODEN_SCYTHE = register("wooden_scythe", new ScytheItem(class_1834.field_8922, 2, 4.0, 1.6,
            new class_1792.class_1793().method_7895(59)));
    /**
     * After the material come the harvest area edge, base attack damage and attack speed. Each
     * durability (59, 131, 250, 32, 1561, 2031) equals the vanilla tool durability for the same
     * material.
     */
    public static final class_1792 STONE_SCYTHE = register("stone_scythe", new ScytheItem(class_1834.field_8927, 3, 5.0, 1.7,
            new class_1792.class_1793().method_7895(131)));
    /**
     * Copper reuses the stone material and exactly the stone numbers, so every value set here
     * matches STONE_SCYTHE and only the id differs.
     */
    public static final class_1792 COPPER_SCYTHE = register("copper_scythe", new ScytheItem(class_1834.field_8927, 3, 5.0, 1.7,
            new class_1792.class_1793().method_7895(131)));
    /**
     * With both config multipliers at 1.0, ScytheItem turns 6.0 and 1.8 into modifiers of 6.0 −
     * 1.0 = 5.0 and 1.8 − 4.0 = −2.2. On top of the player's base, that gives 6 damage and 1.8
     * attack speed.
     */
    public static final class_1792 IRON_SCYTHE = register("iron_scythe", new ScytheItem(class_1834.field_8923, 3, 6.0, 1.8,
            new class_1792.class_1793().method_7895(250)));
    /**
     * Gold gets the widest base area (5) and the highest attack speed (2.1), but only 32
     * durability.
     */
    public static final class_1792 GOLDEN_SCYTHE = register("golden_scythe", new ScytheItem(class_1834.field_8929, 5, 4.0, 2.1,
            new class_1792.class_1793().method_7895(32)));
    /**
     * ScytheItem.hasNativeChargedTilling compares stacks against DIAMOND_SCYTHE and
     * NETHERITE_SCYTHE only. These two therefore charge-till without an enchantment and are the
     * only ones that grant the diamond-farm advancement.
     */
    public static final class_1792 DIAMOND_SCYTHE = register("diamond_scythe", new ScytheItem(class_1834.field_8930, 5, 7.0, 1.9,
            new class_1792.class_1793().method_7895(1561)));
    /**
     * method_24359 on the settings makes the item fire-resistant, like vanilla netherite gear.
     */
    public static final class_1792 NETHERITE_SCYTHE = register("netherite_scythe",
            new ScytheItem(class_1834.field_22033, 5, 9.0, 2.0, new class_1792.class_1793().method_7895(2031)
                    .method_24359()));

    /**
     * Builds the id from the mod namespace and the given path, so "grape" becomes scythe:grape. It
     * returns the same instance it registers, and that instance is what the static field keeps.
     */
    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(Scythe.MOD_ID, name), item);
    }

    /**
     * The listeners are not run here. Fabric calls each one when its creative tab builds its
     * entries, and the entries appear in the order they are added. By the time this body runs,
     * class initialization has already registered every field above.
     */
    public static void registerModItems() {
        // Scythes
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // Scythes are listed from weakest to strongest material, with copper placed between
            // stone and iron.
            entries.method_45421(WOODEN_SCYTHE);
            entries.method_45421(STONE_SCYTHE);
            entries.method_45421(COPPER_SCYTHE);
            entries.method_45421(IRON_SCYTHE);
            entries.method_45421(GOLDEN_SCYTHE);
            entries.method_45421(DIAMOND_SCYTHE);
            entries.method_45421(NETHERITE_SCYTHE);
        });

        // Fruit basket and watering can
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(FRUIT_BASKET);
            entries.method_45421(WATERING_CAN);
        });

        // Fibers
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            // This tab also gets QUARTZ_BOWL from a second listener further down. Both listeners
            // append to the same tab, so QUARTZ_BOWL lands after these two.
            entries.method_45421(FIBERS);
            entries.method_45421(FIBER_STRING);
        });

        // Food
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {
            // ACAI, TOMATO, BLUEBERRIES, STRAWBERRY and CORN also appear in the plants tab. Each
            // of them carries food settings and is also built on a ModBlocks plant block.
            entries.method_45421(GRAPE);
            entries.method_45421(GUARANA);
            entries.method_45421(GUARANA_BOTTLE);
            entries.method_45421(GOLDEN_GUARANA);
            entries.method_45421(ACAI);
            entries.method_45421(ACAI_BOWL);
            entries.method_45421(FRUIT_BOWL);
            entries.method_45421(TOMATO);
            entries.method_45421(BLUEBERRIES);
            entries.method_45421(STRAWBERRY);
            entries.method_45421(CORN);
            entries.method_45421(COOKED_CORN);
            entries.method_45421(POPCORN);
            entries.method_45421(BANANA);
            // COCONUT wraps ModBlocks.COCONUT, so it can be placed as a block as well as eaten.
            // COCONUT_HALF is food only.
            entries.method_45421(COCONUT);
            entries.method_45421(COCONUT_HALF);
            entries.method_45421(ORANGE);
            entries.method_45421(PEACH);
        });

        // Quartz bowl
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(QUARTZ_BOWL);
        });

        // Plants
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            // Some registry ids differ from the field names: ORANGE_SAPLING is orange_seeds,
            // PEACH_SAPLING is peach_seeds and BLUEBERRIES is blueberrys. Asset and data files
            // follow the ids.
            entries.method_45421(GRAPE_SEEDS);
            entries.method_45421(GUARANA_SEEDS);
            entries.method_45421(ACAI);
            entries.method_45421(ORANGE_SAPLING);
            entries.method_45421(PEACH_SAPLING);
            entries.method_45421(TOMATO);
            entries.method_45421(BLUEBERRIES);
            entries.method_45421(STRAWBERRY);
            entries.method_45421(CORN);
        });

        // This is logged after the listeners are attached. The items themselves were already
        // registered during class initialization.
        Scythe.LOGGER.info("Registering scythe items");
    }
}
