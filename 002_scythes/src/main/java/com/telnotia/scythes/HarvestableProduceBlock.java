/*
 * Defines a crop block with four growth stages whose shape grows with age and which can only be
 * placed on a fixed set of floor blocks. Using it at full age drops a random stack of the supplied
 * produce item and sets the age back to 1 rather than 0, so a harvested plant regrows from its
 * second stage. The produce item is read through the supplier each time it is needed, so it can be
 * resolved after the block is constructed.
 */
package com.telnotia.scythes;

import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/** A ripe crop that drops produce and resets its model. */
public class HarvestableProduceBlock extends class_2302 {
    public static final int MAX_AGE = 3;
    public static final class_2758 AGE = class_2741.field_12497;

    /**
     * Indexed directly by age, so the array must keep MAX_AGE + 1 entries; sizes are in sixteenths
     * of a block, rising from 5 high at age 0 to 14 high at age 3.
     */
    private static final class_265[] AGE_TO_SHAPE = {
        class_2248.method_9541(2, 0, 2, 14, 5, 14),
        class_2248.method_9541(1, 0, 1, 15, 8, 15),
        class_2248.method_9541(1, 0, 1, 15, 12, 15),
        class_2248.method_9541(0, 0, 0, 16, 14, 16)
    };

    private final Supplier<class_1935> produceItem;

    public HarvestableProduceBlock(class_4970.class_2251 settings, Supplier<class_1935> produceItem) {
        super(settings);
        this.produceItem = produceItem;
        // The default state starts at age 0, which only works because AGE is added to the state in
        // method_9515.
        method_9590(method_9595().method_11664().method_11657((class_2769<Integer>) AGE, 0));
    }

    @Override
    protected class_2758 method_9824() {
        return AGE;
    }

    @Override
    public int method_9827() {
        return MAX_AGE;
    }

    @Override
    protected class_1935 method_9832() {
        return produceItem.get();
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Placement is allowed only on these seven blocks; every other floor fails the check.
        return floor.method_27852(class_2246.field_10219)
                || floor.method_27852(class_2246.field_10566)
                || floor.method_27852(class_2246.field_10253)
                || floor.method_27852(class_2246.field_28685)
                || floor.method_27852(class_2246.field_10520)
                || floor.method_27852(class_2246.field_28681)
                || floor.method_27852(class_2246.field_10362);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand,
            class_3965 hit) {
        // Plants below age 3 return field_5811 at once, with no drop, reset or sound.
        if (method_9829(state) < MAX_AGE) {
            return class_1269.field_5811;
        }

        // Dropping and resetting run only when world.field_9236 is false, while the sound and the
        // returned result below run in both cases.
        if (!world.field_9236) {
            // Ripe crops drop four to six modded-crop items.
            int amount = 4 + world.field_9229.method_43048(3);
            method_9577(world, pos, new class_1799(produceItem.get(), amount));

            // Reset the crop so its model changes back to the growing stage.
            world.method_8652(pos, state.method_11657((class_2769<Integer>) AGE, 1), 2);
        }

        // The pitch falls between 0.8 and 1.2, since method_43057 is scaled by 0.4 and added to
        // 0.8.
        world.method_8396(player, pos, class_3417.field_17617, class_3419.field_15245, 1.0F,
                0.8F + world.field_9229.method_43057() * 0.4F);
        // The result is built from world.field_9236, so it differs between the two sides of the
        // same harvest.
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return AGE_TO_SHAPE[method_9829(state)];
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registering AGE here is what lets the constructor and method_9534 set it on states.
        builder.method_11667(AGE);
    }
}
