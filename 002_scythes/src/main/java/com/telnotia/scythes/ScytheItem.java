/*
 * Scythe tool that mines like its material and mines hay very fast. Diamond and netherite scythes,
 * and any scythe with a HoeNightmare level above zero, also support charged tilling. For these,
 * holding use counts ticks, the per-tick hook reports the growing area on the action bar, and
 * releasing tills a rectangle in front of the player. hasChargedTilling gates the use, use-action,
 * max-use-time, tick, release and tooltip overrides, so a stack without it falls back to the
 * superclass.
 */
package com.telnotia.scythes;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5134;

public class ScytheItem extends class_1766 {
	/**
	 * Returned for hay regardless of material. Even the wooden scythe, whose vanilla material
	 * speed is 2, cuts hay at 16.
	 */
	private static final float HAY_BLOCK_MINING_SPEED = 16.0f;
	/**
	 * The player's base attack values. The constructor subtracts them so that base plus modifier
	 * lands on the scythe's stated value.
	 */
	private static final double PLAYER_BASE_ATTACK_DAMAGE = 1.0;
	private static final double PLAYER_BASE_ATTACK_SPEED = 4.0;
	/**
	 * An effectively unbounded hold: use lasts until release, and the elapsed time is 72000 minus
	 * the remaining ticks.
	 */
	private static final int MAX_CHARGE_TIME = 72000;
	/**
	 * The base edge length from ModItems (2 to 5). getAreaSize uses it only when no config radius
	 * is set.
	 */
	private final int areaSize;
	private final Multimap<class_1320, class_1322> attributeModifiers;

	public ScytheItem(class_1832 material, int areaSize, double attackDamage, double attackSpeed,
			class_1792.class_1793 settings) {
		super((float) attackDamage, (float) attackSpeed, material, class_3481.field_33714, settings);
		this.areaSize = areaSize;
		// Modifiers are relative to the player's base attack values
		this.attributeModifiers = (Multimap<class_1320, class_1322>) ImmutableMultimap.<class_1320, class_1322>builder()
				.put(class_5134.field_23721,
						new class_1322(field_8006, "Scythe damage modifier",
								attackDamage * ScytheConfig.attackDamageMultiplier - PLAYER_BASE_ATTACK_DAMAGE,
								class_1322.class_1323.field_6328))
				.put(class_5134.field_23723,
						new class_1322(field_8001, "Scythe speed modifier",
								attackSpeed * ScytheConfig.attackSpeedMultiplier - PLAYER_BASE_ATTACK_SPEED,
								class_1322.class_1323.field_6328))
				.build();
	}

	public int getAreaSize(class_1799 stack) {
		if (!ScytheConfig.enableScythes) {
			return 1;
		}
		// A configured radius r > 0 gives a square edge of 2r + 1 (r = 2 gives 5), and a radius of
		// 0 or less keeps the per-item size. The enchantment bonus is added on top, so an iron
		// scythe (3) with bonus 1 yields 4.
		int configuredSize = ScytheConfig.scytheHarvestRadius > 0 ? (ScytheConfig.scytheHarvestRadius * 2) + 1 : this.areaSize;
		return configuredSize + ModEnchantments.getDestructionBoostBonus(stack);
	}

	@Override
	public float method_7865(class_1799 stack, class_2680 state) {
		if (state.method_27852(class_2246.field_10359)) {
			return HAY_BLOCK_MINING_SPEED;
		}
		return super.method_7865(stack, state);
	}

