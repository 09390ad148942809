/*
 * Builds the mod's crop, fruit and wood-set blocks under the "scythe" namespace, registers most of
 * them with a matching item, then adds them to creative item groups and to the fire registry.
 * Every block is constructed and registered by the static field initializers, which run top to
 * bottom the first time the class is touched, so a call to registerModBlocks triggers that
 * registration before its own body runs. The three private register helpers reuse one id per name
 * across the block registry and, where an item is made, the item registry. registerModBlocks then
 * adds three item-group listeners and fills FlammableBlockRegistry through registerFlammableBlocks
 * and its per-wood-set helper.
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

public class ModBlocks {

    /**
     * Crop and bush blocks start from a copy of one vanilla block's settings via
     * FabricBlockSettings.copyOf and go through register alone, so no item is created for them in
     * this class.
     */
    public static final class_2248 GRAPE_VINE = register("grape_vine", new GrapeVineBlock(FabricBlockSettings.copyOf(class_2246.field_10293)));
    /**
     * The seed item is passed as a supplier, not a value: the lambda reads ModItems.GUARANA_SEEDS
     * only when the block calls it, so ModItems does not have to be initialized while this field
     * is being built.
     */
    public static final class_2248 GUARANA_BUSH = register("guarana_bush", new TropicalCropBlock(FabricBlockSettings.copyOf(class_2246.field_10293), ()-> ModItems.GUARANA_SEEDS));
    public static final class_2248 ACAI_BUSH = register ("acai_bush", new AcaiHangingBlock((FabricBlockSettings.copyOf(class_2246.field_10293))));
    public static final class_2248 TOMATO_BUSH = register("tomato_bush", new HarvestableProduceBlock(FabricBlockSettings.copyOf(class_2246.field_10293), ()-> ModItems.TOMATO, ()-> ModItems.TOMATO_SEEDS));
    public static final class_2248 BLUEBERRY_BUSH = register("blueberry_bush", new HarvestableProduceBlock(FabricBlockSettings.copyOf(class_2246.field_10293),()-> ModItems.BLUEBERRIES, ()-> ModItems.BLUEBERRY_SEEDS));
    public static final class_2248 STRAWBERRY_BUSH = register("strawberry_bush", new HarvestableProduceBlock(FabricBlockSettings.copyOf(class_2246.field_10293),()-> ModItems.STRAWBERRY, ()-> ModItems.STRAWBERRY_SEEDS));
    public static final class_2248 CORN_PLANT = register("corn_plant", new CornPlantBlock(FabricBlockSettings.copyOf(class_2246.field_10293)));
    /**
     * Goes through the door helper, so it gets a class_1765 item instead of class_1747;
     * ticksRandomly is added on top of the copied settings so this block receives random ticks.
     */
    public static final class_2248 BANANA_TREE = registerDoorWithItem("banana_tree", new BananaPlantBlock(FabricBlockSettings.copyOf(class_2246.field_10583).ticksRandomly()));
    /**
     * noCollision and breakInstantly change the copied settings so entities pass through the
     * coconut and it breaks with no mining time.
     */
    public static final class_2248 COCONUT = register("coconut", new CoconutBlock(FabricBlockSettings.copyOf(class_2246.field_10302).noCollision().breakInstantly()));
    /**
     * Each wood set repeats one pattern of log, planks, stairs, slab, fence, gate, door, trapdoor,
     * button, pressure plate, leaves and sapling, each copying one vanilla block's settings; doors
     * use the door helper and the rest use registerWithItem, except the orange and peach saplings.
     */
    public static final class_2248 AMAZON_LOG = registerWithItem("amazon_log", new class_2465(FabricBlockSettings.copyOf(class_2246.field_10306)));
    public static final class_2248 AMAZON_PLANKS = registerWithItem("amazon_planks", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10334)));
    /**
     * Stairs read a state from the planks block through method_9564, so AMAZON_PLANKS must stay
     * declared above this line; static fields initialize in order, and a field declared later
     * would still be null here and throw.
     */
    public static final class_2248 AMAZON_STAIRS = registerWithItem("amazon_stairs", new class_2510(ModBlocks.AMAZON_PLANKS.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10122)));
    public static final class_2248 AMAZON_SLAB = registerWithItem("amazon_slab", new class_2482(FabricBlockSettings.copyOf(class_2246.field_10617)));
    public static final class_2248 AMAZON_FENCE = registerWithItem("amazon_fence", new class_2354(FabricBlockSettings.copyOf(class_2246.field_10319)));
    public static final class_2248 AMAZON_FENCE_GATE = registerWithItem("amazon_fence_gate", new class_2349(FabricBlockSettings.copyOf(class_2246.field_10041), class_4719.field_21680));
    public static final class_2248 AMAZON_DOOR = registerDoorWithItem("amazon_door", new class_2323(FabricBlockSettings.copyOf(class_2246.field_10627), class_8177.field_42828));
    public static final class_2248 AMAZON_TRAPDOOR = registerWithItem("amazon_trapdoor", new class_2533(FabricBlockSettings.copyOf(class_2246.field_10017), class_8177.field_42828));
    public static final class_2248 AMAZON_BUTTON = registerWithItem("amazon_button", new class_2269(FabricBlockSettings.copyOf(class_2246.field_10553), class_8177.field_42828, 30, true));
    public static final class_2248 AMAZON_PRESSURE_PLATE = registerWithItem("amazon_pressure_plate", new class_2440(class_2440.class_2441.field_11361, FabricBlockSettings.copyOf(class_2246.field_10026), class_8177.field_42828));
    public static final class_2248 AMAZON_LEAVES = registerWithItem("amazon_leaves", new FallingLeavesBlock(FabricBlockSettings.copyOf(class_2246.field_10335), ModParticles.AMAZON_LEAF));
    public static final class_2248 AMAZON_SAPLING = registerWithItem("amazon_sapling", new class_2473(ModSaplingGenerators.AMAZON, FabricBlockSettings.copyOf(class_2246.field_10276)));
    public static final class_2248 PALM_LOG = registerWithItem("palm_log", new class_2465(FabricBlockSettings.copyOf(class_2246.field_10306)));
    public static final class_2248 PALM_PLANKS = registerWithItem("palm_planks", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10334)));
    public static final class_2248 PALM_STAIRS = registerWithItem("palm_stairs", new class_2510(ModBlocks.PALM_PLANKS.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10122)));
    public static final class_2248 PALM_SLAB = registerWithItem("palm_slab", new class_2482(FabricBlockSettings.copyOf(class_2246.field_10617)));
    public static final class_2248 PALM_FENCE = registerWithItem("palm_fence", new class_2354(FabricBlockSettings.copyOf(class_2246.field_10319)));
    public static final class_2248 PALM_FENCE_GATE = registerWithItem("palm_fence_gate", new class_2349(FabricBlockSettings.copyOf(class_2246.field_10041), class_4719.field_21680));
    public static final class_2248 PALM_DOOR = registerDoorWithItem("palm_door", new class_2323(FabricBlockSettings.copyOf(class_2246.field_10627), class_8177.field_42828));
    public static final class_2248 PALM_TRAPDOOR = registerWithItem("palm_trapdoor", new class_2533(FabricBlockSettings.copyOf(class_2246.field_10017), class_8177.field_42828));
    public static final class_2248 PALM_BUTTON = registerWithItem("palm_button", new class_2269(FabricBlockSettings.copyOf(class_2246.field_10553), class_8177.field_42828, 30, true));
    public static final class_2248 PALM_PRESSURE_PLATE = registerWithItem("palm_pressure_plate", new class_2440(class_2440.class_2441.field_11361, FabricBlockSettings.copyOf(class_2246.field_10026), class_8177.field_42828));
    public static final class_2248 PALM_LEAVES = registerWithItem("palm_leaves", new FallingLeavesBlock(FabricBlockSettings.copyOf(class_2246.field_10335), ModParticles.AMAZON_LEAF));
    public static final class_2248 PALM_SAPLING = registerWithItem("palm_sapling", new class_2473(ModSaplingGenerators.PALM, FabricBlockSettings.copyOf(class_2246.field_10276)));
    /**
     * The orange and peach sets copy different vanilla blocks for each piece than the amazon and
     * palm sets, and pass class_4719.field_21676 and class_8177.field_42823 where those sets pass
     * field_21680 and field_42828.
     */
    public static final class_2248 ORANGE_LOG = registerWithItem("orange_log", new class_2465(FabricBlockSettings.copyOf(class_2246.field_10431)));
    public static final class_2248 ORANGE_PLANKS = registerWithItem("orange_planks", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10161)));
    public static final class_2248 ORANGE_STAIRS = registerWithItem("orange_stairs", new class_2510(ModBlocks.ORANGE_PLANKS.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10563)));
    public static final class_2248 ORANGE_SLAB = registerWithItem("orange_slab", new class_2482(FabricBlockSettings.copyOf(class_2246.field_10119)));
    public static final class_2248 ORANGE_FENCE = registerWithItem("orange_fence", new class_2354(FabricBlockSettings.copyOf(class_2246.field_10620)));
    public static final class_2248 ORANGE_FENCE_GATE = registerWithItem("orange_fence_gate", new class_2349(FabricBlockSettings.copyOf(class_2246.field_10188), class_4719.field_21676));
    public static final class_2248 ORANGE_DOOR = registerDoorWithItem("orange_door", new class_2323(FabricBlockSettings.copyOf(class_2246.field_10149), class_8177.field_42823));
    public static final class_2248 ORANGE_TRAPDOOR = registerWithItem("orange_trapdoor", new class_2533(FabricBlockSettings.copyOf(class_2246.field_10137), class_8177.field_42823));
    public static final class_2248 ORANGE_BUTTON = registerWithItem("orange_button", new class_2269(FabricBlockSettings.copyOf(class_2246.field_10057), class_8177.field_42823, 30, true));
    public static final class_2248 ORANGE_PRESSURE_PLATE = registerWithItem("orange_pressure_plate", new class_2440(class_2440.class_2441.field_11361, FabricBlockSettings.copyOf(class_2246.field_10484), class_8177.field_42823));
    public static final class_2248 ORANGE_LEAVES = registerWithItem("orange_leaves", new FallingLeavesBlock(FabricBlockSettings.copyOf(class_2246.field_10503), ModParticles.ORCHARD_LEAF));
    /**
     * Unlike the amazon and palm saplings, this one goes through register, so no item is
     * registered for it; the same holds for the peach sapling below.
     */
    public static final class_2248 ORANGE_SAPLING = register("orange_sapling", new class_2473(ModSaplingGenerators.ORANGE, FabricBlockSettings.copyOf(class_2246.field_10394)));
    public static final class_2248 PEACH_LOG = registerWithItem("peach_log", new class_2465(FabricBlockSettings.copyOf(class_2246.field_10431)));
    public static final class_2248 PEACH_PLANKS = registerWithItem("peach_planks", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10161)));
    public static final class_2248 PEACH_STAIRS = registerWithItem("peach_stairs", new class_2510(ModBlocks.PEACH_PLANKS.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10563)));
    public static final class_2248 PEACH_SLAB = registerWithItem("peach_slab", new class_2482(FabricBlockSettings.copyOf(class_2246.field_10119)));
    public static final class_2248 PEACH_FENCE = registerWithItem("peach_fence", new class_2354(FabricBlockSettings.copyOf(class_2246.field_10620)));
    public static final class_2248 PEACH_FENCE_GATE = registerWithItem("peach_fence_gate", new class_2349(FabricBlockSettings.copyOf(class_2246.field_10188), class_4719.field_21676));
    public static final class_2248 PEACH_DOOR = registerDoorWithItem("peach_door", new class_2323(FabricBlockSettings.copyOf(class_2246.field_10149), class_8177.field_42823));
    public static final class_2248 PEACH_TRAPDOOR = registerWithItem("peach_trapdoor", new class_2533(FabricBlockSettings.copyOf(class_2246.field_10137), class_8177.field_42823));
    public static final class_2248 PEACH_BUTTON = registerWithItem("peach_button", new class_2269(FabricBlockSettings.copyOf(class_2246.field_10057), class_8177.field_42823, 30, true));
    public static final class_2248 PEACH_PRESSURE_PLATE = registerWithItem("peach_pressure_plate", new class_2440(class_2440.class_2441.field_11361, FabricBlockSettings.copyOf(class_2246.field_10484), class_8177.field_42823));
    public static final class_2248 PEACH_LEAVES = registerWithItem("peach_leaves", new FallingLeavesBlock(FabricBlockSettings.copyOf(class_2246.field_10503), ModParticles.ORCHARD_LEAF));
    public static final class_2248 PEACH_SAPLING = register("peach_sapling", new class_2473(ModSaplingGenerators.PEACH, FabricBlockSettings.copyOf(class_2246.field_10394)));

    /**
     * Registers the block in class_7923.field_41175 under the id scythe:name and returns what
     * method_10230 returns, which is the value the calling field ends up holding.
     */
    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("scythe", name), block);
    }

    /**
     * Registers the block first, then a class_1747 built from the block and a fresh
     * class_1792.class_1793 into class_7923.field_41178 under the same scythe:name id, so block
     * and item share one id.
     */
    private static class_2248 registerWithItem(String name, class_2248 block) {
        register(name, block);
        class_2378.method_10230(class_7923.field_41178, new class_2960("scythe", name), new class_1747(block, new class_1792.class_1793()));
        // Returns the argument itself, not the value method_10230 gave back for the item.
        return block;
    }
    // Registers the block with a double-tall block item (doors and the banana plant)
    private static class_2248 registerDoorWithItem(String name, class_2248 block) {
        // Same two steps as registerWithItem; only the item class differs, class_1765 in place of
        // class_1747.
        register(name, block);
        class_2378.method_10230(class_7923.field_41178, new class_2960("scythe", name), new class_1765(block, new class_1792.class_1793()));
        return block;
    }

    /**
     * Each call registers the three item-group listeners and all fire entries again. The blocks
     * themselves are not created here; they already exist once class initialization has finished.
     */
    public static void registerModBlocks() {
        // The lambda does not run now; Fabric stores it and runs it when this group's entries are
        // assembled, appending the items in the listed order, with BANANA_TREE first.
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
        // Logs appear in this group as well as in the one above, each set listed from log to
        // trapdoor; buttons and pressure plates go to the third group.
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
        // Only buttons and pressure plates are added here. The orange and peach saplings, the crop
        // and bush blocks and the coconut are not added to any group by this method.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(entries ->{
            entries.method_45421(AMAZON_BUTTON);
            entries.method_45421(AMAZON_PRESSURE_PLATE);
            entries.method_45421(PALM_BUTTON);
            entries.method_45421(PALM_PRESSURE_PLATE);
            entries.method_45421(ORANGE_BUTTON);
            entries.method_45421(ORANGE_PRESSURE_PLATE);
            entries.method_45421(PEACH_BUTTON);
            entries.method_45421(PEACH_PRESSURE_PLATE);
        });
        registerFlammableBlocks();
        // The log line is written once the listeners and fire entries are in place; the blocks
        // were registered earlier, during class initialization.
        Scythe.LOGGER.info("Registering scythe blocks");
    }
    /**
     * Uses Fabric's default flammability registry, where each add takes a block, a burn value and
     * a spread value, larger values meaning the block burns away and catches fire more readily.
     */
    private static void registerFlammableBlocks(){
        FlammableBlockRegistry flammableRegistry = FlammableBlockRegistry.getDefaultInstance();
        // The banana plant gets the highest values in this class, 60 and 100, against 5 and 20 for
        // a plank, so it ignites far sooner than any wood piece.
        flammableRegistry.add(BANANA_TREE, 60, 100);
        flammableRegistry.add(COCONUT, 30, 60);

        // Arguments are matched to the helper's parameters by position only: the helper gives the
        // log 5/5 and the leaves 30/60, so swapping two blocks in a call would quietly give each
        // the other's values.
        registerFlammableWoodSet(flammableRegistry, AMAZON_LOG, AMAZON_PLANKS, AMAZON_STAIRS,
                AMAZON_SLAB, AMAZON_FENCE, AMAZON_FENCE_GATE, AMAZON_DOOR, AMAZON_TRAPDOOR, AMAZON_BUTTON,
                AMAZON_PRESSURE_PLATE, AMAZON_LEAVES);

        registerFlammableWoodSet(flammableRegistry, PALM_LOG, PALM_PLANKS, PALM_STAIRS,
                PALM_SLAB, PALM_FENCE, PALM_FENCE_GATE, PALM_DOOR, PALM_TRAPDOOR, PALM_BUTTON,
                PALM_PRESSURE_PLATE, PALM_LEAVES);

        registerFlammableWoodSet(flammableRegistry, ORANGE_LOG, ORANGE_PLANKS, ORANGE_STAIRS,
                ORANGE_SLAB, ORANGE_FENCE, ORANGE_FENCE_GATE, ORANGE_DOOR, ORANGE_TRAPDOOR, ORANGE_BUTTON,
                ORANGE_PRESSURE_PLATE, ORANGE_LEAVES);

        registerFlammableWoodSet(flammableRegistry, PEACH_LOG, PEACH_PLANKS, PEACH_STAIRS,
                PEACH_SLAB, PEACH_FENCE, PEACH_FENCE_GATE, PEACH_DOOR, PEACH_TRAPDOOR, PEACH_BUTTON,
                PEACH_PRESSURE_PLATE, PEACH_LEAVES);
    }
    /**
     * Applies one fixed table to a wood set: the log 5/5, the nine worked pieces from planks to
     * pressure plate 5/20, and the leaves 30/60. Saplings are not passed in, so they get no fire
     * entry.
     */
    private static void registerFlammableWoodSet(FlammableBlockRegistry flammableRegistry, class_2248 log, class_2248 planks, class_2248 stairs, class_2248 slab, class_2248 fence, class_2248 fenceGate, class_2248 door, class_2248 trapdoor, class_2248 button, class_2248 pressurePlate, class_2248 leaves){
        // The log's spread value is 5, a quarter of the 20 used for the worked pieces, so fire
        // catches on logs less readily than on planks.
        flammableRegistry.add(log, 5, 5);
        flammableRegistry.add(planks, 5, 20);
        flammableRegistry.add(stairs, 5, 20);
        flammableRegistry.add(slab, 5, 20);
        flammableRegistry.add(fence, 5, 20);
        flammableRegistry.add(fenceGate, 5, 20);
        flammableRegistry.add(door, 5, 20);
        flammableRegistry.add(trapdoor, 5, 20);
        flammableRegistry.add(button, 5, 20);
        flammableRegistry.add(pressurePlate, 5, 20);
        // Leaves use the coconut's 30/60, a burn value six times the wood's 5, so they burn away
        // fastest of the set.
        flammableRegistry.add(leaves, 30, 60);
    }
}
