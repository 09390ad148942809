/*
 * Client leaf particle that falls slowly under light gravity, drifting sideways on a sine and
 * cosine sway with its own random phase, and is removed once it lands. The nested Factory builds
 * one per spawn with the shared sprite provider.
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
public class FallingLeafParticle extends class_4003 {
    private final double driftPhase;

    protected FallingLeafParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        this.field_3844 = 0.015f;
        this.field_28786 = 0.985f;
        // The random bound 41 yields 0 to 40, so field_3847 is set between 80 and 120.
        this.field_3847 = 80 + this.field_3840.method_43048(41);
        // Size falls between 0.09 and 0.13.
        this.field_17867 = 0.09f + this.field_3840.method_43057() * 0.04f;
        // A random phase from 0 to 2π keeps neighbouring leaves from swaying in step.
        this.driftPhase = this.field_3840.method_43058() * Math.PI * 2.0;
        this.method_18140(spriteProvider);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        super.method_3070();

        // Each tick adds at most 0.0025 to the x and z velocities; the different rates, 0.18 and
        // 0.14, keep the two axes out of phase.
        double sway = Math.sin(this.field_3866 * 0.18 + this.driftPhase) * 0.0025;
        this.field_3852 += sway;
        this.field_3850 += Math.cos(this.field_3866 * 0.14 + this.driftPhase) * 0.0025;

        // A leaf that lands is removed instead of resting on the ground.
        if (this.field_3845) {
            this.method_3085();
        }
    }

    @Environment(EnvType.CLIENT)
    public static final class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new FallingLeafParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
