/*
 * Defines a scythe tool whose attack modifiers are scaled by config and whose reported area size
 * comes from config or the constructor, plus an enchantment bonus. It also supports a charged
 * tilling action. Charged tilling is available natively for two specific items, or for any
 * ScytheItem with a hoe nightmare level above zero. When it is available, method_7836 starts
 * continuous use and method_7852 messages the player at fixed tick marks. On release, method_7840
 * tills a grid in front of the player, plays a sound, outlines the tilled blocks with particles
 * and applies one point of damage unless exempt. The area always comes from getTillingArea, using
 * ticks elapsed since use began.
 */
package com.telnotia.scythes;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
    private static final float HAY_BLOCK_MINING_SPEED = 16.0F;
    /**
     * Subtracted in the constructor so each modifier holds the scaled stat minus this base value;
     * for example, attackDamage 5 with multiplier 1.0 gives a modifier of 4.0.
     */
    private static final double PLAYER_BASE_ATTACK_DAMAGE = 1.0D;
    private static final double PLAYER_BASE_ATTACK_SPEED = 4.0D;
    /**
     * Used as the maximum use duration while charged tilling is available, so elapsed ticks are
     * MAX_CHARGE_TIME minus the remaining ticks; 71960 remaining means 40 ticks used.
     */
    private static final int MAX_CHARGE_TIME = 72000;
    /**
     * A particle's y is the block's y plus 1.1, plus PARTICLE_Y_RANGE scaled by a value from the
     * world's random source.
     */
    private static final double PARTICLE_MIN_Y_OFFSET = 1.1D;
    private static final double PARTICLE_Y_RANGE = 0.1D;
    /**
     * The switch in spawnTillingOutlineParticles has a case for each of these four directions, so
     * adding another here would reach its throwing default branch.
     */
    private static final class_2350[] HORIZONTAL_DIRECTIONS = new class_2350[] {
        class_2350.field_11043,
        class_2350.field_11035,
        class_2350.field_11039,
        class_2350.field_11034
    };
    /**
     * Fallback size used by getAreaSize only when the configured harvest radius is not positive.
     */
    private final int areaSize;
    private final Multimap<class_1320, class_1322> attributeModifiers;

    /**
     * The config multipliers are read once here, so changing them later does not alter modifiers
     * of items already constructed.
     */
    public ScytheItem(class_1832 material, int areaSize, double attackDamage, double attackSpeed, class_1792.class_1793 settings) {
        super((float)attackDamage, (float)attackSpeed, material, class_3481.field_33714, settings);
        this.areaSize = areaSize;

        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Scythe damage modifier", attackDamage * ScytheConfig.attackDamageMultiplier - PLAYER_BASE_ATTACK_DAMAGE, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Scythe speed modifier", attackSpeed * ScytheConfig.attackSpeedMultiplier - PLAYER_BASE_ATTACK_SPEED, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    /**
     * A configured radius r above zero gives a square side of 2r+1; radius 2 gives 5, and
     * destruction boost level 1 makes it 6. With scythes disabled the result is 1, and the
     * enchantment bonus is not added.
     */
    public int getAreaSize(class_1799 stack) {
        if (!ScytheConfig.enableScythes) return 1;
        int configRadius = ScytheConfig.scytheHarvestRadius;
        int readSize = configRadius > 0 ? configRadius * 2 + 1 : this.areaSize;
        return readSize + ModEnchantments.getDestructionBoostBonus(stack);
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        // One block gets a fixed speed of 16, whatever the stack; every other state defers to the
        // superclass.
        if (state.method_27852(class_2246.field_10359)) {
            return HAY_BLOCK_MINING_SPEED;
        }
        return super.method_7865(stack, state);
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 equipmentSlot) {
        // The scaled modifiers apply only to the field_6173 slot; other slots keep the superclass
        // result.
        return equipmentSlot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(equipmentSlot);
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Returns true without touching the stack, so breaking a block applies no durability
        // change here.
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 scythe = user.method_5998(hand);
        // Both the global switch and charged tilling are required; otherwise right-click falls
        // back to the superclass behaviour.
        if (ScytheConfig.enableScythes && hasChargedTilling(scythe)) {
            user.method_6019(hand);
            return class_1271.method_22428(scythe);
        }
        return super.method_7836(world, user, hand);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // The use action and the duration in method_7881 are overridden together, since charged
        // use relies on both.
        return hasChargedTilling(stack) ? class_1839.field_8951 : super.method_7853(stack);
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Must stay equal to the value used in method_7852 and method_7840, because both derive
        // elapsed ticks by subtracting remaining ticks from it.
        return hasChargedTilling(stack) ? MAX_CHARGE_TIME : super.method_7881(stack);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Runs only on the server, for a server player, with a stack that can charge.
        if (world.field_9236 || !(user instanceof class_3222 player) || !hasChargedTilling(stack)) {
            return;
        }

        int usedTicks = this.method_7881(stack) - remainingUseTicks;
        // The ticks 10, 20, 30 and 40 are the thresholds in getTillingArea, and tick 1 shows the
        // starting 1x1, so each message announces a newly reached size.
        if (usedTicks == 1 || usedTicks == 10 || usedTicks == 20 || usedTicks == 30 || usedTicks == 40) {
            TillingArea area = getTillingArea(usedTicks, stack);
            player.method_7353(class_2561.method_43469("message.scythe.diamond_charge", area.width(), area.depth()), true);
        }
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (world.field_9236 || !(user instanceof class_3222 player) || !hasChargedTilling(stack)) {
            return;
        }

        // The ray cast starts at the player. The code continues only for a hit of type field_1332,
        // and only then is the hit block position used as the origin.
        class_3965 hitResult = method_7872(world, player, class_3959.class_242.field_1348);
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            return;
        }

        // Releasing with 71975 ticks remaining gives 25 used ticks, which is a 3 by 3 area before
        // any bonus.
        int usedTicks = this.method_7881(stack) - remainingUseTicks;
        TillingArea area = getTillingArea(usedTicks, stack);
        class_2338 origin = hitResult.method_17777();
        List<class_2338> tilledPositions = tillArea(world, player, origin, area);
        int tilled = tilledPositions.size();
        // When no block changed, no sound, particles or durability loss follow.
        if (tilled <= 0) {
            return;
        }

        world.method_8396(null, origin, class_3417.field_14846, class_3419.field_15245, 1.0F, 1.0F);
        if (world instanceof class_3218 serverWorld) {
            // Clamps to between 6 and 18 particles: 4 tilled blocks give 6, 9 give 9, and 24 give
            // 18.
            int particleCount = Math.max(6, Math.min(18, tilled));
            spawnTillingOutlineParticles(serverWorld, tilledPositions, particleCount);
        }

        if (!player.method_31549().field_7477 && !ModEnchantments.hasUnbreakable(stack)) {
            // The hand passed to the break callback is chosen by comparing identity with the stack
            // in method_6079.
            class_1268 hand = player.method_6079() == stack ? class_1268.field_5810 : class_1268.field_5808;
            stack.method_7956(1, player, p -> p.method_20236(hand));
        }
        // Only the two native items grant the advancement; enchantment-granted charging does not.
        if (hasNativeChargedTilling(stack)) {
            ModAdvancements.grantDiamondFarm(player);
        }
    }

    /**
     * Rows start at the origin row (depth 0) and extend forward on the origin's y level. Width is
     * centred with halfWidth: width 3 gives offsets −1, 0, 1, while width 2 gives −1, 0, so even
     * widths lean away from the right side.
     */
    private static List<class_2338> tillArea(class_1937 world, class_1657 player, class_2338 origin, TillingArea area) {
        class_2350 forward = player.method_5735();
        class_2350 right = forward.method_10170();
        int halfWidth = area.width() / 2;
        List<class_2338> changed = new ArrayList<>();

        for (int depth = 0; depth < area.depth(); depth++) {
            for (int width = 0; width < area.width(); width++) {
                class_2338 target = origin.method_10079(forward, depth).method_10079(right, width - halfWidth);
                if (tryTill(world, target)) {
                    changed.add(target);
                }
            }
        }

        return changed;
    }

    /**
     * A boundary edge is a side of a tilled block whose neighbour in that direction was not
     * tilled. Particles are spread along these edges in list order.
     */
    private static void spawnTillingOutlineParticles(class_3218 world, List<class_2338> tilledPositions, int particleCount) {
        Set<class_2338> tilledSet = new HashSet<>(tilledPositions);
        List<BoundaryEdge> boundaryEdges = new ArrayList<>();

        for (class_2338 pos : tilledPositions) {
            for (class_2350 direction : HORIZONTAL_DIRECTIONS) {
                if (!tilledSet.contains(pos.method_10093(direction))) {
                    boundaryEdges.add(new BoundaryEdge(pos, direction));
                }
            }
        }

        if (boundaryEdges.isEmpty()) {
            return;
        }

        // Spread the particles evenly along the outer edges of the tilled area
        for (int index = 0; index < particleCount; index++) {
            // With 10 edges and 6 particles, index 0 maps to 0.833 (edge 0, progress 0.833) and
            // index 5 maps to 9.167 (edge 9, progress 0.167).
            double perimeterPosition = (index + 0.5D) * boundaryEdges.size() / particleCount;
            // The clamp keeps the index below the list size if rounding pushes the position up to
            // it.
            int edgeIndex = Math.min((int)perimeterPosition, boundaryEdges.size() - 1);
            double progress = perimeterPosition - edgeIndex;
            BoundaryEdge edge = boundaryEdges.get(edgeIndex);
            class_2338 pos = edge.pos();

            double x = pos.method_10263();
            double z = pos.method_10260();
            // Each case places the point on one side of the block's unit square: two sides run
            // along x at z or z+1, and two run along z at x or x+1.
            switch (edge.direction()) {
                case field_11043 -> x += progress;
                case field_11035 -> {
                    x += progress;
                    z += 1.0D;
                }
                case field_11039 -> z += progress;
                case field_11034 -> {
                    x += 1.0D;
                    z += progress;
                }
                default -> throw new IllegalStateException("Unexpected boundary direction: " + edge.direction());
            }

            double y = pos.method_10264() + PARTICLE_MIN_Y_OFFSET + world.field_9229.method_43058() * PARTICLE_Y_RANGE;
            world.method_14199(ModParticles.SCYTHE, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.035D);
        }
    }

    private static boolean tryTill(class_1937 world, class_2338 pos) {
        // Tilling is skipped unless the block above passes method_26215.
        if (!world.method_8320(pos.method_10084()).method_26215()) {
            return false;
        }

        class_2680 state = world.method_8320(pos);
        class_2680 replacement;
        // Three block types become the field_10362 default state, and two others become
        // field_10566. field_10566 is also in the first group, so it can be tilled again on a
        // later pass.
        if (state.method_27852(class_2246.field_10219) || state.method_27852(class_2246.field_10566) || state.method_27852(class_2246.field_10194)) {
            replacement = class_2246.field_10362.method_9564();
        } else if (state.method_27852(class_2246.field_10253) || state.method_27852(class_2246.field_28685)) {
            replacement = class_2246.field_10566.method_9564();
        } else {
            return false;
        }

        // Flag 3 is passed to method_8652, and its boolean result decides whether the position
        // counts as tilled.
        return world.method_8652(pos, replacement, 3);
    }

    /**
     * The hoe nightmare level is added to both dimensions; for example, 45 ticks at level 2 gives
     * 3+2 by 8+2, which is 5 by 10.
     */
    private static TillingArea getTillingArea(int usedTicks, class_1799 stack) {
        TillingArea baseArea;
        if (usedTicks >= 40) baseArea = new TillingArea(3, 8);
        else if (usedTicks >= 30) baseArea = new TillingArea(3, 5);
        else if (usedTicks >= 20) baseArea = new TillingArea(3, 3);
        else if (usedTicks >= 10) baseArea = new TillingArea(2, 2);
        else baseArea = new TillingArea(1, 1);

        int bonus = ModEnchantments.getHoeNightmareLevel(stack);
        return new TillingArea(baseArea.width() + bonus, baseArea.depth() + bonus);
    }

    private static boolean hasChargedTilling(class_1799 stack) {
        // The enchantment path also requires the stack's item to be a ScytheItem.
        return hasNativeChargedTilling(stack) || (stack.method_7909() instanceof ScytheItem && ModEnchantments.getHoeNightmareLevel(stack) > 0);
    }

    private static boolean hasNativeChargedTilling(class_1799 stack) {
        return stack.method_31574(ModItems.DIAMOND_SCYTHE) || stack.method_31574(ModItems.NETHERITE_SCYTHE);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (!ScytheConfig.tooltips) return;
        int effectiveAreaSize = getAreaSize(stack);
        // Shows the getAreaSize result as both dimensions of a square, which can differ from the
        // charged tilling area.
        tooltip.add(class_2561.method_43469("tooltip.scythe.area", effectiveAreaSize, effectiveAreaSize).method_27692(class_124.field_1078));
        if (hasChargedTilling(stack)) {
            tooltip.add(class_2561.method_43471("tooltip.scythe.diamond_charge").method_27692(class_124.field_1075));
        }
    }

    /**
     * Width runs across the player's facing direction; depth runs forward from the hit block.
     */
    private record TillingArea(int width, int depth) {}

    /**
     * A tilled block paired with the side that faces an untilled neighbour.
     */
    private record BoundaryEdge(class_2338 pos, class_2350 direction) {}
}
