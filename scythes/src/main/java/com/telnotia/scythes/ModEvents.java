/*
 * Registers a callback for the after-block-break event that may spawn one FIBERS stack at the
 * broken block's position. It does so only when the broken state is one of the two checked blocks
 * and the player's stack from method_6047 is one of the seven scythe items. Nothing happens until
 * registerModEvents is called, and the class keeps no state besides the constant chance.
 */
package com.telnotia.scythes;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class ModEvents {
    private static final float FIBERS_DROP_CHANCE = 0.8F;

    public static void registerModEvents() {
        PlayerBlockBreakEvents.AFTER.register(ModEvents::dropFibersFromGrass);
    }

    private static void dropFibersFromGrass(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        // The checks are joined by OR and stop at the first true one, so the class_3218 cast below
        // is reached only when method_8608 returned false.
        if (world.method_8608() || !isGrass(state) || !isScythe(player.method_6047())) {
            return;
        }

        // The comparison is strict: a roll of 0.79 spawns one FIBERS stack, while a roll of 0.8 or
        // 0.95 spawns nothing.
        if (world.method_8409().method_43057() < FIBERS_DROP_CHANCE) {
            class_2248.method_9577((class_3218) world, pos, new class_1799(ModItems.FIBERS));
        }
    }

    private static boolean isGrass(class_2680 state) {
        return state.method_27852(class_2246.field_10479) || state.method_27852(class_2246.field_10214);
    }

    private static boolean isScythe(class_1799 stack) {
        class_1792 item = stack.method_7909();
        return item == ModItems.WOODEN_SCYTHE
                || item == ModItems.STONE_SCYTHE
                || item == ModItems.COPPER_SCYTHE
                || item == ModItems.IRON_SCYTHE
                || item == ModItems.GOLDEN_SCYTHE
                || item == ModItems.DIAMOND_SCYTHE
                || item == ModItems.NETHERITE_SCYTHE;
    }
}
