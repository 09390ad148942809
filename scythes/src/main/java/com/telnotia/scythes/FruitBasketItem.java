/*
 * Makes an item that opens a 10-slot container whose contents are stored in the item's own NBT
 * under "Items". On the server, method_7836 builds a FruitBasketInventory bound to the player and
 * hand, loads the stack's NBT into its slots and opens a FruitBasketScreenHandler. That handler
 * locks the player slot holding a basket used from field_5808. Every change and every close writes
 * the slots onto a copy of the basket now at that location, puts the copy back and may grant an
 * advancement. The tooltip counts saved entries against SLOT_COUNT.
 */
package com.telnotia.scythes;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_6862;
import net.minecraft.class_747;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class FruitBasketItem extends class_1792 {
	private static final String ITEMS_KEY = "Items";
	/**
	 * The handler lays out its SLOT_COUNT (5 × 2 = 10) slots over this inventory.
	 */
	private static final int SLOT_COUNT = FruitBasketScreenHandler.SLOT_COUNT;
	/**
	 * Item tag scythe:fruits; method_5437 accepts only stacks that carry it.
	 */
	public static final class_6862<class_1792> FRUITS = class_6862.method_40092(class_7924.field_41197, new class_2960("scythe", "fruits"));

	public FruitBasketItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 basket = user.method_5998(hand);
		// Only the server builds the inventory and opens the screen; the client just returns the
		// result.
		if (!world.field_9236) {
			FruitBasketInventory inventory = new FruitBasketInventory(user, hand);
			class_3908 factory = new class_747(
				(syncId, playerInventory, player) -> createScreenHandler(syncId, playerInventory, inventory),
				class_2561.method_43471("container.scythe.fruit_basket")
			);
			user.method_17355(factory);
		}

		return class_1271.method_29237(basket, world.method_8608());
	}

	private static class_1703 createScreenHandler(int syncId, class_1661 playerInventory, FruitBasketInventory inventory) {
		// Passes mainHandSlot as the locked index. For field_5810 it is -1, which matches no
		// player slot, so nothing is locked.
		return new FruitBasketScreenHandler(syncId, playerInventory, inventory, inventory.getLockedInventoryIndex());
	}

	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		class_2487 nbt = stack.method_7969();
		// Counts the entries of type 10 in the list under ITEMS_KEY. save skips empty slots, so
		// this is the number of filled slots, e.g. 3 of 10.
		int occupiedSlots = nbt == null ? 0 : nbt.method_10554(ITEMS_KEY, 10).size();
		tooltip.add(class_2561.method_43469("tooltip.scythe.fruit_basket", occupiedSlots, SLOT_COUNT)
			.method_27692(class_124.field_1080));
	}

	private static final class FruitBasketInventory extends class_1277 {
		private final class_1657 owner;
		private final class_1268 hand;
		/**
		 * Fixed when the screen opens, so every save writes to the same inventory index even if
		 * field_7545 changes later. It is -1 when opened from field_5810.
		 */
		private final int mainHandSlot;
		private class_1799 basket;
		/**
		 * True only during the constructor's load, so a method_5431 raised while loading does not
		 * save half-loaded contents.
		 */
		private boolean loading;

		private FruitBasketInventory(class_1657 owner, class_1268 hand) {
			super(SLOT_COUNT);
			this.owner = owner;
			this.hand = hand;
			this.mainHandSlot = hand == class_1268.field_5808 ? owner.method_31548().field_7545 : -1;
			this.basket = owner.method_5998(hand);
			this.loading = true;
			this.load();
			this.loading = false;
		}

		private int getLockedInventoryIndex() {
			return mainHandSlot;
		}

		/**
		 * Reads the basket's current location rather than the basket field, so checks and saves
		 * see whatever stack is there now.
		 */
		private class_1799 getBasketAtLocation() {
			return this.hand == class_1268.field_5810
				? this.owner.method_6079()
				: this.owner.method_31548().method_5438(this.mainHandSlot);
		}

		@Override
		public boolean method_5443(class_1657 player) {
			// The screen stays valid only for the owner and only while a FruitBasketItem is still
			// at that location.
			return player == this.owner && this.getBasketAtLocation().method_7909() instanceof FruitBasketItem;
		}

		@Override
		public boolean method_5437(int slot, class_1799 stack) {
			// Rejects empty stacks and baskets even if a basket carried the fruit tag, so baskets
			// never go inside baskets.
			return !stack.method_7960()
				&& !(stack.method_7909() instanceof FruitBasketItem)
				&& stack.method_31573(FRUITS);
		}

		@Override
		public void method_5431() {
			super.method_5431();
			if (!this.loading) {
				this.save();
			}
		}

		@Override
		public void method_5432(class_1657 player) {
			this.save();
			super.method_5432(player);
		}

		private void load() {
			class_2487 nbt = this.basket.method_7969();
			if (nbt == null) {
				return;
			}

			class_2499 items = nbt.method_10554(ITEMS_KEY, 10);
			for (int index = 0; index < items.size(); index++) {
				class_2487 entry = items.method_10602(index);
				// The & 255 reads the byte as unsigned, e.g. a stored -1 becomes 255, which fails
				// the size check below and is skipped.
				int slot = entry.method_10571("Slot") & 255;
				// Entries for slots at or beyond method_5439() are ignored.
				if (slot < this.method_5439()) {
					this.method_5447(slot, class_1799.method_7915(entry));
				}
			}
		}

		private void save() {
			class_2499 items = new class_2499();
			// Each non-empty slot is stored with its index as a byte; indices 0 to 9 fit easily.
			for (int slot = 0; slot < this.method_5439(); slot++) {
				class_1799 stack = this.method_5438(slot);
				if (stack.method_7960()) {
					continue;
				}

				class_2487 entry = new class_2487();
				entry.method_10567("Slot", (byte) slot);
				stack.method_7953(entry);
				items.add(entry);
			}

			class_1799 currentBasket = this.getBasketAtLocation();
			// If no FruitBasketItem is at the location, save returns without writing the contents
			// anywhere.
			if (!(currentBasket.method_7909() instanceof FruitBasketItem)) {
				return;
			}

			// The contents go onto a copy, which is then put back at the same location, instead of
			// changing the held stack in place.
			class_1799 updatedBasket = currentBasket.method_7972();
			updatedBasket.method_7948().method_10566(ITEMS_KEY, items);
			if (this.hand == class_1268.field_5810) {
				this.owner.method_6122(class_1268.field_5810, updatedBasket);
			} else {
				this.owner.method_31548().method_5447(this.mainHandSlot, updatedBasket);
			}

			// Marks the player inventory changed after the replacement.
			this.owner.method_31548().method_5431();
			this.basket = updatedBasket;
			// Saving fruit into the basket earns Basket Collector, which returns early once done.
			if (!items.isEmpty() && this.owner instanceof class_3222 serverPlayer) {
				ModAdvancements.grantBasketCollector(serverPlayer);
			}
		}
	}
}
