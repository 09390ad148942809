/*
 * Builds and registers the mod's blocks under the "scythe" namespace, adds block items for most of
 * them, lists chosen blocks in three creative item groups and gives them fire values. All
 * registration happens in the static field initializers, each calling one of three private helpers
 * that share one identifier scheme, so it all runs when the class is first initialized. Calling
 * registerModBlocks forces that initialization before its body runs. The body then hooks the item
 * group events and calls registerFlammableBlocks, which passes each wood family through
 * registerFlammableWoodSet.
 */
package com.telnotia.scythes;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1765;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2397;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2473;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

/**
 * Every member is static and the class keeps no instance state; the public fields hold the
 * registered block objects that other code refers to.
 */
public class ModBlocks {

    /**
     * Registered through register, so only the block goes into the block registry; this class
     * makes no item for it, and it is in none of the item group lists below.
     */
    public static final class_2248 GRAPE_VINE = register(
            "grape_vine",
            new GrapeVineBlock(FabricBlockSettings.copyOf(class_2246.field_10293))
    );

    /**
     * The lambda defers reading ModItems.GUARANA_SEEDS until the supplier is called, so building
     * this block does not read that field while ModBlocks is still initializing.
     */
    public static final class_2248 GUARANA_BUSH = register(
            "guarana_bush",
            new TropicalCropBlock(FabricBlockSettings.copyOf(class_2246.field_10293), () -> ModItems.GUARANA_SEEDS)
    );

    public static final class_2248 ACAI_BUSH = register(
            "acai_bush",
            new AcaiHangingBlock(FabricBlockSettings.copyOf(class_2246.field_10293))
    );

    /**
     * Uses registerDoorWithItem, so its item is a class_1765 like the doors' items;
     * ticksRandomly() is added on top of the copied settings so the block receives random ticks.
     */
    public static final class_2248 BANANA_TREE = registerDoorWithItem(
            "banana_tree",
            new BananaPlantBlock(FabricBlockSettings.copyOf(class_2246.field_10583).ticksRandomly())
    );

    /**
     * noCollision and breakInstantly override the copied settings; the block gets no item here,
     * but registerFlammableBlocks still gives it fire values.
     */
    public static final class_2248 COCONUT = register(
            "coconut",
            new CoconutBlock(FabricBlockSettings.copyOf(class_2246.field_10302).noCollision().breakInstantly())
    );

    /**
     * First block of the amazon wood family; each of the four families declares its blocks in the
     * same order: log, planks, stairs, slab, fence, gate, door, trapdoor, button, pressure plate,
     * leaves, sapling.
     */
    public static final class_2248 AMAZON_LOG = registerWithItem(
            "amazon_log",
            new class_2465(FabricBlockSettings.copyOf(class_2246.field_10306))
    );

