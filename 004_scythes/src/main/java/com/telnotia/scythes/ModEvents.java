/*
 * Drops fibers, with a fixed chance, when a player breaks one of two grass blocks while holding a
 * scythe from ModItems. registerModEvents hooks dropFibersFromGrass into Fabric's after-break
 * event. The handler returns early unless three checks pass: the world passes the server check,
 * isGrass accepts the block and isScythe accepts the held stack. It then rolls the world's random
 * source against FIBERS_DROP_CHANCE and spawns one fibers stack at the broken position.
 */
package com.telnotia.scythes;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class ModEvents {
    /**
     * Probability from 0 to 1; 0 never drops fibers and 1 always does.
     */
    private static final float FIBERS_DROP_CHANCE = 0.8f;

    public static void registerModEvents() {
        // Each call adds another listener, so calling this twice would give every break two rolls.
        PlayerBlockBreakEvents.AFTER.register(ModEvents::dropFibersFromGrass);
    }

    private static void dropFibersFromGrass(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, Object blockEntity) {
        // Solo en el servidor, si el bloque es césped y se rompe con una guadaña -> si no, salir
        if (world.method_8608() || !isGrass(state)
                || !isScythe(player.method_6047())) {
            return;
        }
        var drop = world.method_8409();
        // For example, a roll of 0.35 drops fibers and a roll of 0.92 does not.
        if (drop.method_43057() < FIBERS_DROP_CHANCE) {
            class_2248 air = class_2246.field_10124;
            // This cast relies on the early return for the client side.
            class_3218 serverWorld = (class_3218) world;
            class_1799 fibras = new class_1799(ModItems.FIBERS);
            //Dropeamos el objeto
            class_2248.method_9577(serverWorld, pos, fibras);


        }
    }

    private static boolean isGrass(class_2680 state) {
        return state.method_27852(class_2246.field_10479) || state.method_27852(class_2246.field_10214);
    }

    private static boolean isScythe(class_1799 stack) {
        var item = stack.method_7909();
        // Compares by identity with the registered instances, so a new scythe item must be added
        // here to drop fibers.
        return item == ModItems.WOODEN_SCYTHE || item == ModItems.STONE_SCYTHE
                || item == ModItems.COPPER_SCYTHE || item == ModItems.IRON_SCYTHE
                || item == ModItems.GOLDEN_SCYTHE || item == ModItems.DIAMOND_SCYTHE
                || item == ModItems.NETHERITE_SCYTHE;
    }
}
