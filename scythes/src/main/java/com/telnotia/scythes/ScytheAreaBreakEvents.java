/*
 * Turns one block broken with a scythe into a staggered area harvest. The after-break callback
 * checks the block and the scythe's area size, handles the first block itself, then queues a
 * ScheduledBreak with an absolute due tick for each other eligible block in a square on the same
 * layer. The end-of-tick callback advances a shared tick counter and performs each due break,
 * checking the block and the stack again first. The queue, the counter and breakingArea are static
 * state shared by both callbacks, and none of it changes until registerScytheAreaBreakEvents has
 * run.
 */
package com.telnotia.scythes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2302;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2362;
import net.minecraft.class_2397;
import net.minecraft.class_2420;
import net.minecraft.class_2541;
import net.minecraft.class_2553;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4864;

public class ScytheAreaBreakEvents {
    private static final float FIBERS_DROP_CHANCE = 0.80f;
    /**
     * Pending breaks for every player and world in one list. breakScytheArea appends to it, and
     * processScheduledBreaks removes each entry once it is due, whether or not that entry breaks
     * anything.
     */
    private static final List<ScheduledBreak> SCHEDULED_BREAKS = new ArrayList<>();
    /**
     * Counts END_SERVER_TICK callbacks and is never reset; the tick in each ScheduledBreak is an
     * absolute value of this counter.
     */
    private static long currentTick = 0;
    // Set while a scheduled break runs so the resulting break event does not start another area break
    private static boolean breakingArea = false;

    /**
     * Each call registers another pair of listeners, so this must run only once.
     */
    public static void registerScytheAreaBreakEvents() {
        PlayerBlockBreakEvents.AFTER.register(ScytheAreaBreakEvents::breakScytheArea);
        ServerTickEvents.END_SERVER_TICK.register(server -> processScheduledBreaks());
    }

    private static void breakScytheArea(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        // Returns early when scythes are disabled, when method_8608 is true, while a scheduled
        // break is running, or when the broken block is not one this class harvests.
        if (!ScytheConfig.enableScythes || world.method_8608() || breakingArea || !isBreakableByScythe(state)) {
            return;
        }

        class_1799 stack = player.method_6047();
        // Any stack that is not a ScytheItem gives size 1, and a size of 1 or less leaves an
        // ordinary single break.
        int size = getAreaSize(stack);
        if (size <= 1) {
            return;
        }

        class_3218 serverWorld = (class_3218) world;
        // The first block goes through the normal break, so here it only gets the fortune roll and
        // one wear cost; the stack passed is the one read before damageScythe.
        tryDropFortuneExtra(serverWorld, pos, state, blockEntity, player, stack);
        damageScythe(player);
        // Reads the stack again after the wear; when method_7960 is true, nothing is queued.
        if (player.method_6047().method_7960()) {
            return;
        }

        // The span is size blocks wide, with the extra block on the positive side for even sizes:
        // size 3 gives -1..1, size 4 gives -1..2 and size 5 gives -2..2.
        int startOffset = -((size - 1) / 2);
        int endOffset = size / 2;
        // Delays accumulate, so breaks happen one after another: with a delay of 5 and currentTick
        // at 100, the first target is due at 105 and the next at 110.
        long scheduledTick = currentTick;
        for (int x = startOffset; x <= endOffset; x++) {
            for (int z = startOffset; z <= endOffset; z++) {
                class_2338 targetPos = pos.method_10069(x, 0, z);
                if (targetPos.equals(pos)) {
                    continue;
                }

                class_2680 targetState = serverWorld.method_8320(targetPos);
                if (isBreakableByScythe(targetState)) {
                    scheduledTick += getBreakDelayTicks(player.method_6047(), targetState);
                    SCHEDULED_BREAKS.add(new ScheduledBreak(serverWorld, targetPos, player, scheduledTick));
                }
            }
        }
    }