    public static final class_2248 AMAZON_PLANKS = registerWithItem(
            "amazon_planks",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10334))
    );

    /**
     * Static fields initialize in textual order, so AMAZON_PLANKS must be declared above this
     * line; if it came later it would still be null here and method_9564 would throw during class
     * initialization.
     */
    public static final class_2248 AMAZON_STAIRS = registerWithItem(
            "amazon_stairs",
            new class_2510(ModBlocks.AMAZON_PLANKS.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10122))
    );

    public static final class_2248 AMAZON_SLAB = registerWithItem(
            "amazon_slab",
            new class_2482(FabricBlockSettings.copyOf(class_2246.field_10617))
    );

    public static final class_2248 AMAZON_FENCE = registerWithItem(
            "amazon_fence",
            new class_2354(FabricBlockSettings.copyOf(class_2246.field_10319))
    );

    public static final class_2248 AMAZON_FENCE_GATE = registerWithItem(
            "amazon_fence_gate",
            new class_2349(FabricBlockSettings.copyOf(class_2246.field_10041), class_4719.field_21680)
    );

    /**
     * Each of the four doors uses registerDoorWithItem, so its item is a class_1765 rather than
     * the class_1747 made for the other wood pieces.
     */
    public static final class_2248 AMAZON_DOOR = registerDoorWithItem(
            "amazon_door",
            new class_2323(FabricBlockSettings.copyOf(class_2246.field_10627), class_8177.field_42828)
    );

    public static final class_2248 AMAZON_TRAPDOOR = registerWithItem(
            "amazon_trapdoor",
            new class_2533(FabricBlockSettings.copyOf(class_2246.field_10017), class_8177.field_42828)
    );

    public static final class_2248 AMAZON_BUTTON = registerWithItem(
            "amazon_button",
            new class_2269(FabricBlockSettings.copyOf(class_2246.field_10553), class_8177.field_42828, 30, true)
    );

    public static final class_2248 AMAZON_PRESSURE_PLATE = registerWithItem(
            "amazon_pressure_plate",
            new class_2440(class_2440.class_2441.field_11361, FabricBlockSettings.copyOf(class_2246.field_10026), class_8177.field_42828)
    );

    public static final class_2248 AMAZON_LEAVES = registerWithItem(
            "amazon_leaves",
            new class_2397(FabricBlockSettings.copyOf(class_2246.field_10335))
    );

    /**
     * Reading ModSaplingGenerators.AMAZON here initializes that class during ModBlocks' own static
     * initialization, so it must not read ModBlocks fields that are still unset.
     */
    public static final class_2248 AMAZON_SAPLING = registerWithItem(
            "amazon_sapling",
            new class_2473(ModSaplingGenerators.AMAZON, FabricBlockSettings.copyOf(class_2246.field_10276))
    );

    public static final class_2248 PALM_LOG = registerWithItem(
            "palm_log",
            new class_2465(FabricBlockSettings.copyOf(class_2246.field_10306))
    );

    public static final class_2248 PALM_PLANKS = registerWithItem(
            "palm_planks",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10334))
    );

    public static final class_2248 PALM_STAIRS = registerWithItem(
            "palm_stairs",
            new class_2510(ModBlocks.PALM_PLANKS.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10122))
    );

    public static final class_2248 PALM_SLAB = registerWithItem(
            "palm_slab",
            new class_2482(FabricBlockSettings.copyOf(class_2246.field_10617))
    );

    public static final class_2248 PALM_FENCE = registerWithItem(
            "palm_fence",
            new class_2354(FabricBlockSettings.copyOf(class_2246.field_10319))
    );

    public static final class_2248 PALM_FENCE_GATE = registerWithItem(
            "palm_fence_gate",
            new class_2349(FabricBlockSettings.copyOf(class_2246.field_10041), class_4719.field_21680)
    );

    public static final class_2248 PALM_DOOR = registerDoorWithItem(
            "palm_door",
            new class_2323(FabricBlockSettings.copyOf(class_2246.field_10627), class_8177.field_42828)
    );

    public static final class_2248 PALM_TRAPDOOR = registerWithItem(
            "palm_trapdoor",
            new class_2533(FabricBlockSettings.copyOf(class_2246.field_10017), class_8177.field_42828)
    );

    public static final class_2248 PALM_BUTTON = registerWithItem(
            "palm_button",
            new class_2269(FabricBlockSettings.copyOf(class_2246.field_10553), class_8177.field_42828, 30, true)
    );

    public static final class_2248 PALM_PRESSURE_PLATE = registerWithItem(
            "palm_pressure_plate",
            new class_2440(class_2440.class_2441.field_11361, FabricBlockSettings.copyOf(class_2246.field_10026), class_8177.field_42828)
    );

    public static final class_2248 PALM_LEAVES = registerWithItem(
            "palm_leaves",
            new class_2397(FabricBlockSettings.copyOf(class_2246.field_10335))
    );

    public static final class_2248 PALM_SAPLING = registerWithItem(
            "palm_sapling",
            new class_2473(ModSaplingGenerators.PALM, FabricBlockSettings.copyOf(class_2246.field_10276))
    );

    /**
     * The orange and peach families copy their settings from different class_2246 fields than
     * amazon and palm, and pass class_4719.field_21676 and class_8177.field_42823 instead of
     * field_21680 and field_42828.
     */
    public static final class_2248 ORANGE_LOG = registerWithItem(
            "orange_log",
            new class_2465(FabricBlockSettings.copyOf(class_2246.field_10431))
    );

    public static final class_2248 ORANGE_PLANKS = registerWithItem(
            "orange_planks",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10161))
    );

    public static final class_2248 ORANGE_STAIRS = registerWithItem(
            "orange_stairs",
            new class_2510(ModBlocks.ORANGE_PLANKS.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10563))
    );

    public static final class_2248 ORANGE_SLAB = registerWithItem(
            "orange_slab",
            new class_2482(FabricBlockSettings.copyOf(class_2246.field_10119))
    );

    public static final class_2248 ORANGE_FENCE = registerWithItem(
            "orange_fence",
            new class_2354(FabricBlockSettings.copyOf(class_2246.field_10620))
    );

    public static final class_2248 ORANGE_FENCE_GATE = registerWithItem(
            "orange_fence_gate",
            new class_2349(FabricBlockSettings.copyOf(class_2246.field_10188), class_4719.field_21676)
    );

    public static final class_2248 ORANGE_DOOR = registerDoorWithItem(
            "orange_door",
            new class_2323(FabricBlockSettings.copyOf(class_2246.field_10149), class_8177.field_42823)
    );

    public static final class_2248 ORANGE_TRAPDOOR = registerWithItem(
            "orange_trapdoor",
            new class_2533(FabricBlockSettings.copyOf(class_2246.field_10137), class_8177.field_42823)
    );

    public static final class_2248 ORANGE_BUTTON = registerWithItem(
            "orange_button",
            new class_2269(FabricBlockSettings.copyOf(class_2246.field_10057), class_8177.field_42823, 30, true)
    );

    public static final class_2248 ORANGE_PRESSURE_PLATE = registerWithItem(
            "orange_pressure_plate",
            new class_2440(class_2440.class_2441.field_11361, FabricBlockSettings.copyOf(class_2246.field_10484), class_8177.field_42823)
    );

    public static final class_2248 ORANGE_LEAVES = registerWithItem(
            "orange_leaves",
            new class_2397(FabricBlockSettings.copyOf(class_2246.field_10503))
    );

    /**
     * Unlike the amazon and palm saplings, this one goes through register, so this class makes no
     * item for it and it is in no item group list.
     */
    public static final class_2248 ORANGE_SAPLING = register(
            "orange_sapling",
            new class_2473(ModSaplingGenerators.ORANGE, FabricBlockSettings.copyOf(class_2246.field_10394))
    );

    public static final class_2248 PEACH_LOG = registerWithItem(
            "peach_log",
            new class_2465(FabricBlockSettings.copyOf(class_2246.field_10431))
    );

    public static final class_2248 PEACH_PLANKS = registerWithItem(
            "peach_planks",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10161))
    );

    public static final class_2248 PEACH_STAIRS = registerWithItem(
            "peach_stairs",
            new class_2510(ModBlocks.PEACH_PLANKS.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10563))
    );

    public static final class_2248 PEACH_SLAB = registerWithItem(
            "peach_slab",
            new class_2482(FabricBlockSettings.copyOf(class_2246.field_10119))
    );

    public static final class_2248 PEACH_FENCE = registerWithItem(
            "peach_fence",
            new class_2354(FabricBlockSettings.copyOf(class_2246.field_10620))
    );

    public static final class_2248 PEACH_FENCE_GATE = registerWithItem(
            "peach_fence_gate",
            new class_2349(FabricBlockSettings.copyOf(class_2246.field_10188), class_4719.field_21676)
    );

    public static final class_2248 PEACH_DOOR = registerDoorWithItem(
            "peach_door",
            new class_2323(FabricBlockSettings.copyOf(class_2246.field_10149), class_8177.field_42823)
    );

    public static final class_2248 PEACH_TRAPDOOR = registerWithItem(
            "peach_trapdoor",
            new class_2533(FabricBlockSettings.copyOf(class_2246.field_10137), class_8177.field_42823)
    );

    public static final class_2248 PEACH_BUTTON = registerWithItem(
            "peach_button",
            new class_2269(FabricBlockSettings.copyOf(class_2246.field_10057), class_8177.field_42823, 30, true)
    );

    public static final class_2248 PEACH_PRESSURE_PLATE = registerWithItem(
            "peach_pressure_plate",
            new class_2440(class_2440.class_2441.field_11361, FabricBlockSettings.copyOf(class_2246.field_10484), class_8177.field_42823)
    );

    public static final class_2248 PEACH_LEAVES = registerWithItem(
            "peach_leaves",
            new class_2397(FabricBlockSettings.copyOf(class_2246.field_10503))
    );

    /**
     * Registered block-only, the same as ORANGE_SAPLING.
     */
    public static final class_2248 PEACH_SAPLING = register(
            "peach_sapling",
            new class_2473(ModSaplingGenerators.PEACH, FabricBlockSettings.copyOf(class_2246.field_10394))
    );

    /**
     * Builds the identifier "scythe:path", registers the block in class_7923.field_41175 through
     * class_2378.method_10230, and returns that call's result, which becomes the field's value.
     */
    private static class_2248 register(String path, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("scythe", path), block);
    }

    /**
     * Registers the block first, then a class_1747 wrapping the same block object under the same
     * identifier in class_7923.field_41178, with default class_1792.class_1793 settings; for
     * "palm_slab" both entries are "scythe:palm_slab". It returns the block registry's result, not
     * the item.
     */
    private static class_2248 registerWithItem(String path, class_2248 block){
        class_2248 registeredBlock = register(path, block);
        class_2378.method_10230(class_7923.field_41178, new class_2960("scythe", path), new class_1747(block, new class_1792.class_1793()));
        return registeredBlock;
    }

    /**
     * Same steps as registerWithItem except that the item is a class_1765; the four doors and
     * BANANA_TREE use it.
     */
    private static class_2248 registerDoorWithItem(String path, class_2248 block){
        class_2248 registeredBlock = register(path, block);
        class_2378.method_10230(class_7923.field_41178, new class_2960("scythe", path), new class_1765(block, new class_1792.class_1793()));
        return registeredBlock;
    }

    /**
     * The item group lambdas are only registered here; they run later, whenever those groups'
     * entries are built, not during this call.
     */
    public static void registerModBlocks() {
        // First group: BANANA_TREE plus the log and leaves of each family; only the amazon and
        // palm saplings are listed, since the orange and peach saplings have no item.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            entries.method_45421(BANANA_TREE);
            entries.method_45421(AMAZON_LOG);
            entries.method_45421(AMAZON_LEAVES);
            entries.method_45421(AMAZON_SAPLING);
            entries.method_45421(PALM_LOG);
            entries.method_45421(PALM_LEAVES);
            entries.method_45421(PALM_SAPLING);
            entries.method_45421(ORANGE_LOG);
            entries.method_45421(ORANGE_LEAVES);
            entries.method_45421(PEACH_LOG);
            entries.method_45421(PEACH_LEAVES);
        });

        // Second group: eight building pieces per family, from log to trapdoor, so each log is
        // listed here as well as in the first group; buttons, pressure plates and leaves are left
        // out.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            entries.method_45421(AMAZON_LOG);
            entries.method_45421(AMAZON_PLANKS);
            entries.method_45421(AMAZON_STAIRS);
            entries.method_45421(AMAZON_SLAB);
            entries.method_45421(AMAZON_FENCE);
            entries.method_45421(AMAZON_FENCE_GATE);
            entries.method_45421(AMAZON_DOOR);
            entries.method_45421(AMAZON_TRAPDOOR);
            entries.method_45421(PALM_LOG);
            entries.method_45421(PALM_PLANKS);
            entries.method_45421(PALM_STAIRS);
            entries.method_45421(PALM_SLAB);
            entries.method_45421(PALM_FENCE);
            entries.method_45421(PALM_FENCE_GATE);
            entries.method_45421(PALM_DOOR);
            entries.method_45421(PALM_TRAPDOOR);
            entries.method_45421(ORANGE_LOG);
            entries.method_45421(ORANGE_PLANKS);
            entries.method_45421(ORANGE_STAIRS);
            entries.method_45421(ORANGE_SLAB);
            entries.method_45421(ORANGE_FENCE);
            entries.method_45421(ORANGE_FENCE_GATE);
            entries.method_45421(ORANGE_DOOR);
            entries.method_45421(ORANGE_TRAPDOOR);
            entries.method_45421(PEACH_LOG);
            entries.method_45421(PEACH_PLANKS);
            entries.method_45421(PEACH_STAIRS);
            entries.method_45421(PEACH_SLAB);
            entries.method_45421(PEACH_FENCE);
            entries.method_45421(PEACH_FENCE_GATE);
            entries.method_45421(PEACH_DOOR);
            entries.method_45421(PEACH_TRAPDOOR);
        });

        // Third group holds only the buttons and pressure plates of the four families.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(entries -> {
            entries.method_45421(AMAZON_BUTTON);
            entries.method_45421(AMAZON_PRESSURE_PLATE);
            entries.method_45421(PALM_BUTTON);
            entries.method_45421(PALM_PRESSURE_PLATE);
            entries.method_45421(ORANGE_BUTTON);
            entries.method_45421(ORANGE_PRESSURE_PLATE);
            entries.method_45421(PEACH_BUTTON);
            entries.method_45421(PEACH_PRESSURE_PLATE);
        });

        // Fire values are set at call time, unlike block registration, which the static
        // initializers have already done by this point.
        registerFlammableBlocks();

        // Logged last, so the message appears after the blocks are already registered, not before.
        Scythe.LOGGER.info("Registering scythe blocks");
    }

    /**
     * Fills the Fabric default flammable registry, whose add takes the block, a burn value and a
     * spread value; BANANA_TREE's 60 and 100 are the highest values set in this class, and COCONUT
     * matches the leaves at 30 and 60.
     */
    private static void registerFlammableBlocks() {
        FlammableBlockRegistry registry = FlammableBlockRegistry.getDefaultInstance();

        registry.add(ModBlocks.BANANA_TREE, 60, 100);
        registry.add(ModBlocks.COCONUT, 30, 60);

        // The four family calls are built the same way; since every block parameter has the same
        // type, two swapped arguments still compile and silently exchange values, for example
        // leaves passed in the log slot would get 5 and 5.
        registerFlammableWoodSet(
                registry,
                AMAZON_LOG,
                AMAZON_PLANKS,
                AMAZON_STAIRS,
                AMAZON_SLAB,
                AMAZON_FENCE,
                AMAZON_FENCE_GATE,
                AMAZON_DOOR,
                AMAZON_TRAPDOOR,
                AMAZON_BUTTON,
                AMAZON_PRESSURE_PLATE,
                AMAZON_LEAVES
        );

        registerFlammableWoodSet(
                registry,
                PALM_LOG,
                PALM_PLANKS,
                PALM_STAIRS,
                PALM_SLAB,
                PALM_FENCE,
                PALM_FENCE_GATE,
                PALM_DOOR,
                PALM_TRAPDOOR,
                PALM_BUTTON,
                PALM_PRESSURE_PLATE,
                PALM_LEAVES
        );

        registerFlammableWoodSet(
                registry,
                ORANGE_LOG,
                ORANGE_PLANKS,
                ORANGE_STAIRS,
                ORANGE_SLAB,
                ORANGE_FENCE,
                ORANGE_FENCE_GATE,
                ORANGE_DOOR,
                ORANGE_TRAPDOOR,
                ORANGE_BUTTON,
                ORANGE_PRESSURE_PLATE,
                ORANGE_LEAVES
        );

        registerFlammableWoodSet(
                registry,
                PEACH_LOG,
                PEACH_PLANKS,
                PEACH_STAIRS,
                PEACH_SLAB,
                PEACH_FENCE,
                PEACH_FENCE_GATE,
                PEACH_DOOR,
                PEACH_TRAPDOOR,
                PEACH_BUTTON,
                PEACH_PRESSURE_PLATE,
                PEACH_LEAVES
        );
    }

    /**
     * Gives one wood family fixed values: the log 5 and 5, the leaves 30 and 60, and the nine
     * other pieces 5 and 20. Saplings are not passed, so they get no entry here.
     */
    private static void registerFlammableWoodSet(
            FlammableBlockRegistry registry,
            class_2248 log,
            class_2248 planks,
            class_2248 stairs,
            class_2248 slab,
            class_2248 fence,
            class_2248 fenceGate,
            class_2248 door,
            class_2248 trapdoor,
            class_2248 button,
            class_2248 pressurePlate,
            class_2248 leaves
    ) {
        // The log's spread value of 5 is lower than the 20 given to the pieces made from it.
        registry.add(log, 5, 5);
        registry.add(planks, 5, 20);
        registry.add(stairs, 5, 20);
        registry.add(slab, 5, 20);
        registry.add(fence, 5, 20);
        registry.add(fenceGate, 5, 20);
        registry.add(door, 5, 20);
        registry.add(trapdoor, 5, 20);
        registry.add(button, 5, 20);
        registry.add(pressurePlate, 5, 20);
        // Leaves get six times the burn value and three times the spread value of planks (30 and
        // 60 against 5 and 20).
        registry.add(leaves, 30, 60);
    }
}
