/*
 * Defines a block with an AGE property from 0 to MAX_AGE whose hit box grows with age and which is
 * kept only while the block at pos.method_10084() carries the tag field_15503. The parent class
 * reads the age property, the maximum age and the item through the three small overrides.
 * method_9559 replaces the block with field_10124's default state once that check fails on an
 * update from direction field_11036.
 */
package com.telnotia.scythes;

import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class AcaiHangingBlock extends class_2302 {
	public static final int MAX_AGE = 3;
	public static final class_2758 AGE = class_2741.field_12497;
	/**
	 * Indexed by age, so its length must stay MAX_AGE + 1. Each box keeps its top at 16 and widens
	 * by one unit per side as its bottom drops, from 10 at age 0 to 2 at age 3.
	 */
	private static final class_265[] AGE_TO_SHAPE = new class_265[] {
		class_2248.method_9541(5.0, 10.0, 5.0, 11.0, 16.0, 11.0),
		class_2248.method_9541(4.0, 7.0, 4.0, 12.0, 16.0, 12.0),
		class_2248.method_9541(3.0, 4.0, 3.0, 13.0, 16.0, 13.0),
		class_2248.method_9541(2.0, 2.0, 2.0, 14.0, 16.0, 14.0)
	};

	public AcaiHangingBlock(class_4970.class_2251 settings) {
		super(settings);
		// Every new block starts at age 0. This works because method_9515 adds AGE to the state
		// definition.
		method_9590(method_9595().method_11664().method_11657(AGE, 0));
	}

	@Override
	protected class_2758 method_9824() {
		return AGE;
	}

	@Override
	public int method_9827() {
		return MAX_AGE;
	}

	@Override
	protected class_1935 method_9832() {
		return ModItems.ACAI;
	}

	@Override
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		// Accepts every floor state; method_9558 below does not consult it.
		return true;
	}

	@Override
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		return world.method_8320(pos.method_10084()).method_26164(class_3481.field_15503);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		// Only updates from direction field_11036 re-run method_9558. When it fails, the block
		// becomes field_10124's default state; every other update goes to the parent.
		if (direction == class_2350.field_11036 && !state.method_26184(world, pos)) {
			return class_2246.field_10124.method_9564();
		}

		return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// method_9829 gives the age used as the index, e.g. age 2 picks the box with bottom 4 and
		// sides from 3 to 13.
		return AGE_TO_SHAPE[method_9829(state)];
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(AGE);
	}
}
