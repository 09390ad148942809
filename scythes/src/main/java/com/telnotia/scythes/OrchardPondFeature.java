/*
 * Carves a winding channel three blocks wide and five deep into the ground, then adds occasional
 * bank blocks and, sometimes, ore on the floor. method_13151 walks a random path out from a
 * surface point and collects water and bank columns, testing each with canCarveWaterColumn,
 * isSolidBank and the end caps. Any failed test returns false before a block is written. Only once
 * all tests pass does it set blocks: an open cell above, water or air in the channel by the lowest
 * path level, a random floor, random bank blocks, then placeRareIronOre on the floor list.
 */
package com.telnotia.scythes;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class OrchardPondFeature extends class_3031<class_3111> {
    /**
     * Water covers lateral offsets -1 to 1, three columns wide; the bank adds one column at ±2 on
     * each side.
     */
    private static final int WATER_HALF_WIDTH = 1;
    private static final int BANK_HALF_WIDTH = WATER_HALF_WIDTH + 1;
    /**
     * Five levels are carved below the surface, and the floor sits at the sixth.
     */
    private static final int DEPTH = 5;

    public OrchardPondFeature(Codec<class_3111> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 center = findSurface(world, context.method_33655());
        if (center == null) return false;

        boolean alongX = random.method_43056();
        // length runs from 11 to 16, and start and end are ±length/2, so the loop takes an odd 11
        // to 17 steps; length 12 gives -6..6, which is 13 steps.
        int length = 11 + random.method_43048(6);
        int start = -(length / 2);
        int end = length / 2;
        int curve = 0;

        List<RiverColumn> riverColumns = new ArrayList<>();
        List<BankColumn> bankColumns = new ArrayList<>();
        List<PathPoint> pathPoints = new ArrayList<>();

        for (int step = start; step <= end; step++) {
            // At each step there is a 35% chance the sideways offset moves by -1, 0 or +1, clamped
            // to -3..3, which bends the path.
            if (random.method_43057() < 0.35f) {
                curve = class_3532.method_15340(curve + random.method_43048(3) - 1, -3, 3);
            }
            class_2338 pathPos = center.method_10069(alongX ? step : curve, 0, alongX ? curve : step);
            class_2338 surface = findSurface(world, pathPos);
            // Each step's surface must exist and lie within 2 blocks of the start height, so the
            // height along the path varies by at most 2.
            if (surface == null || Math.abs(surface.method_10264() - center.method_10264()) > 2) return false;
            pathPoints.add(new PathPoint(surface, curve));

            // Offsets -1..1 across this step become water columns and ±2 become bank columns, all
            // taken at this step's surface height.
            for (int lateral = -BANK_HALF_WIDTH; lateral <= BANK_HALF_WIDTH; lateral++) {
                class_2338 columnPos = lateralPos(surface, alongX, lateral);
                if (Math.abs(lateral) <= WATER_HALF_WIDTH) {
                    if (!canCarveWaterColumn(world, columnPos, surface.method_10264())) return false;
                    riverColumns.add(new RiverColumn(columnPos, surface.method_10264()));
                } else {
                    if (!isSolidBank(world, columnPos, surface.method_10264())) return false;
                    bankColumns.add(new BankColumn(columnPos, surface.method_10264()));
                }
            }
        }

        // The cells just past both ends must be solid too, so the water is closed off lengthwise.
        if (!hasSolidEndCaps(world, pathPoints, alongX)) return false;

        // Path points may differ by a step or two, so the water stops at the lowest step's level and
        // a higher step is cut open above it; no water sits beside the open air over a lower step.
        int waterLevel = pathPoints.stream().mapToInt(point -> point.pos().method_10264()).min().getAsInt();
        List<class_2338> floorPositions = new ArrayList<>();
        for (RiverColumn column : riverColumns) {
            class_2338 top = column.pos().method_10084();
            // Clears the cell above the surface, which canCarveWaterColumn already required to be
            // air or in tag field_44471.
            if (!world.method_8320(top).method_26215()) world.method_8652(top, class_2246.field_10124.method_9564(), 2);
            // Depths 0 to 4 become water, or air above the water level, and depth 5 becomes the
            // floor. This matches the six levels canCarveWaterColumn checked.
            for (int depth = 0; depth < DEPTH; depth++) {
                class_2338 pos = column.pos().method_10087(depth);
                // Example: a surface at 64 with waterLevel 62 leaves 64 and 63 as field_10124,
                // fills 62, 61 and 60 with field_10382, and puts the floor at 59.
                world.method_8652(pos, (pos.method_10264() > waterLevel ? class_2246.field_10124 : class_2246.field_10382).method_9564(), 2);
            }
            class_2338 floor = column.pos().method_10087(DEPTH);
            floorPositions.add(floor);
            world.method_8652(floor, getRiverFloor(random), 2);
        }

        for (BankColumn column : bankColumns) {
            // About 22% of bank columns have their surface-level block replaced, and the rest stay
            // as found.
            if (random.method_43057() < 0.22f) {
                world.method_8652(column.pos(), getBankMaterial(random), 2);
            }
        }

        placeRareIronOre(world, random, floorPositions);
        return true;
    }

    private static boolean hasSolidEndCaps(class_5281 world, List<PathPoint> pathPoints, boolean alongX) {
        // Not reached from method_13151, whose loop adds at least 11 points before it gets here.
        if (pathPoints.isEmpty()) return false;
        PathPoint first = pathPoints.get(0);
        PathPoint last = pathPoints.get(pathPoints.size() - 1);
        // The direction pair follows the path's axis and picks the cell one step before the first
        // point and one step after the last.
        class_2350 backward = alongX ? class_2350.field_11039 : class_2350.field_11043;
        class_2350 forward = alongX ? class_2350.field_11034 : class_2350.field_11035;
        return hasSolidCap(world, first.pos().method_10093(backward), alongX, first.pos().method_10264())
            && hasSolidCap(world, last.pos().method_10093(forward), alongX, last.pos().method_10264());
    }

    private static boolean hasSolidCap(class_5281 world, class_2338 center, boolean alongX, int waterY) {
        // Checks only the three water offsets, not the bank width, each at the end point's own
        // surface height.
        for (int lateral = -WATER_HALF_WIDTH; lateral <= WATER_HALF_WIDTH; lateral++) {
            if (!isSolidBank(world, lateralPos(center, alongX, lateral), waterY)) return false;
        }
        return true;
    }

    private static class_2338 lateralPos(class_2338 pos, boolean alongX, int lateral) {
        return alongX ? pos.method_10069(0, 0, lateral) : pos.method_10069(lateral, 0, 0);
    }

    private static boolean canCarveWaterColumn(class_5281 world, class_2338 pos, int waterY) {
        // The cell above waterY must be open. Then all six levels, from waterY down to waterY - 5,
        // must be non-air with no fluid, which covers the five carved levels plus the floor.
        class_2338 columnTop = new class_2338(pos.method_10263(), waterY + 1, pos.method_10260());
        class_2680 above = world.method_8320(columnTop);
        if (!above.method_26215() && !above.method_26164(class_3481.field_44471)) return false;
        for (int depth = 0; depth <= DEPTH; depth++) {
            class_2338 checkPos = new class_2338(pos.method_10263(), waterY - depth, pos.method_10260());
            class_2680 state = world.method_8320(checkPos);
            if (state.method_26215() || !state.method_26227().method_15769()) return false;
        }
        return true;
    }

    private static boolean isSolidBank(class_5281 world, class_2338 pos, int waterY) {
        // Checks five levels, from waterY down to waterY - 4; each must be non-air, hold no fluid
        // and pass method_26212.
        for (int depth = 0; depth < DEPTH; depth++) {
            class_2338 checkPos = new class_2338(pos.method_10263(), waterY - depth, pos.method_10260());
            class_2680 state = world.method_8320(checkPos);
            if (state.method_26215() || !state.method_26227().method_15769() || !state.method_26212(world, checkPos)) return false;
        }
        return true;
    }

    private static class_2680 getRiverFloor(class_5819 random) {
        float roll = random.method_43057();
        // Floor odds: 12% field_10255, 10% field_10102, 78% field_10460.
        if (roll < 0.12f) return class_2246.field_10255.method_9564();
        if (roll < 0.22f) return class_2246.field_10102.method_9564();
        return class_2246.field_10460.method_9564();
    }

    private static class_2680 getBankMaterial(class_5819 random) {
        float roll = random.method_43057();
        // Bank odds: 45% field_10255, 40% field_10102, 15% field_10460.
        if (roll < 0.45f) return class_2246.field_10255.method_9564();
        if (roll < 0.85f) return class_2246.field_10102.method_9564();
        return class_2246.field_10460.method_9564();
    }

    private static void placeRareIronOre(class_5281 world, class_5819 random, List<class_2338> floorPositions) {
        // Runs with an 18% chance and picks 1 or 2 floor positions with replacement, so the same
        // position can be chosen twice.
        if (floorPositions.isEmpty() || random.method_43057() >= 0.18f) return;
        int oreCount = 1 + random.method_43048(2);
        for (int i = 0; i < oreCount; i++) {
            class_2338 pos = floorPositions.get(random.method_43048(floorPositions.size()));
            // Only a field_10460 floor is replaced, so a pick that lands on another floor type
            // places nothing.
            if (world.method_8320(pos).method_27852(class_2246.field_10460)) {
                world.method_8652(pos, class_2246.field_10212.method_9564(), 2);
            }
        }
    }

    private static class_2338 findSurface(class_5281 world, class_2338 pos) {
        // Scans 32 positions of the column, starting 8 above the given y. It returns a copy of the
        // first ground block that has air or tag field_44471 above it, or null if none does.
        class_2338.class_2339 mutable = new class_2338.class_2339(pos.method_10263(), pos.method_10264() + 8, pos.method_10260());
        for (int i = 0; i < 32; i++) {
            class_2680 state = world.method_8320(mutable);
            class_2680 above = world.method_8320(mutable.method_10084());
            if (isGround(state) && (above.method_26215() || above.method_26164(class_3481.field_44471))) {
                return mutable.method_10062();
            }
            mutable.method_10098(class_2350.field_11033);
        }
        return null;
    }

    private static boolean isGround(class_2680 state) {
        return state.method_26164(class_3481.field_29822)
            || state.method_27852(class_2246.field_10219)
            || state.method_27852(class_2246.field_10520);
    }

    /**
     * waterY holds the surface height of the step the column came from.
     */
    private record RiverColumn(class_2338 pos, int waterY) {
    }

    private record BankColumn(class_2338 pos, int waterY) {
    }

    private record PathPoint(class_2338 pos, int curve) {
    }
}
