/*
 * Gives foods in the QUALITY_FOODS tag a quality tier that is rolled once and stored as an int in
 * the stack's NBT, then derives hunger, saturation and a tooltip line from it. assignIfAbsent is
 * the only writer. getQuality, getHunger and getSaturationPoints read the stored tier and treat an
 * eligible stack that was never rolled as RIPE. BAD stacks also store their own hunger and
 * saturation at roll time, so the reduced stats shown in the tooltip match what eating gives.
 */
package com.telnotia.scythes;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Item-specific quality tiers carried on stack NBT. Only items in the {@code scythe:quality_foods}
 * tag roll a tier; other foods have no quality and eat as vanilla.
 */
public final class ItemQuality {
    public static final int PERFECT_HUNGER_BONUS = 8;
    public static final float PERFECT_SATURATION_BONUS = 15.0f;

    public static final class_6862<class_1792> QUALITY_FOODS =
            class_6862.method_40092(class_7924.field_41197, new class_2960("scythe", "quality_foods"));

    private static final String QUALITY_KEY = "ScytheQuality";
    private static final String BAD_HUNGER_KEY = "ScytheQualityHunger";
    private static final String BAD_SATURATION_KEY = "ScytheQualitySaturation";

    /**
     * The ids, not the constant names, are what is saved in NBT, so existing ids must stay stable.
     */
    public enum Quality {
        BAD(0, "quality.scythe.bad", class_124.field_1061),
        RIPE(1, "quality.scythe.ripe", class_124.field_1060),
        PERFECT(2, "quality.scythe.perfect", class_124.field_1076);

        private final int id;
        private final String translationKey;
        private final class_124 color;

        Quality(int id, String translationKey, class_124 color) {
            this.id = id;
            this.translationKey = translationKey;
            this.color = color;
        }

        public class_2561 getDisplayName() {
            return class_2561.method_43471(translationKey).method_27692(color);
        }

        /**
         * Any stored id that matches no tier falls back to RIPE rather than failing.
         */
        private static Quality byId(int id) {
            for (Quality quality : values()) {
                if (quality.id == id) {
                    return quality;
                }
            }
            return RIPE;
        }
    }

    private ItemQuality() {
    }

    public static boolean isEligible(class_1799 stack) {
        // The food-component check matters beyond eligibility: appendTooltip reads that component
        // without a null check.
        return !stack.method_7960() && stack.method_7909().method_19264() != null && stack.method_31573(QUALITY_FOODS);
    }

    /**
     * Rolls a quality once for an eligible stack. Existing values are left untouched.
     * 20% bad, 65% ripe, 15% perfect.
     */
    public static void assignIfAbsent(class_1799 stack, class_5819 random) {
        if (!isEligible(stack)) {
            return;
        }

        // Later writes go into this compound; a stack that already holds an int under QUALITY_KEY
        // keeps its tier and any bad stats.
        class_2487 nbt = stack.method_7948();
        // 3 is the NBT int type
        if (nbt.method_10573(QUALITY_KEY, 3)) {
            return;
        }

        // Example: a roll of 19 gives BAD, 20 through 84 give RIPE, and 85 or higher gives
        // PERFECT.
        int roll = random.method_43048(100);
        Quality quality = roll < 20 ? Quality.BAD : roll < 85 ? Quality.RIPE : Quality.PERFECT;
        nbt.method_10569(QUALITY_KEY, quality.id);

        // Only BAD stores fixed stats, hunger 1 or 2 and saturation 0.5 or 1.0, so one stack
        // always eats and displays the same values.
        if (quality == Quality.BAD) {
            nbt.method_10569(BAD_HUNGER_KEY, 1 + random.method_43048(2));
            nbt.method_10548(BAD_SATURATION_KEY, random.method_43056() ? 0.5f : 1.0f);
        }
    }

    /**
     * The effective quality, defaulting to ripe for eligible items that have not rolled one yet.
     * Returns null for items that are not eligible.
     */
    public static Quality getQuality(class_1799 stack) {
        if (!isEligible(stack)) {
            return null;
        }

        // method_7969 is checked for null because an unrolled stack may have no compound; both
        // that and a missing key read as RIPE.
        class_2487 nbt = stack.method_7969();
        if (nbt != null && nbt.method_10573(QUALITY_KEY, 3)) {
            return Quality.byId(nbt.method_10550(QUALITY_KEY));
        }
        return Quality.RIPE;
    }

    public static int getHunger(class_1799 stack, class_4174 food) {
        Quality quality = getQuality(stack);
        // A BAD stack ignores the food's own hunger and uses the stored value, or 1 if none was
        // stored.
        if (quality == Quality.BAD) {
            class_2487 nbt = stack.method_7969();
            return nbt != null && nbt.method_10573(BAD_HUNGER_KEY, 3)
                    ? nbt.method_10550(BAD_HUNGER_KEY) : 1;
        }
        if (quality == Quality.PERFECT) {
            // For example, a food giving 4 hunger gives 12 when PERFECT.
            return food.method_19230() + PERFECT_HUNGER_BONUS;
        }
        return food.method_19230();
    }

    /**
     * Mirrors vanilla, which awards {@code hunger * saturationModifier * 2} saturation points.
     * The food component stores the modifier, not total saturation points.
     */
    public static float getSaturationPoints(class_1799 stack, class_4174 food) {
        Quality quality = getQuality(stack);
        // BAD returns its stored value as saturation points directly, without the
        // hunger-times-modifier scaling below, and 0.5 if nothing was stored.
        if (quality == Quality.BAD) {
            class_2487 nbt = stack.method_7969();
            // 5 is the NBT float type
            return nbt != null && nbt.method_10573(BAD_SATURATION_KEY, 5)
                    ? nbt.method_10583(BAD_SATURATION_KEY) : 0.5f;
        }

        // Example: hunger 4 with a modifier of 0.3 gives 4 × 0.3 × 2 = 2.4 points, or 17.4 when
        // PERFECT.
        float normalSaturation = food.method_19230() * food.method_19231() * 2.0f;
        return quality == Quality.PERFECT ? normalSaturation + PERFECT_SATURATION_BONUS : normalSaturation;
    }

    public static void appendTooltip(class_1799 stack, List<class_2561> tooltip) {
        Quality quality = getQuality(stack);
        if (quality == null) {
            return;
        }

        class_2561 stats;
        if (quality == Quality.BAD) {
            // This is not null here, because getQuality only returns a tier for eligible stacks,
            // which must have a food component.
            class_4174 food = stack.method_7909().method_19264();
            int hunger = getHunger(stack, food);
            float saturation = getSaturationPoints(stack, food);
            // Locale.ROOT keeps a dot as the decimal separator, so a value of 0.5 shows as 0.5 in
            // every locale.
            stats = class_2561.method_43469("tooltip.scythe.quality.bad_stats", hunger,
                    String.format(Locale.ROOT, "%.1f", saturation)).method_27692(class_124.field_1079);
        } else if (quality == Quality.RIPE) {
            stats = class_2561.method_43471("tooltip.scythe.quality.ripe_stats").method_27692(class_124.field_1060);
        } else {
            stats = class_2561.method_43471("tooltip.scythe.quality.perfect_stats").method_27692(class_124.field_1076);
        }

        // Index 1 places the line just after the first existing entry; for an empty list, Math.min
        // gives 0, which avoids an out-of-range insert.
        tooltip.add(Math.min(1, tooltip.size()), stats);
    }
}
