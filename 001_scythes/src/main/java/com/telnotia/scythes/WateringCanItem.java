/*
 * Lets a player water a plant once per in-game day, growing it by up to two steps on the server.
 * The use-on-block method moves a click on a banana tree's upper half down to its base and drops
 * blocks that cannot grow. It then asks WateredPlantsState whether the position was already
 * watered today before growTwoStages does the work. On success it records the day, stores an
 * animation deadline in the stack's NBT for the client, spawns particles, plays a sound and
 * damages the can. isGrowable and growTwoStages both find the growth property through
 * findAgeProperty, so they agree on which property counts.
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
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class WateringCanItem extends class_1792 {
    /**
     * NBT key for a world-tick deadline; ScytheClient's model predicate reads it to show the
     * watering model until that tick passes.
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

        // Clicking the upper half of a banana tree waters its lower half
        if (state.method_27852(ModBlocks.BANANA_TREE) && state.method_11654(class_2320.field_10929) == class_2756.field_12609) {
            pos = pos.method_10074();
            state = world.method_8320(pos);
        }

        // Checked before the side test, so client and server turn away blocks that cannot grow the
        // same way.
        if (!isGrowable(state)) {
            return class_1269.field_5811;
        }

        // The client stops here; everything below changes world state and needs the server world
        // for the cast.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        class_3218 serverWorld = (class_3218) world;
        // floorDiv turns the time of day into a day number that also rounds down for negative
        // values; 50000 gives day 2, and -1 gives day -1.
        long currentDay = Math.floorDiv(world.method_8532(), 24000L);
        WateredPlantsState wateredPlants = WateredPlantsState.get(serverWorld);

        // The key is the packed block position, so both halves of a banana tree share one entry,
        // because the position was moved to the lower half above.
        if (wateredPlants.wasWateredToday(pos.method_10063(), currentDay)) {
            class_1657 player = context.method_8036();
            if (player != null) {
                player.method_7353(class_2561.method_43471("message.scythe.already_watered"), true);
            }
            return class_1269.field_5814;
        }

        // The day is recorded only after growth, so a failed attempt leaves the plant free to be
        // watered again today.
        if (!growTwoStages(serverWorld, pos, state)) {
            return class_1269.field_5811;
        }

        wateredPlants.markWatered(pos.method_10063(), currentDay);
        // The deadline is nine ticks past the current world time; the client predicate returns 1.0
        // until the world time reaches it.
        context.method_8041().method_7948().method_10544(ANIMATION_UNTIL_KEY, world.method_8510() + 9L);
        serverWorld.method_14199(class_2398.field_11202, pos.method_10263() + 0.5D, pos.method_10264() + 0.8D, pos.method_10260() + 0.5D, 8, 0.25D, 0.15D, 0.25D, 0.05D);
        serverWorld.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 0.65F, 1.35F);

        class_1657 player = context.method_8036();
        if (player != null && !player.method_31549().field_7477) {
            // Skipped when the player's abilities flag field_7477 is set; if the one point of
            // damage breaks the can, the callback gets the player and the context's hand.
            context.method_8041().method_7956(1, player, (broken) -> broken.method_20236(context.method_20287()));
        }

        return class_1269.field_21466;
    }

    private static boolean isGrowable(class_2680 state) {
        class_2758 ageProperty = findAgeProperty(state);
        if (ageProperty != null) {
            int age = state.method_11654(ageProperty);
            // The largest allowed value of the property; an empty value set falls back to the
            // current age, which makes the plant count as fully grown.
            int maxAge = ageProperty.method_11898().stream().max(Integer::compareTo).orElse(age);
            return age < maxAge;
        }

        // Blocks without an age or stage property qualify only if they implement the interface
        // whose checks and grow call growTwoStages uses.
        return state.method_26204() instanceof class_2256;
    }

    private static boolean growTwoStages(class_3218 world, class_2338 pos, class_2680 state) {
        if (state.method_27852(ModBlocks.BANANA_TREE)) {
            // Banana trees are capped at stage 1 here, so watering only moves stage 0 to 1.
            if (state.method_11654(BananaPlantBlock.STAGE) >= 1) {
                return false;
            }

            BananaPlantBlock.setStage(world, pos, 1);
            return true;
        }

        class_2758 ageProperty = findAgeProperty(state);
        if (ageProperty != null) {
            int age = state.method_11654(ageProperty);
            int maxAge = ageProperty.method_11898().stream().max(Integer::compareTo).orElse(age);
            if (age >= maxAge) {
                return false;
            }

            // Adds two but clamps to the maximum; with ages 0 to 7, age 6 becomes 7 and age 3
            // becomes 5.
            world.method_8652(pos, state.method_11657(ageProperty, Math.min(maxAge, age + 2)), 3);
            return true;
        }

        if (state.method_26204() instanceof class_2256) {
            class_2256 fertilizable = (class_2256) state.method_26204();
            if (!fertilizable.method_9651(world, pos, state, false) || !fertilizable.method_9650(world, world.field_9229, pos, state)) {
                return false;
            }

            fertilizable.method_9652(world, world.field_9229, pos, state);

            // The first growth may have replaced the block, so the state is read again. The second
            // step runs only if the new block still accepts growth, and the call returns true even
            // when it does not.
            class_2680 grownState = world.method_8320(pos);
            if (grownState.method_26204() instanceof class_2256) {
                class_2256 secondFertilizable = (class_2256) grownState.method_26204();
                if (secondFertilizable.method_9651(world, pos, grownState, false) && secondFertilizable.method_9650(world, world.field_9229, pos, grownState)) {
                    secondFertilizable.method_9652(world, world.field_9229, pos, grownState);
                }
            }

            // Growth particles, as with bone meal
            world.method_20290(1505, pos, 0);
            return true;
        }

        return false;
    }

    private static class_2758 findAgeProperty(class_2680 state) {
        // Returns the first integer property named "age" or "stage" in the state's property order,
        // or null when there is none.
        for (class_2769<?> property : state.method_28501()) {
            if (property instanceof class_2758) {
                class_2758 ageProperty = (class_2758) property;
                if ("age".equals(ageProperty.method_11899()) || "stage".equals(ageProperty.method_11899())) {
                    return ageProperty;
                }
            }
        }

        return null;
    }
}
