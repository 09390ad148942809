// Stand-in for Minecraft's SpriteBillboardParticle (class_4003): a particle drawn as a sprite that
// its provider picks with the particle's random, at a scale.
package net.minecraft;

public abstract class class_4003 extends class_703 {
    protected float field_17867;
    private class_1058 sprite;

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_17867 = 0.1f * (field_3840.method_43057() * 0.5f + 0.5f) * 2.0f;
    }

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.field_17867 = 0.1f * (field_3840.method_43057() * 0.5f + 0.5f) * 2.0f;
    }

    public void method_18140(class_4002 spriteProvider) {
        this.sprite = spriteProvider.method_18139(field_3840);
    }

    public class_1058 getSprite() {
        return sprite;
    }

    public float getScale() {
        return field_17867;
    }
}