	@Override
	public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
		// Only the main hand gets the precomputed scythe modifiers. Every other slot uses the
		// superclass's map.
		return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
	}

	@Override
	public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
		// Returns true without calling super, so the superclass's per-block mining handling does
		// not run here.
		return true;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		if (!ScytheConfig.enableScythes) {
			return super.method_7836(world, user, hand);
		}

		// Only charged-tilling stacks start holding. Other stacks keep the superclass right-click
		// behaviour.
		if (hasChargedTilling(stack)) {
			user.method_6019(hand);
			return class_1271.method_22428(stack);
		}
		return super.method_7836(world, user, hand);
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return hasChargedTilling(stack) ? class_1839.field_8951 : super.method_7853(stack);
	}

	@Override
	public int method_7881(class_1799 stack) {
		return hasChargedTilling(stack) ? MAX_CHARGE_TIME : super.method_7881(stack);
	}

	@Override
	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
		// Runs only on the server and only for a server player, because the action-bar message is
		// sent from there.
		if (world.field_9236 || !(user instanceof class_3222 player) || !hasChargedTilling(stack)) {
			return;
		}

		int usedTicks = method_7881(stack) - remainingUseTicks;
		// These ticks are exactly the thresholds where getTillingArea steps up, so each message
		// shows the newly reached size.
		if (usedTicks == 1 || usedTicks == 10 || usedTicks == 20 || usedTicks == 30 || usedTicks == 40) {
			TillingArea area = getTillingArea(usedTicks, stack);
			player.method_7353(class_2561.method_43469("message.scythe.diamond_charge", area.width, area.depth), true);
		}
	}

	@Override
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		if (world.field_9236 || !(user instanceof class_3222 player) || !hasChargedTilling(stack)) {
			return;
		}

		class_3965 hit = method_7872(world, player, class_3959.class_242.field_1348);
		// Releasing while not aiming at a block does nothing.
		if (hit.method_17783() != class_239.class_240.field_1332) {
			return;
		}

		int usedTicks = method_7881(stack) - remainingUseTicks;
		TillingArea area = getTillingArea(usedTicks, stack);
		class_2338 origin = hit.method_17777();
		int tilled = tillArea(world, player, origin, area);
		// If nothing was converted, there is no sound, no particles, no durability loss and no
		// advancement.
		if (tilled <= 0) {
			return;
		}

		world.method_8396(null, origin, class_3417.field_14846, class_3419.field_15245, 1.0f, 1.0f);
		if (world instanceof class_3218 serverWorld) {
			// The tilled count is clamped to 6–18, so 3 blocks give 6 particles and 24 give 18.
			int particleCount = Math.max(6, Math.min(18, tilled));
			serverWorld.method_14199(ModParticles.SCYTHE, origin.method_10263() + 0.5, origin.method_10264() + 1.1,
					origin.method_10260() + 0.5, particleCount, area.width * 0.25, 0.2,
					Math.min(area.depth, 5) * 0.25, 0.035);
		}
		if (!player.method_31549().field_7477) {
			// A reference comparison with the off-hand stack picks the hand whose break animation
			// plays if this damage breaks the tool.
			class_1268 handUsed = player.method_6079() == stack ? class_1268.field_5810 : class_1268.field_5808;
			// Costs one point per release, however many blocks were tilled.
			stack.method_7956(1, player, entity -> entity.method_20236(handUsed));
		}
		if (hasNativeChargedTilling(stack)) {
			ModAdvancements.grantDiamondFarm(player);
		}
	}

	// Tills a rectangle starting at origin, extending forward and centered sideways on the player's facing
	private static int tillArea(class_1937 world, class_1657 player, class_2338 origin, TillingArea area) {
		class_2350 forward = player.method_5735();
		class_2350 side = forward.method_10170();
		// width 3 gives sideways offsets −1, 0 and 1. An even width of 2 gives −1 and 0, so it
		// sits one block toward the counter-clockwise side. Depth rows start at the origin block
		// itself.
		int lateralStart = -(area.width / 2);
		int changed = 0;

		for (int depth = 0; depth < area.depth; depth++) {
			for (int lateral = 0; lateral < area.width; lateral++) {
				class_2338 target = origin.method_10079(forward, depth).method_10079(side, lateralStart + lateral);
				if (tryTill(world, target)) {
					changed++;
				}
			}
		}
		return changed;
	}

	private static boolean tryTill(class_1937 world, class_2338 pos) {
		// The block above must be air, or the target is left untouched.
		if (!world.method_8320(pos.method_10084()).method_26215()) {
			return false;
		}

		class_2680 state = world.method_8320(pos);
		class_2680 replacement;
		// Mirrors the vanilla hoe table: grass, dirt and dirt path become farmland, while coarse
		// and rooted dirt become dirt and need a second charge to reach farmland.
		if (state.method_27852(class_2246.field_10219) || state.method_27852(class_2246.field_10566) || state.method_27852(class_2246.field_10194)) {
			replacement = class_2246.field_10362.method_9564();
		} else if (state.method_27852(class_2246.field_10253) || state.method_27852(class_2246.field_28685)) {
			replacement = class_2246.field_10566.method_9564();
		} else {
			return false;
		}
		// Flag 3 notifies neighbours and sends the change to clients. The result counts only real
		// changes.
		return world.method_8652(pos, replacement, 3);
	}

	private static TillingArea getTillingArea(int usedTicks, class_1799 stack) {
		TillingArea baseArea;
		if (usedTicks >= 40) {
			baseArea = new TillingArea(3, 8);
		} else if (usedTicks >= 30) {
			baseArea = new TillingArea(3, 5);
		} else if (usedTicks >= 20) {
			baseArea = new TillingArea(3, 3);
		} else if (usedTicks >= 10) {
			baseArea = new TillingArea(2, 2);
		} else {
			baseArea = new TillingArea(1, 1);
		}

		// The bonus widens and deepens equally. For example, 35 ticks (3×5) at level 2 gives 5×7.
		int bonus = ModEnchantments.getHoeNightmareLevel(stack);
		return new TillingArea(baseArea.width + bonus, baseArea.depth + bonus);
	}

	private static boolean hasChargedTilling(class_1799 stack) {
		return hasNativeChargedTilling(stack) || (stack.method_7909() instanceof ScytheItem && ModEnchantments.getHoeNightmareLevel(stack) > 0);
	}

	private static boolean hasNativeChargedTilling(class_1799 stack) {
		return stack.method_31574(ModItems.DIAMOND_SCYTHE) || stack.method_31574(ModItems.NETHERITE_SCYTHE);
	}

	private record TillingArea(int width, int depth) {}

	@Override
	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
		if (!ScytheConfig.tooltips) {
			return;
		}

		// Shows the effective square edge (config and enchantment included) as width × width.
		int effectiveAreaSize = getAreaSize(stack);
		tooltip.add(class_2561.method_43469("tooltip.scythe.area", effectiveAreaSize, effectiveAreaSize)
				.method_27692(class_124.field_1078));
		if (hasChargedTilling(stack)) {
			tooltip.add(class_2561.method_43471("tooltip.scythe.diamond_charge").method_27692(class_124.field_1075));
		}
	}
}
