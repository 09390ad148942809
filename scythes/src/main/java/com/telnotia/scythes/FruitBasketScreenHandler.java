/*
 * Lays out a 5 by 2 basket grid above the player's 27 main slots and 9 hotbar slots, 18 units
 * apart, and moves shift-clicked stacks between the two groups. Basket slots defer to the
 * inventory's method_5437, and a player slot whose index equals lockedInventoryIndex can neither
 * be taken from nor shift-moved. Validity checks and closing are passed on to the backing
 * inventory.
 */
package com.telnotia.scythes;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class FruitBasketScreenHandler extends class_1703 {
	public static final int COLUMNS = 5;
	public static final int ROWS = 2;
	public static final int SLOT_COUNT = COLUMNS * ROWS;
	public static final int BASKET_X = 44;
	public static final int BASKET_Y = 18;
	public static final int PLAYER_X = 8;
	public static final int PLAYER_Y = 67;
	public static final int HOTBAR_Y = 125;

	private final class_1263 inventory;
	private final int lockedInventoryIndex;

	public FruitBasketScreenHandler(int syncId, class_1661 playerInventory) {
		// This form backs the grid with an empty class_1277 of SLOT_COUNT slots and passes -1, so
		// no slot is locked.
		this(syncId, playerInventory, new class_1277(SLOT_COUNT), -1);
	}

	public FruitBasketScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, int lockedInventoryIndex) {
		super(ModScreenHandlers.FRUIT_BASKET, syncId);
		method_17359(inventory, SLOT_COUNT);
		this.inventory = inventory;
		this.lockedInventoryIndex = lockedInventoryIndex;
		// Tells the inventory which player opened it; method_7595 calls method_5432 on it at
		// close.
		inventory.method_5435(playerInventory.field_7546);

		for (int row = 0; row < ROWS; row++) {
			for (int column = 0; column < COLUMNS; column++) {
				// Slot index is column + row * 5. Row 1, column 2 is slot 7 at x 44 + 36 = 80 and
				// y 18 + 18 = 36.
				method_7621(new class_1735(inventory, column + row * COLUMNS, BASKET_X + column * 18, BASKET_Y + row * 18) {
					@Override
					public boolean method_7680(class_1799 stack) {
						// The basket inventory decides: fruit only, never another basket.
						return this.field_7871.method_5437(this.method_34266(), stack);
					}
				});
			}
		}

		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// Main slots use player indices 9 to 35, e.g. row 2, column 8 is 8 + 18 + 9 = 35.
				method_7621(new LockedBasketSlot(playerInventory, column + row * 9 + 9, PLAYER_X + column * 18, PLAYER_Y + row * 18, lockedInventoryIndex));
			}
		}

		for (int column = 0; column < 9; column++) {
			// Hotbar indices 0 to 8, so a locked index in that range falls on one of these slots.
			method_7621(new LockedBasketSlot(playerInventory, column, PLAYER_X + column * 18, HOTBAR_Y, lockedInventoryIndex));
		}
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return this.inventory.method_5443(player);
	}

	@Override
	public class_1799 method_7601(class_1657 player, int slotIndex) {
		// Handler slots are ordered basket 0 to 9, then the player's main slots, then the hotbar,
		// so indices below SLOT_COUNT are basket slots.
		class_1735 slot = this.field_7761.get(slotIndex);
		if (!slot.method_7681()) {
			return class_1799.field_8037;
		}

		class_1799 stack = slot.method_7677();
		class_1799 original = stack.method_7972();
		if (slotIndex < SLOT_COUNT) {
			// Moves from the basket into every player slot, with the last argument true. If
			// nothing moves, an empty stack is returned.
			if (!this.method_7616(stack, SLOT_COUNT, this.field_7761.size(), true)) {
				return class_1799.field_8037;
			}
		} else {
			// A locked slot refuses shift-moves here, since method_7674 below covers only pickups.
			if (slot instanceof LockedBasketSlot lockedSlot && lockedSlot.locked) {
				return class_1799.field_8037;
			}

			// Moves into basket slots 0 to SLOT_COUNT, where each slot's method_7680 turns away
			// stacks the inventory rejects.
			if (!this.method_7616(stack, 0, SLOT_COUNT, false)) {
				return class_1799.field_8037;
			}
		}

		// An emptied source slot is cleared; otherwise it is only marked changed. The copy taken
		// before the move is returned.
		if (stack.method_7960()) {
			slot.method_48931(class_1799.field_8037);
		} else {
			slot.method_7668();
		}

		return original;
	}

	@Override
	public void method_7595(class_1657 player) {
		super.method_7595(player);
		// Runs after the parent's close; FruitBasketInventory saves its contents in method_5432.
		this.inventory.method_5432(player);
	}

	private final class LockedBasketSlot extends class_1735 {
		private final boolean locked;

		private LockedBasketSlot(class_1263 inventory, int index, int x, int y, int lockedInventoryIndex) {
			super(inventory, index, x, y);
			// Locked only when this slot's player index equals the given index; -1 never matches.
			this.locked = index == lockedInventoryIndex;
		}

		@Override
		public boolean method_7674(class_1657 player) {
			// A locked slot refuses method_7674 for every player, so the basket in that slot can't
			// be picked up while the screen is open.
			return !this.locked && super.method_7674(player);
		}
	}
}
