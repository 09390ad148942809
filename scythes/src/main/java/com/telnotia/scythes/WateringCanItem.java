/*
 * Lets a watering can grow the plant it is used on by up to two stages, at most once per block per
 * in-game day. The use handler finds the target block, runs the quick isGrowable check, asks
 * WateredPlantsState about today, then calls growTwoStages, which uses findAgeProperty to locate
 * an integer growth property. Only a successful growth leads to recording the watering, setting
 * the animation deadline on the can, playing effects, crediting the advancement and taking
 * durability.
 */
package com.telnotia.scythes;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class WateringCanItem extends class_1792 {
    /**
     * Key on the can's NBT holding the world time at which the pouring animation ends;
     * ScytheClient's model predicate reads it back.
     */
    public static final String ANIMATION_UNTIL_KEY = "ScytheWateringAnimationUntil";

    public WateringCanItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);

        // The upper half of a banana tree redirects to its lower half
        if (state.method_27852(ModBlocks.BANANA_TREE) && state.method_11654(class_2320.field_10929) == class_2756.field_12609) {
            // Both the growth and the daily record then use the lower position, so either half of
            // one tree counts as the same plant.
            pos = pos.method_10074();
            state = world.method_8320(pos);
        }

        if (!isGrowable(state)) {
            return class_1269.field_5811;
        }

        // The client stops here after the growable check; the daily record, the growth and the
        // durability change only on the server.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        class_3218 serverWorld = (class_3218) world;
        // Day index from world time: 50,000 ticks gives floorDiv(50000, 24000) = 2, so the limit
        // resets every 24,000 ticks.
        long day = Math.floorDiv(world.method_8532(), 24000L);
        WateredPlantsState wateredPlants = WateredPlantsState.get(serverWorld);

        // Records are keyed by the packed block position and the day, so a repeat on the same day
        // only shows an action-bar message.
        if (wateredPlants.wasWateredToday(pos.method_10063(), day)) {
            class_1657 player = context.method_8036();
            if (player != null) {
                player.method_7353(class_2561.method_43471("message.scythe.already_watered"), true);
            }
            return class_1269.field_5814;
        }

        if (!growTwoStages(serverWorld, pos, state)) {
            return class_1269.field_5811;
        }

        // Recording only after growTwoStages succeeds means a refused growth does not use up that
        // block's watering for the day.
        wateredPlants.markWatered(pos.method_10063(), day);

        // At world time 1000 this stores 1009, so the client shows the watering model until the
        // clock reaches 1009.
        context.method_8041().method_7948().method_10544(ANIMATION_UNTIL_KEY, world.method_8510() + 9L);
        serverWorld.method_14199(class_2398.field_11202, pos.method_10263() + 0.5, pos.method_10264() + 0.8, pos.method_10260() + 0.5, 8, 0.25, 0.15, 0.25, 0.05);
        serverWorld.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 0.65f, 1.35f);
        class_1657 player = context.method_8036();
        if (player instanceof class_3222 serverPlayer) {
            ModAdvancements.recordWateredPlant(serverPlayer);
        }

        // Players whose abilities mark them as creative, and cans with Unbreakable, lose no
        // durability; every other watering costs 1.
        if (player != null && !player.method_31549().field_7477 && !ModEnchantments.hasUnbreakable(context.method_8041())) {
            context.method_8041().method_7956(1, player, owner -> owner.method_20236(context.method_20287()));
        }

        return class_1269.field_21466;
    }

    private static boolean isGrowable(class_2680 state) {
        class_2758 age = findAgeProperty(state);
        if (age != null) {
            int current = state.method_11654(age);
            // The maximum comes from the property's allowed values; if that set were empty,
            // orElse(current) makes the block count as fully grown.
            int maximum = age.method_11898().stream().max(Integer::compareTo).orElse(current);
            return current < maximum;
        }

        // Blocks without such a property pass on type alone; growTwoStages may still refuse them
        // if they cannot grow now.
        return state.method_26204() instanceof class_2256;
    }

    private static boolean growTwoStages(class_3218 world, class_2338 pos, class_2680 state) {
        if (state.method_27852(ModBlocks.BANANA_TREE)) {
            int stage = state.method_11654(BananaPlantBlock.STAGE);
            if (stage >= 1) {
                return false;
            }
            BananaPlantBlock.setStage(world, pos, 1);
            return true;
        }

        class_2758 age = findAgeProperty(state);
        if (age != null) {
            int current = state.method_11654(age);
            int maximum = age.method_11898().stream().max(Integer::compareTo).orElse(current);
            if (current >= maximum) {
                return false;
            }

            // Two stages, capped at the maximum: age 5 of 7 becomes 7, and age 6 also becomes 7.
            world.method_8652(pos, state.method_11657(age, Math.min(maximum, current + 2)), 3);
            return true;
        }

        if (state.method_26204() instanceof class_2256 fertilizable
                && fertilizable.method_9651(world, pos, state, false)
                && fertilizable.method_9650(world, world.field_9229, pos, state)) {
            fertilizable.method_9652(world, world.field_9229, pos, state);
            // The state is read again because the first growth can change the block; the second
            // step runs only if the new block still accepts growth.
            class_2680 second = world.method_8320(pos);
            if (second.method_26204() instanceof class_2256 secondFertilizable
                    && secondFertilizable.method_9651(world, pos, second, false)
                    && secondFertilizable.method_9650(world, world.field_9229, pos, second)) {
                secondFertilizable.method_9652(world, world.field_9229, pos, second);
            }
            // Bone meal particle effect
            world.method_20290(1505, pos, 0);
            return true;
        }

        return false;
    }

    private static class_2758 findAgeProperty(class_2680 state) {
        // Returns the first integer property named age or stage, in the order the state lists
        // them; null sends callers to the fertilizable path.
        for (class_2769<?> property : state.method_28501()) {
            if (property instanceof class_2758 intProperty
                    && ("age".equals(intProperty.method_11899()) || "stage".equals(intProperty.method_11899()))) {
                return intProperty;
            }
        }

        return null;
    }
}
