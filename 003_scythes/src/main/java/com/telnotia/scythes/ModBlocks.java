/*
 * Builds each block once as a static field and registers it under the "scythe" namespace, most of
 * them with a matching block item. Each field uses one of three helpers: register adds only the
 * block, registerWithItem also adds a class_1747 item, and registerDoorWithItem adds a class_1765
 * item instead. registerModBlocks then lists the blocks in three item groups and sets their fire
 * values.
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

public class ModBlocks {
	/**
	 * Static fields run in declaration order during class initialization, so each register call
	 * happens once, at that time. GRAPE_VINE, GUARANA_BUSH and ACAI_BUSH go through register alone
	 * and get no item from this class.
	 */
	public static final class_2248 GRAPE_VINE = register("grape_vine", new GrapeVineBlock(
			FabricBlockSettings.copyOf(class_2246.field_10293)));

	/**
	 * The supplier reads ModItems.GUARANA_SEEDS only when it is called, not while ModBlocks is
	 * initializing. Building this block therefore does not need ModItems to be set up first.
	 */
	public static final class_2248 GUARANA_BUSH = register("guarana_bush", new TropicalCropBlock(
			FabricBlockSettings.copyOf(class_2246.field_10293), () -> ModItems.GUARANA_SEEDS));

	public static final class_2248 ACAI_BUSH = register("acai_bush", new AcaiHangingBlock(
			FabricBlockSettings.copyOf(class_2246.field_10293)));

	/**
	 * ticksRandomly lets the world deliver random ticks, and BananaPlantBlock uses those ticks to
	 * move STAGE from 0 to 1.
	 */
	public static final class_2248 BANANA_TREE = registerDoorWithItem("banana_tree", new BananaPlantBlock(
			FabricBlockSettings.copyOf(class_2246.field_10583).ticksRandomly()));

	public static final class_2248 ORANGE_LOG = registerWithItem("orange_log", new class_2465(
			FabricBlockSettings.copyOf(class_2246.field_10431)));

	public static final class_2248 ORANGE_PLANKS = registerWithItem("orange_planks", new class_2248(
			FabricBlockSettings.copyOf(class_2246.field_10161)));

	/**
	 * ORANGE_PLANKS must be declared above this line because its default state is read here during
	 * initialization. A later declaration would still be null at this point.
	 */
	public static final class_2248 ORANGE_STAIRS = registerWithItem("orange_stairs", new class_2510(
			ORANGE_PLANKS.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10563)));

	public static final class_2248 ORANGE_SLAB = registerWithItem("orange_slab", new class_2482(
			FabricBlockSettings.copyOf(class_2246.field_10119)));

	public static final class_2248 ORANGE_FENCE = registerWithItem("orange_fence", new class_2354(
			FabricBlockSettings.copyOf(class_2246.field_10620)));

	public static final class_2248 ORANGE_FENCE_GATE = registerWithItem("orange_fence_gate", new class_2349(
			FabricBlockSettings.copyOf(class_2246.field_10188), class_4719.field_21676));

	public static final class_2248 ORANGE_DOOR = registerDoorWithItem("orange_door", new class_2323(
			FabricBlockSettings.copyOf(class_2246.field_10149), class_8177.field_42823));

	public static final class_2248 ORANGE_TRAPDOOR = registerWithItem("orange_trapdoor", new class_2533(
			FabricBlockSettings.copyOf(class_2246.field_10137), class_8177.field_42823));

	public static final class_2248 ORANGE_BUTTON = registerWithItem("orange_button", new class_2269(
			FabricBlockSettings.copyOf(class_2246.field_10057), class_8177.field_42823, 30, true));

	public static final class_2248 ORANGE_PRESSURE_PLATE = registerWithItem("orange_pressure_plate", new class_2440(
			class_2440.class_2441.field_11361,
			FabricBlockSettings.copyOf(class_2246.field_10484),
			class_8177.field_42823));

	public static final class_2248 ORANGE_LEAVES = registerWithItem("orange_leaves", new class_2397(
			FabricBlockSettings.copyOf(class_2246.field_10503)));

	/**
	 * Saplings use register alone, so they get no block item here. They are also left out of the
	 * item groups and the flammability entries below.
	 */
	public static final class_2248 ORANGE_SAPLING = register("orange_sapling", new class_2473(
			ModSaplingGenerators.ORANGE, FabricBlockSettings.copyOf(class_2246.field_10394)));

	public static final class_2248 PEACH_LOG = registerWithItem("peach_log", new class_2465(
			FabricBlockSettings.copyOf(class_2246.field_10431)));

	public static final class_2248 PEACH_PLANKS = registerWithItem("peach_planks", new class_2248(
			FabricBlockSettings.copyOf(class_2246.field_10161)));

	/**
	 * The same ordering rule as the orange set applies: PEACH_PLANKS has to be initialized before
	 * its default state is passed to the stairs.
	 */
	public static final class_2248 PEACH_STAIRS = registerWithItem("peach_stairs", new class_2510(
			PEACH_PLANKS.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10563)));

	public static final class_2248 PEACH_SLAB = registerWithItem("peach_slab", new class_2482(
			FabricBlockSettings.copyOf(class_2246.field_10119)));

	public static final class_2248 PEACH_FENCE = registerWithItem("peach_fence", new class_2354(
			FabricBlockSettings.copyOf(class_2246.field_10620)));

	public static final class_2248 PEACH_FENCE_GATE = registerWithItem("peach_fence_gate", new class_2349(
			FabricBlockSettings.copyOf(class_2246.field_10188), class_4719.field_21676));

	public static final class_2248 PEACH_DOOR = registerDoorWithItem("peach_door", new class_2323(
			FabricBlockSettings.copyOf(class_2246.field_10149), class_8177.field_42823));

	public static final class_2248 PEACH_TRAPDOOR = registerWithItem("peach_trapdoor", new class_2533(
			FabricBlockSettings.copyOf(class_2246.field_10137), class_8177.field_42823));

	public static final class_2248 PEACH_BUTTON = registerWithItem("peach_button", new class_2269(
			FabricBlockSettings.copyOf(class_2246.field_10057), class_8177.field_42823, 30, true));

	public static final class_2248 PEACH_PRESSURE_PLATE = registerWithItem("peach_pressure_plate", new class_2440(
			class_2440.class_2441.field_11361,
			FabricBlockSettings.copyOf(class_2246.field_10484),
			class_8177.field_42823));

	public static final class_2248 PEACH_LEAVES = registerWithItem("peach_leaves", new class_2397(
			FabricBlockSettings.copyOf(class_2246.field_10503)));

	public static final class_2248 PEACH_SAPLING = register("peach_sapling", new class_2473(
			ModSaplingGenerators.PEACH, FabricBlockSettings.copyOf(class_2246.field_10394)));

	private static class_2248 register(String name, class_2248 block) {
		// All blocks share the "scythe" namespace, so each name has to be unique among them. The
		// block is returned so that field initializers can store it directly.
		return class_2378.method_10230(class_7923.field_41175, new class_2960("scythe", name), block);
	}

	private static class_2248 registerWithItem(String name, class_2248 block) {
		register(name, block);
		// The item is registered after the block, under the same id, and gets default settings
		// from a fresh class_1792.class_1793.
		class_2378.method_10230(class_7923.field_41178, new class_2960("scythe", name), new class_1747(block, new class_1792.class_1793()));
		return block;
	}

	// Two-block-tall blocks get an item that places both halves
	private static class_2248 registerDoorWithItem(String name, class_2248 block) {
		// Used for BANANA_TREE as well as both doors. Apart from the item class, it works like
		// registerWithItem.
		register(name, block);
		class_2378.method_10230(class_7923.field_41178, new class_2960("scythe", name), new class_1765(block, new class_1792.class_1793()));
		return block;
	}

	/**
	 * If nothing has touched ModBlocks yet, calling this static method initializes the class.
	 * Every field registration above therefore finishes before any line of this body runs.
	 */
	public static void registerModBlocks() {
		// Each listener runs later, when that group's entries are built, not during this call.
		// Only blocks that got an item above are listed, and both logs appear in two groups.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
			entries.method_45421(BANANA_TREE);
			entries.method_45421(ORANGE_LOG);
			entries.method_45421(ORANGE_LEAVES);
			entries.method_45421(PEACH_LOG);
			entries.method_45421(PEACH_LEAVES);
		});

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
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

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(entries -> {
			entries.method_45421(ORANGE_BUTTON);
			entries.method_45421(ORANGE_PRESSURE_PLATE);
			entries.method_45421(PEACH_BUTTON);
			entries.method_45421(PEACH_PRESSURE_PLATE);
		});

		registerFlammableBlocks();
		Scythe.LOGGER.info("Registering scythe blocks");
	}

	private static void registerFlammableBlocks() {
		FlammableBlockRegistry registry = FlammableBlockRegistry.getDefaultInstance();
		// Each add takes the block, then its burn value, then its spread value. The banana plant's
		// 60 and 100 are well above the 30 and 60 used for leaves.
		registry.add(BANANA_TREE, 60, 100);

		// Both wood sets pass their eleven blocks in the exact parameter order of
		// registerFlammableWoodSet. Swapping two arguments would silently misassign values, for
		// example giving the log the planks' 5 and 20.
		registerFlammableWoodSet(registry, ORANGE_LOG, ORANGE_PLANKS, ORANGE_STAIRS,
			ORANGE_SLAB, ORANGE_FENCE, ORANGE_FENCE_GATE, ORANGE_DOOR, ORANGE_TRAPDOOR,
			ORANGE_BUTTON, ORANGE_PRESSURE_PLATE, ORANGE_LEAVES);
		registerFlammableWoodSet(registry, PEACH_LOG, PEACH_PLANKS, PEACH_STAIRS,
			PEACH_SLAB, PEACH_FENCE, PEACH_FENCE_GATE, PEACH_DOOR, PEACH_TRAPDOOR,
			PEACH_BUTTON, PEACH_PRESSURE_PLATE, PEACH_LEAVES);
	}

	private static void registerFlammableWoodSet(FlammableBlockRegistry registry, class_2248 log, class_2248 planks,
												 class_2248 stairs, class_2248 slab, class_2248 fence, class_2248 fenceGate,
												 class_2248 door, class_2248 trapdoor, class_2248 button, class_2248 pressurePlate,
												 class_2248 leaves) {
		// Logs get 5 and 5, every crafted wood piece gets 5 and 20, and leaves get 30 and 60, the
		// highest values in the set.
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
		registry.add(leaves, 30, 60);
	}
}
