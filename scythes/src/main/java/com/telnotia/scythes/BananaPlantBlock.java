/*
 * Defines a two-part plant block that adds a STAGE property (0 or 1) to the parent's half property
 * field_10929. A random tick on the field_12607 half at stage 0 moves the plant to stage 1 one
 * time in four. Using a stage 1 plant drops three BANANA items with a quality assigned, resets
 * both halves to stage 0 and plays a sound. setStage keeps the STAGE of both halves in step and is
 * public for other callers.
 */
package com.telnotia.scythes;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2756;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class BananaPlantBlock extends class_2320 {
	/**
	 * Stage 0 makes use do nothing; stage 1 allows a harvest.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
	private static final class_265 SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);

	public BananaPlantBlock(class_4970.class_2251 settings) {
		super(settings);
		method_9590(method_9564().method_11657(STAGE, 0));
	}

	@Override
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		// Six accepted floor blocks. BananaTreeFeature.isSuitableGround lists the same six, so
		// changing one list without the other lets generation and placement disagree.
		return floor.method_27852(class_2246.field_10219)
			|| floor.method_27852(class_2246.field_10566)
			|| floor.method_27852(class_2246.field_10253)
			|| floor.method_27852(class_2246.field_28685)
			|| floor.method_27852(class_2246.field_10520)
			|| floor.method_27852(class_2246.field_28681);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		// Only the field_12607 half rolls, so a plant gets one chance per random tick on that
		// half. method_43048(4) == 0 passes for one of the four values 0 to 3.
		if (state.method_11654(field_10929) == class_2756.field_12607
			&& state.method_11654(STAGE) == 0
			&& random.method_43048(4) == 0) {
			setStage(world, pos, 1);
		}
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// Returns field_5811 at once, with no drop and no sound.
		if (state.method_11654(STAGE) == 0) {
			return class_1269.field_5811;
		}

		// Finds the field_12607 half: the clicked pos if it is that half, otherwise
		// pos.method_10074(). setStage expects this position as lowerPos.
		class_2338 lowerPos = state.method_11654(field_10929) == class_2756.field_12607 ? pos : pos.method_10074();
		// The drop and the stage reset run only where field_9236 is false. The sound below runs on
		// both sides and is given the player.
		if (!world.field_9236) {
			class_1799 bananas = new class_1799(ModItems.BANANA, 3);
			// Sets the quality on the 3-item stack from the world's random source, unless the
			// stack already has one.
			ItemQuality.assignIfAbsent(bananas, world.field_9229);
			method_9577(world, lowerPos, bananas);
			setStage(world, lowerPos, 0);
		}

		world.method_8396(player, lowerPos, class_3417.field_17617, class_3419.field_15245, 1.0F, 0.9F + world.field_9229.method_43057() * 0.2F);
		return class_1269.method_29236(world.field_9236);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// super adds field_10929 first. Adding STAGE after it puts both properties into every
		// state.
		super.method_9515(builder);
		builder.method_11667(STAGE);
	}

	/**
	 * Writes STAGE at lowerPos only if that block is BANANA_TREE with half field_12607, and at
	 * lowerPos.method_10084() only if that block is BANANA_TREE with half field_12609. A half that
	 * doesn't match is left alone, so a call on the wrong position changes nothing. Each write
	 * passes flag 2.
	 */
	public static void setStage(class_1937 world, class_2338 lowerPos, int stage) {
		class_2680 lowerState = world.method_8320(lowerPos);
		class_2680 upperState = world.method_8320(lowerPos.method_10084());
		if (lowerState.method_27852(ModBlocks.BANANA_TREE) && lowerState.method_11654(field_10929) == class_2756.field_12607) {
			world.method_8652(lowerPos, lowerState.method_11657(STAGE, stage), 2);
		}

		if (upperState.method_27852(ModBlocks.BANANA_TREE) && upperState.method_11654(field_10929) == class_2756.field_12609) {
			world.method_8652(lowerPos.method_10084(), upperState.method_11657(STAGE, stage), 2);
		}
	}
}
