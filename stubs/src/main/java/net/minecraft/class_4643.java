// Stand-in for Minecraft's TreeFeatureConfig (class_4643) and its Builder: the parts a tree is
// made of, kept readable.
package net.minecraft;

/**
 * Unlike the game's config, this stub has no root placer, decorators or forced dirt, and takes
 * only straight trunk, blob foliage and two-layer size types.
 */
public class class_4643 implements class_3037 {
    public final class_4651 trunkProvider;
    public final class_5140 trunkPlacer;
    public final class_4651 foliageProvider;
    public final class_4646 foliagePlacer;
    public final class_5204 minimumSize;
    public final class_4651 dirtProvider;
    public final boolean ignoreVines;

    private class_4643(class_4644 builder) {
        this.trunkProvider = builder.trunkProvider;
        this.trunkPlacer = builder.trunkPlacer;
        this.foliageProvider = builder.foliageProvider;
        this.foliagePlacer = builder.foliagePlacer;
        this.minimumSize = builder.minimumSize;
        this.dirtProvider = builder.dirtProvider;
        this.ignoreVines = builder.ignoreVines;
    }

    public static class class_4644 {
        private final class_4651 trunkProvider;
        private final class_5140 trunkPlacer;
        private final class_4651 foliageProvider;
        private final class_4646 foliagePlacer;
        private final class_5204 minimumSize;
        private class_4651 dirtProvider = class_4651.method_38432(class_2246.field_10566);
        private boolean ignoreVines;

        public class_4644(class_4651 trunkProvider, class_5140 trunkPlacer, class_4651 foliageProvider, class_4646 foliagePlacer, class_5204 minimumSize) {
            this.trunkProvider = trunkProvider;
            this.trunkPlacer = trunkPlacer;
            this.foliageProvider = foliageProvider;
            this.foliagePlacer = foliagePlacer;
            this.minimumSize = minimumSize;
        }

        public class_4644 method_34346(class_4651 dirtProvider) {
            this.dirtProvider = dirtProvider;
            return this;
        }

        public class_4644 method_27374() {
            this.ignoreVines = true;
            return this;
        }

        public class_4643 method_23445() {
            return new class_4643(this);
        }
    }
}
