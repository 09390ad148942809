/*
 * Defines a scythe item whose area size, attack attributes and mining speed are set from values
 * passed at construction. The constructor gives damage and speed to the superclass together with
 * tag field_33714, and builds a fixed attribute map that is returned only for slot field_6173.
 * getAreaSize adds a ModEnchantments bonus to the base size, and the tooltip shows that sum.
 */
package com.telnotia.scythes;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_5134;

public class ScytheItem extends class_1766 {
    private static final float HAY_BLOCK_MINING_SPEED = 16.0f;
    /**
     * Subtracted from the requested values, so each stored modifier amount is an offset from these
     * bases.
     */
    private static final double PLAYER_BASE_ATTACK_DAMAGE = 1.0;
    private static final double PLAYER_BASE_ATTACK_SPEED = 4.0;

    private final int areaSize;
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public ScytheItem(class_1832 material, int areaSize, double attackDamage, double attackSpeed, class_1792.class_1793 settings) {
        super((float) attackDamage, (float) attackSpeed, material, class_3481.field_33714, settings);
        this.areaSize = areaSize;

        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Example: attackDamage 5.0 and attackSpeed 1.2 store amounts 5.0 - 1.0 = 4.0 and 1.2 -
        // 4.0 = -2.8.
        builder.put(class_5134.field_23721, new class_1322(
            field_8006,
            "Scythe damage modifier",
            attackDamage - PLAYER_BASE_ATTACK_DAMAGE,
            class_1322.class_1323.field_6328
        ));
        builder.put(class_5134.field_23723, new class_1322(
            field_8001,
            "Scythe speed modifier",
            attackSpeed - PLAYER_BASE_ATTACK_SPEED,
            class_1322.class_1323.field_6328
        ));
        // Built once and immutable, so every call of method_7844 for the matching slot returns
        // this same map.
        this.attributeModifiers = builder.build();
    }

    public int getAreaSize(class_1799 stack) {
        // Example: a base areaSize of 3 with a bonus of 1 gives 4; the bonus comes entirely from
        // ModEnchantments.
        return this.areaSize + ModEnchantments.getDestructionBoostBonus(stack);
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        // This one block gets the fixed speed 16 whatever the material; every other state uses the
        // superclass result.
        if (state.method_27852(class_2246.field_10359)) {
            return HAY_BLOCK_MINING_SPEED;
        }

        return super.method_7865(stack, state);
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Every other slot falls back to the superclass, so these modifiers apply only in
        // field_6173.
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Returns true on every call, without using the stack or calling the superclass.
        return true;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        int safeAreaSize = this.getAreaSize(stack);
        // The enchanted size fills both arguments of the translation key; a size of 4 passes 4 and
        // 4.
        tooltip.add(class_2561.method_43469("tooltip.scythe.area", safeAreaSize, safeAreaSize)
            .method_27692(class_124.field_1078));
    }
}