    private static void processScheduledBreaks() {
        // The counter is advanced before the comparison, so an entry due at tick T runs in the
        // callback that raises the counter to T.
        currentTick++;
        Iterator<ScheduledBreak> iterator = SCHEDULED_BREAKS.iterator();

        while (iterator.hasNext()) {
            ScheduledBreak scheduledBreak = iterator.next();
            if (scheduledBreak.tick() > currentTick) {
                continue;
            }

            class_2680 state = scheduledBreak.world().method_8320(scheduledBreak.pos());
            class_2586 blockEntity = scheduledBreak.world().method_8321(scheduledBreak.pos());
            class_1799 stack = scheduledBreak.player().method_6047();

            // Both checks run again because the block or the stack may have changed since
            // queueing. An entry that fails them is dropped and not retried.
            if (isBreakableByScythe(state) && getAreaSize(stack) > 1) {
                breakingArea = true;
                try {
                    if (scheduledBreak.world().method_8651(scheduledBreak.pos(), true, scheduledBreak.player())) {
                        tryDropFortuneExtra(scheduledBreak.world(), scheduledBreak.pos(), state, blockEntity, scheduledBreak.player(), stack);
                        if (isGrass(state)) {
                            tryDropFibers(scheduledBreak.world(), scheduledBreak.pos());
                        }
                    }
                } finally {
                    breakingArea = false;
                }

                // Wear is applied to each entry that passed the checks, whether or not method_8651
                // returned true.
                damageScythe(scheduledBreak.player());
            }

            iterator.remove();
        }
    }

    private static int getAreaSize(class_1799 stack) {
        if (stack.method_7909() instanceof ScytheItem scytheItem) {
            return scytheItem.getAreaSize(stack);
        }

        return 1;
    }

    private static void damageScythe(class_1657 player) {
        class_1799 stack = player.method_6047();
        int damage = getScytheDamageCost(stack);
        if (damage <= 0) {
            return;
        }

        stack.method_7956(damage, player, entity -> entity.method_20236(class_1268.field_5808));
    }

    /**
     * Costs 1 per block for area scythes without Unbreakable, scaled by durabilityMultiplier and
     * rounded. For example 1.4 gives 1, 1.5 gives 2 and 0.4 gives 0, which means no damage. The
     * config caps the multiplier at 20.
     */
    private static int getScytheDamageCost(class_1799 stack) {
        int baseDamage = getAreaSize(stack) > 1 && !ModEnchantments.hasUnbreakable(stack) ? 1 : 0;
        return Math.max(0, Math.round((float) (baseDamage * ScytheConfig.durabilityMultiplier)));
    }

    private static int getBreakDelayTicks(class_1799 stack, class_2680 state) {
        class_1792 item = stack.method_7909();
        boolean cropLike = isCropLike(state);
        if (ScytheConfig.instantCropHarvest && cropLike) {
            return 1;
        }

        int baseDelay = 1;
        // field_10359 keeps the base of 1 for every scythe, and items not named below also keep 1.
        if (state.method_27852(class_2246.field_10359)) {
            baseDelay = 1;
        } else if (item == ModItems.WOODEN_SCYTHE) {
            baseDelay = cropLike ? 10 : 5;
        } else if (item == ModItems.STONE_SCYTHE || item == ModItems.COPPER_SCYTHE) {
            baseDelay = cropLike ? 8 : 4;
        } else if (item == ModItems.IRON_SCYTHE) {
            baseDelay = cropLike ? 6 : 4;
        } else if (item == ModItems.GOLDEN_SCYTHE) {
            baseDelay = cropLike ? 1 : 3;
        } else if (item == ModItems.DIAMOND_SCYTHE) {
            baseDelay = cropLike ? 4 : 3;
        } else if (item == ModItems.NETHERITE_SCYTHE) {
            baseDelay = cropLike ? 2 : 3;
        }

        // Efficiency levels above 3 count as 3. Example: a wooden scythe on a crop-like block has
        // a base of 10, and level 2 gives 10 × 0.65 = 6.5, which rounds to 7.
        float efficiencyMultiplier = switch (Math.min(ModEnchantments.getEfficiencyLevel(stack), 3)) {
            case 1 -> 0.85f;
            case 2 -> 0.65f;
            case 3 -> 0.40f;
            default -> 1.0f;
        };
        // The floor of 1 keeps each target at least one tick after the one before it. A golden
        // scythe on a crop-like block at level 3 gives 0.4, which rounds to 0 and becomes 1.
        return Math.max(1, Math.round(baseDelay * efficiencyMultiplier));
    }

