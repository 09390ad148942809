// Stand-in for Minecraft's AbstractBlock (class_4970): the overridable block behaviour, with the
// plain default of each, and its Settings.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_265.FULL_CUBE;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    public static class class_2251 {
        public boolean collidable = true;
        public boolean solid = true;
        public boolean air;
        public boolean fluid;
        public boolean randomTicks;
        public boolean breakInstantly;

        public static class_2251 create() {
            return new class_2251();
        }

        protected void copyFrom(class_4970 block) {
            class_2251 other = block.settings;
            collidable = other.collidable;
            solid = other.solid;
            air = other.air;
            fluid = other.fluid;
            randomTicks = other.randomTicks;
            breakInstantly = other.breakInstantly;
        }

        public class_2251 noCollision() {
            collidable = false;
            solid = false;
            return this;
        }

        /**
         * Here air() also removes collision, unlike Minecraft, whose air() only marks the block as
         * air.
         */
        public class_2251 air() {
            air = true;
            return noCollision();
        }

        public class_2251 fluid() {
            fluid = true;
            return noCollision();
        }

        public class_2251 ticksRandomly() {
            randomTicks = true;
            return this;
        }

        /**
         * Only a flag here, unlike Minecraft, whose breakInstantly() sets hardness and resistance
         * to zero through strength.
         */
        public class_2251 breakInstantly() {
            breakInstantly = true;
            return this;
        }
    }
}
