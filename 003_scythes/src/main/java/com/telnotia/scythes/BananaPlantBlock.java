/*
 * Implements a two-block plant whose STAGE ripens from 0 to 1 through random ticks and goes back
 * to 0 when a player uses the ripe plant, dropping three bananas. Stage changes go through
 * setStage, which writes both halves from the field_12607 position so that they stay in step.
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
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class BananaPlantBlock extends class_2320 {
	/**
	 * A value of 0 means still growing and 1 means ripe; only 1 lets method_9534 harvest.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
	private static final class_265 SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);

	public BananaPlantBlock(class_4970.class_2251 settings) {
		super(settings);
		// New states default to STAGE 0, so a freshly placed plant has to ripen before it can be
		// harvested.
		this.method_9590(this.method_9564().method_11657(STAGE, 0));
	}

	@Override
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		// The same six blocks are listed in BananaTreeFeature.isSuitableGround, so the two lists
		// have to be edited together.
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
		// Only the field_12607 half rolls, so each pair gets one chance per tick of that half
		// rather than one chance per half. A method_43048(4) result of 0 advances it.
		if (state.method_11654(class_2320.field_10929) == class_2756.field_12607
				&& state.method_11654(STAGE) == 0
				&& random.method_43048(4) == 0) {
			setStage(world, pos, 1);
		}
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		if (state.method_11654(STAGE) == 0) {
			return class_1269.field_5811;
		}

		// The field_12609 half steps down with method_10074 to reach its partner, so the drop, the
		// sound and setStage all act on one position whichever half was used.
		class_2338 lowerPos = state.method_11654(class_2320.field_10929) == class_2756.field_12607
				? pos
				: pos.method_10074();

		// Harvesting drops bananas and resets both halves to the unripe stage
		if (!world.field_9236) {
			method_9577(world, lowerPos, new class_1799(ModItems.BANANA, 3));
			setStage(world, lowerPos, 0);
		}

		// The sound and the return value run on both sides. For a method_43057 value in [0,1) the
		// pitch spans 0.9 to 1.1; for example, 0.5 gives 1.0.
		world.method_8396(player, lowerPos, class_3417.field_17617, class_3419.field_15245, 1.0F, 0.9F + world.field_9229.method_43057() * 0.2F);
		return class_1269.method_29236(world.field_9236);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The super call adds the inherited field_10929 property that setStage and the tick read.
		// Without it only STAGE would exist.
		super.method_9515(builder);
		builder.method_11667(new class_2769[]{STAGE});
	}

	private static void setStage(class_1937 world, class_2338 lowerPos, int stage) {
		class_2680 lowerState = world.method_8320(lowerPos);
		class_2680 upperState = world.method_8320(lowerPos.method_10084());
		// Each half is written only if it is still this block with the expected field_10929 value,
		// so a missing or replaced partner is skipped rather than overwritten.
		if (lowerState.method_27852(ModBlocks.BANANA_TREE) && lowerState.method_11654(class_2320.field_10929) == class_2756.field_12607) {
			world.method_8652(lowerPos, lowerState.method_11657(STAGE, stage), 2);
		}
		if (upperState.method_27852(ModBlocks.BANANA_TREE) && upperState.method_11654(class_2320.field_10929) == class_2756.field_12609) {
			world.method_8652(lowerPos.method_10084(), upperState.method_11657(STAGE, stage), 2);
		}
	}
}
