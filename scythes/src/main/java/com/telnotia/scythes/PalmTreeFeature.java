/*
 * Generates a palm tree when ScytheConfig.tropicalPalmTrees is on. method_13151 picks a height,
 * checks the ground under the origin and the space above it, then writes a column of PALM_LOG. It
 * crowns the column with PALM_LEAVES in four straight arms and four diagonals, and may place
 * coconuts under the arms. canReplace is the shared rule: hasSpace uses it before any block is
 * written, and placeLeaf uses it again for each leaf.
 */
package com.telnotia.scythes;

public class PalmTreeFeature extends net.minecraft.class_3031<net.minecraft.class_3111> {
    public PalmTreeFeature(com.mojang.serialization.Codec<net.minecraft.class_3111> codec) {
        super(codec);
    }

    /**
     * Returns false without touching the world when the config flag is off or either precheck
     * fails; otherwise it returns true after placing.
     */
    public boolean method_13151(net.minecraft.class_5821<net.minecraft.class_3111> context) {
        if (!com.telnotia.scythes.ScytheConfig.tropicalPalmTrees) {
            return false;
        }

        net.minecraft.class_5281 world = context.method_33652();
        net.minecraft.class_2338 origin = context.method_33655();
        net.minecraft.class_5819 random = context.method_33654();
        int height = 5 + random.method_43048(4);

        // Both checks run before any write, so a rejected spot leaves the world unchanged. The
        // ground tested is the block below the origin.
        if (!isSuitableGround(world.method_8320(origin.method_10074())) || !hasSpace(world, origin, height)) {
            return false;
        }

        // Logs fill offsets 0 to height-1 with flag 2, and hasSpace already cleared that column,
        // so the crown sits directly above the top log.
        for (int y = 0; y < height; y++) {
            world.method_8652(origin.method_10086(y), com.telnotia.scythes.ModBlocks.PALM_LOG.method_9564(), 2);
        }

        net.minecraft.class_2338 crown = origin.method_10086(height);
        placeLeaf(world, crown, 1);
        placeLeaf(world, crown.method_10084(), 2);

        // Along each direction, the leaves at steps 1 and 2 stay level; step 3 drops one block and
        // gets distance 3+1 = 4. Each arm's values are therefore 1, 2, 4.
        for (net.minecraft.class_2350 direction : net.minecraft.class_2350.class_2353.field_11062) {
            for (int distance = 1; distance <= 3; distance++) {
                int drop = distance == 3 ? 1 : 0;
                placeLeaf(world, crown.method_10079(direction, distance).method_10087(drop), Math.min(6, distance + drop));
            }

            // The spot one below the first arm leaf gets a coconut only when tropicalCoconuts is
            // set, a random float is under 0.55f, and the block there passes method_26215.
            net.minecraft.class_2338 coconutPos = crown.method_10093(direction).method_10074();
            if (com.telnotia.scythes.ScytheConfig.tropicalCoconuts
                    && random.method_43057() < 0.55f
                    && world.method_8320(coconutPos).method_26215()) {
                world.method_8652(coconutPos, com.telnotia.scythes.ModBlocks.COCONUT.method_9564(), 2);
            }
        }

        // Each diagonal gets a level leaf at distance 2 next to the crown, and one two blocks out
        // and one lower at distance 5.
        int[][] diagonals = {{1, 1}, {1, -1}, {-1, 1}, {-1, -1}};
        for (int[] diagonal : diagonals) {
            placeLeaf(world, crown.method_10069(diagonal[0], 0, diagonal[1]), 2);
            placeLeaf(world, crown.method_10069(diagonal[0] * 2, -1, diagonal[1] * 2), 5);
        }

        return true;
    }

    /**
     * Checks y from 0 to height+1. Below height-1 only the trunk column is tested; the top three
     * layers test a 7x7 square. For height 6 that is y 0 to 4 singly and y 5 to 7 as squares: 5 +
     * 3×49 = 152 checks.
     */
    private static boolean hasSpace(net.minecraft.class_5281 world, net.minecraft.class_2338 origin, int height) {
        for (int y = 0; y <= height + 1; y++) {
            int radius = y >= height - 1 ? 3 : 0;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    if (!canReplace(world.method_8320(origin.method_10069(x, y, z)))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Leaves never overwrite a block canReplace rejects; they are just skipped. field_11200 is set
     * false on each leaf.
     */
    private static void placeLeaf(net.minecraft.class_5281 world, net.minecraft.class_2338 pos, int distance) {
        if (!canReplace(world.method_8320(pos))) {
            return;
        }

        // Clamps distance into 1 to 6, so 0 becomes 1 and 9 becomes 6.
        net.minecraft.class_2680 leaves = com.telnotia.scythes.ModBlocks.PALM_LEAVES.method_9564()
                .method_11657(net.minecraft.class_2397.field_11199, Math.max(1, Math.min(6, distance)))
                .method_11657(net.minecraft.class_2397.field_11200, false);
        world.method_8652(pos, leaves, 2);
    }

    /**
     * Accepts one tag, field_29822, or any of three specific blocks.
     */
    private static boolean isSuitableGround(net.minecraft.class_2680 state) {
        return state.method_26164(net.minecraft.class_3481.field_29822)
                || state.method_27852(net.minecraft.class_2246.field_10102)
                || state.method_27852(net.minecraft.class_2246.field_10534)
                || state.method_27852(net.minecraft.class_2246.field_37576);
    }

    /**
     * Passes a state that satisfies method_26215, carries tag field_15503, or is one of five
     * listed blocks. Changing this changes both the precheck and leaf placement.
     */
    private static boolean canReplace(net.minecraft.class_2680 state) {
        return state.method_26215()
                || state.method_26164(net.minecraft.class_3481.field_15503)
                || state.method_27852(net.minecraft.class_2246.field_10597)
                || state.method_27852(net.minecraft.class_2246.field_10479)
                || state.method_27852(net.minecraft.class_2246.field_10112)
                || state.method_27852(net.minecraft.class_2246.field_10214)
                || state.method_27852(net.minecraft.class_2246.field_10313);
    }
}
