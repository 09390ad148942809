/*
 * Places a two-block BANANA_TREE with half field_12607 at the origin and half field_12609 at
 * origin.method_10084(), both already at STAGE 1. It first requires the block at
 * origin.method_10074() to be one of six ground blocks and both target positions to pass
 * canReplace. Any failed check returns false before anything is written.
 */
package com.telnotia.scythes;

import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3481;
import net.minecraft.class_5281;
import net.minecraft.class_5821;

public class BananaTreeFeature extends class_3031<class_3111> {
	public BananaTreeFeature(Codec<class_3111> codec) {
		super(codec);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		class_5281 world = context.method_33652();
		class_2338 origin = context.method_33655();
		if (!isSuitableGround(world.method_8320(origin.method_10074()))) {
			return false;
		}

		if (!canReplace(world.method_8320(origin)) || !canReplace(world.method_8320(origin.method_10084()))) {
			return false;
		}

		// Both halves are written at STAGE 1 with flag 2, so generated plants can be picked at
		// once without waiting for BananaPlantBlock's random tick.
		world.method_8652(origin, ModBlocks.BANANA_TREE.method_9564()
			.method_11657(class_2320.field_10929, class_2756.field_12607)
			.method_11657(BananaPlantBlock.STAGE, 1), 2);
		world.method_8652(origin.method_10084(), ModBlocks.BANANA_TREE.method_9564()
			.method_11657(class_2320.field_10929, class_2756.field_12609)
			.method_11657(BananaPlantBlock.STAGE, 1), 2);
		return true;
	}

	/**
	 * Same six blocks as BananaPlantBlock.method_9695; keep the two lists in step.
	 */
	private static boolean isSuitableGround(class_2680 state) {
		return state.method_27852(class_2246.field_10219)
			|| state.method_27852(class_2246.field_10566)
			|| state.method_27852(class_2246.field_10253)
			|| state.method_27852(class_2246.field_28685)
			|| state.method_27852(class_2246.field_10520)
			|| state.method_27852(class_2246.field_28681);
	}

	private static boolean canReplace(class_2680 state) {
		// Accepts an empty state, any state tagged field_15503 or one of five listed blocks. Any
		// other state stops the placement.
		return state.method_26215()
			|| state.method_26164(class_3481.field_15503)
			|| state.method_27852(class_2246.field_10597)
			|| state.method_27852(class_2246.field_10479)
			|| state.method_27852(class_2246.field_10112)
			|| state.method_27852(class_2246.field_10214)
			|| state.method_27852(class_2246.field_10313);
	}
}