    private static boolean isGrass(class_2680 state) {
        return state.method_27852(class_2246.field_10479) || state.method_27852(class_2246.field_10214);
    }

    private static boolean isBreakableByScythe(class_2680 state) {
        class_2248 block = state.method_26204();
        // This check comes first because class_2397 also appears in the list below and would
        // otherwise pass.
        if (!ScytheConfig.leafHarvesting && block instanceof class_2397) {
            return false;
        }

        return isGrass(state)
                || state.method_27852(class_2246.field_10359)
                || block instanceof class_2261
                || block instanceof class_2320
                || block instanceof class_4864
                || block instanceof class_2302
                || block instanceof class_2397
                || block instanceof class_2541
                || block instanceof class_2553
                || block instanceof class_2420
                || block instanceof class_2362
                || state.method_27852(class_2246.field_9974)
                || state.method_27852(class_2246.field_10302)
                || state.method_27852(class_2246.field_16999)
                || state.method_27852(class_2246.field_10424)
                || state.method_27852(class_2246.field_10029)
                || state.method_27852(class_2246.field_10211)
                || state.method_27852(class_2246.field_10108)
                || state.method_27852(class_2246.field_10168)
                || state.method_27852(class_2246.field_9984)
                || state.method_27852(class_2246.field_10150)
                || state.method_27852(class_2246.field_10331)
                || state.method_27852(class_2246.field_42749)
                || state.method_27852(class_2246.field_43228);
    }

    private static boolean isCropLike(class_2680 state) {
        class_2248 block = state.method_26204();
        return block instanceof class_2302
                || state.method_27852(class_2246.field_9974)
                || state.method_27852(class_2246.field_10302)
                || state.method_27852(class_2246.field_16999)
                || state.method_27852(class_2246.field_10424)
                || state.method_27852(class_2246.field_10029)
                || state.method_27852(class_2246.field_10211)
                || state.method_27852(class_2246.field_10108)
                || state.method_27852(class_2246.field_10168)
                || state.method_27852(class_2246.field_9984)
                || state.method_27852(class_2246.field_10150)
                || state.method_27852(class_2246.field_10331)
                || state.method_27852(class_2246.field_42749)
                || state.method_27852(class_2246.field_43228);
    }

    private static void tryDropFibers(class_3218 world, class_2338 pos) {
        // Only called for isGrass blocks broken by a scheduled break, so the block the player
        // broke first gets no fibers here; a draw below 0.80 drops one.
        if (world.method_8409().method_43057() < FIBERS_DROP_CHANCE) {
            class_2248.method_9577(world, pos, new class_1799(ModItems.FIBERS));
        }
    }

    private static void tryDropFortuneExtra(class_3218 world, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1657 player, class_1799 stack) {
        if (player.method_7337() || world.method_8409().method_43057() >= getFortuneExtraDropChance(stack)) {
            return;
        }

        // Computes a second set of drops for the same state, block entity and stack, and spawns a
        // copy of each non-empty drop at pos in addition to the normal drops.
        List<class_1799> drops = class_2248.method_9609(state, world, pos, blockEntity, player, stack);
        for (class_1799 drop : drops) {
            if (!drop.method_7960()) {
                class_2248.method_9577(world, pos, drop.method_7972());
            }
        }
    }

    private static float getFortuneExtraDropChance(class_1799 stack) {
        // Levels above 3 get the level-3 chance of 0.60, and any level below 1 gets 0.
        return switch (Math.min(ModEnchantments.getFortuneLevel(stack), 3)) {
            case 1 -> 0.20f;
            case 2 -> 0.40f;
            case 3 -> 0.60f;
            default -> 0.0f;
        };
    }

    /**
     * One queued break: the world and position to break, the player whose stack is checked and
     * worn, and the currentTick value at or after which it runs.
     */
    private record ScheduledBreak(class_3218 world, class_2338 pos, class_1657 player, long tick) {
    }
}
