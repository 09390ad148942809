/*
 * Supplies tree definitions for the mod's saplings. createOrangeTree and createPeachTree each
 * return a new class_2975 of field_24134, built from the same class_4644 shape, and they differ
 * only in the log and leaves blocks they name. The four class_2647 constants each override
 * method_11430 to return a class_5321 key in class_7924.field_41239, with a fixed
 * scythe-namespaced path. Nothing in this code links those keys to the two factory methods; only
 * the path strings identify the definitions they name.
 */
package com.telnotia.scythes;

public class ModSaplingGenerators {

        /**
         * Trunk comes from class_5140(3, 4, 0) and the foliage from class_4646 with
         * method_34998(2), method_34998(0) and 2, plus class_5204(1, 0, 1). method_27374 and a
         * method_34346 provider of class_2246.field_10566 are applied before method_23445 builds
         * the config. Each call builds a new object.
         */
        public static net.minecraft.class_2975<net.minecraft.class_4643, ?> createOrangeTree() {
                return new net.minecraft.class_2975<>(net.minecraft.class_3031.field_24134,
                        new net.minecraft.class_4643.class_4644(
                                net.minecraft.class_4651.method_38432(ModBlocks.ORANGE_LOG),
                                new net.minecraft.class_5140(3, 4, 0),
                                net.minecraft.class_4651.method_38432(ModBlocks.ORANGE_LEAVES),
                                new net.minecraft.class_4646(
                                        net.minecraft.class_6016.method_34998(2),
                                        net.minecraft.class_6016.method_34998(0),
                                        2
                                ),
                                new net.minecraft.class_5204(1, 0, 1)
                        ).method_27374()
                        .method_34346(net.minecraft.class_4651.method_38432(net.minecraft.class_2246.field_10566))
                        .method_23445()
                );
        }

        /**
         * Identical to createOrangeTree apart from PEACH_LOG and PEACH_LEAVES, so any change to
         * the tree's shape must be copied to both methods.
         */
        public static net.minecraft.class_2975<net.minecraft.class_4643, ?> createPeachTree() {
                return new net.minecraft.class_2975<>(net.minecraft.class_3031.field_24134,
                        new net.minecraft.class_4643.class_4644(
                                net.minecraft.class_4651.method_38432(ModBlocks.PEACH_LOG),
                                new net.minecraft.class_5140(3, 4, 0),
                                net.minecraft.class_4651.method_38432(ModBlocks.PEACH_LEAVES),
                                new net.minecraft.class_4646(
                                        net.minecraft.class_6016.method_34998(2),
                                        net.minecraft.class_6016.method_34998(0),
                                        2
                                ),
                                new net.minecraft.class_5204(1, 0, 1)
                        ).method_27374()
                        .method_34346(net.minecraft.class_4651.method_38432(net.minecraft.class_2246.field_10566))
                        .method_23445()
                );
        }

        /**
         * Ignores both random and bees and builds a new key on every call, so every sapling of
         * this kind asks for "orange_tree_configured". It never returns null despite the
         * annotation.
         */
        public static final net.minecraft.class_2647 ORANGE = new net.minecraft.class_2647() {
                @org.jetbrains.annotations.Nullable
                protected net.minecraft.class_5321<net.minecraft.class_2975<?, ?>> method_11430(net.minecraft.class_5819 random, boolean bees) {
                        return net.minecraft.class_5321.method_29179(
                                net.minecraft.class_7924.field_41239,
                                new net.minecraft.class_2960(Scythe.MOD_ID, "orange_tree_configured")
                        );
                }
        };

        public static final net.minecraft.class_2647 PEACH = new net.minecraft.class_2647() {
                @org.jetbrains.annotations.Nullable
                protected net.minecraft.class_5321<net.minecraft.class_2975<?, ?>> method_11430(net.minecraft.class_5819 random, boolean bees) {
                        return net.minecraft.class_5321.method_29179(
                                net.minecraft.class_7924.field_41239,
                                new net.minecraft.class_2960(Scythe.MOD_ID, "peach_tree_configured")
                        );
                }
        };

        /**
         * AMAZON and PALM name keys that have no matching factory method in this class.
         */
        public static final net.minecraft.class_2647 AMAZON = new net.minecraft.class_2647() {
                @org.jetbrains.annotations.Nullable
                protected net.minecraft.class_5321<net.minecraft.class_2975<?, ?>> method_11430(net.minecraft.class_5819 random, boolean bees) {
                        return net.minecraft.class_5321.method_29179(
                                net.minecraft.class_7924.field_41239,
                                new net.minecraft.class_2960(Scythe.MOD_ID, "amazon_tree_configured")
                        );
                }
        };

        public static final net.minecraft.class_2647 PALM = new net.minecraft.class_2647() {
                @org.jetbrains.annotations.Nullable
                protected net.minecraft.class_5321<net.minecraft.class_2975<?, ?>> method_11430(net.minecraft.class_5819 random, boolean bees) {
                        return net.minecraft.class_5321.method_29179(
                                net.minecraft.class_7924.field_41239,
                                new net.minecraft.class_2960(Scythe.MOD_ID, "palm_tree_configured")
                        );
                }
        };
}
