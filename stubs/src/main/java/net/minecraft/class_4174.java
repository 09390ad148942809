// Stand-in for Minecraft's FoodComponent (class_4174) and its Builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4174 {
    private final int hunger;
    private final float saturationModifier;
    private final boolean alwaysEdible;
    private final List<class_1293> statusEffects;

    private class_4174(int hunger, float saturationModifier, boolean alwaysEdible, List<class_1293> statusEffects) {
        this.hunger = hunger;
        this.saturationModifier = saturationModifier;
        this.alwaysEdible = alwaysEdible;
        this.statusEffects = List.copyOf(statusEffects);
    }

    public int method_19230() {
        return hunger;
    }

    public float method_19231() {
        return saturationModifier;
    }

    public boolean isAlwaysEdible() {
        return alwaysEdible;
    }

    public List<class_1293> getStatusEffects() {
        return statusEffects;
    }

    public static class class_4175 {
        private int hunger;
        private float saturationModifier;
        private boolean alwaysEdible;
        private final List<class_1293> statusEffects = new ArrayList<>();

        public class_4175 method_19238(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4175 method_19240() {
            this.alwaysEdible = true;
            return this;
        }

        /**
         * The chance is dropped in this stub, unlike Minecraft's builder, which stores each effect
         * paired with its chance.
         */
        public class_4175 method_19239(class_1293 effect, float chance) {
            this.statusEffects.add(effect);
            return this;
        }

        public class_4174 method_19242() {
            return new class_4174(hunger, saturationModifier, alwaysEdible, statusEffects);
        }
    }
}
