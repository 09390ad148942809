/*
 * Places a straight row of blocks from a preset string chosen at random, one block for each 'M',
 * offset from the origin by that character's index. The direction, field_11034 or field_11035, is
 * picked by method_43056. Every position is checked with canPlaceAt before any is written, so the
 * row is placed whole or not at all. Each block comes from the config's stateProvider and, if it
 * has property field_12496, is turned to the chosen direction's axis.
 */
package com.telnotia.scythes;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3031;
import net.minecraft.class_3481;
import net.minecraft.class_5281;
import net.minecraft.class_5821;

public class FallenLogFeature extends class_3031<FallenLogFeatureConfig> {
	public FallenLogFeature(Codec<FallenLogFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean method_13151(class_5821<FallenLogFeatureConfig> context) {
		FallenLogFeatureConfig config = context.method_33656();
		// An empty list leaves nothing to pick, so nothing is placed.
		if (config.presets().isEmpty()) {
			return false;
		}

		class_5281 world = context.method_33652();
		String preset = config.presets().get(context.method_33654().method_43048(config.presets().size()));
		class_2350 direction = context.method_33654().method_43056() ? class_2350.field_11034 : class_2350.field_11035;
		class_2338 origin = context.method_33655();
		List<class_2338> logPositions = new ArrayList<>();
		for (int index = 0; index < preset.length(); index++) {
			// 'M' marks a log segment along the chosen direction
			if (preset.charAt(index) != 'M') {
				continue;
			}

			// Example: preset "MM.M" with field_11034 gives offsets 0, 1 and 3. Index 2 is
			// skipped, which leaves a gap in the row.
			class_2338 pos = origin.method_10079(direction, index);
			if (!canPlaceAt(world, pos)) {
				// Returning before any write means a partly blocked row is never placed.
				return false;
			}

			logPositions.add(pos);
		}

		// A preset with no 'M' yields no positions and counts as not placed.
		if (logPositions.isEmpty()) {
			return false;
		}

		for (class_2338 pos : logPositions) {
			// The state is chosen per position, so a provider can vary the blocks along the row.
			class_2680 state = config.stateProvider().method_23455(context.method_33654(), pos);
			// Only states with field_12496 take the axis from direction.method_10166(); other
			// states are written unchanged.
			if (state.method_28498(class_2741.field_12496)) {
				state = state.method_11657(class_2741.field_12496, direction.method_10166());
			}

			world.method_8652(pos, state, 2);
		}

		return true;
	}

	private static boolean canPlaceAt(class_5281 world, class_2338 pos) {
		class_2680 currentState = world.method_8320(pos);
		class_2680 belowState = world.method_8320(pos.method_10074());
		// A position is usable if it is empty or tagged field_44470, and the block at
		// pos.method_10074() passes method_26206 for face field_11036.
		boolean canReplace = currentState.method_26215() || currentState.method_26164(class_3481.field_44470);
		return canReplace && belowState.method_26206(world, pos.method_10074(), class_2350.field_11036);
	}
}
