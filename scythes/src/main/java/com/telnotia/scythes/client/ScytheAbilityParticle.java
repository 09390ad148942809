/*
 * Short-lived client particle for the scythe ability that starts with a slight upward push, slows
 * quickly, and fades and shrinks over 12 ticks; Factory creates one per spawn.
 */
package com.telnotia.scythes.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class ScytheAbilityParticle extends class_4003 {
    protected ScytheAbilityParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.field_3852 = velocityX;
        // Adds 0.025 upward to whatever velocity the spawn supplied.
        this.field_3869 = velocityY + 0.025;
        this.field_3850 = velocityZ;
        this.field_28786 = 0.92f;
        this.field_3847 = 12;
        this.field_17867 = 0.42f;
        this.method_18140(spriteProvider);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // Opacity falls linearly with age: at age 6 of 12 it is 0.5, and it never drops below 0.
        this.field_3841 = Math.max(0.0f, 1.0f - ((float) this.field_3866 / this.field_3847));
        // Size shrinks by 3% each tick, from 0.42 to about 0.29 after 12 ticks.
        this.field_17867 *= 0.97f;
    }

    @Environment(EnvType.CLIENT)
    public static final class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new ScytheAbilityParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
