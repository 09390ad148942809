// Stand-in for Minecraft's Particle (class_703): a point in the client world with a velocity,
// gravity and drag, which lives for maxAge ticks and stops on top of the blocks it falls into.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 world;
    protected double x;
    protected double y;
    protected double z;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected float field_3844;
    protected float field_28786 = 0.98f;
    protected int field_3847;
    protected int field_3866;
    protected boolean field_3845;
    protected final class_5819 field_3840;
    protected float field_3841 = 1.0f;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        // Its draws are seeded from the world's random, so a test can supply them through the world.
        this.field_3840 = class_5819.create(world.field_9229.method_43048(Integer.MAX_VALUE));
        this.field_3847 = (int) (4.0f / (field_3840.method_43057() * 0.9f + 0.1f));
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    public void method_3070() {
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        field_3869 -= 0.04 * field_3844;
        move(field_3852, field_3869, field_3850);
        field_3852 *= field_28786;
        field_3869 *= field_28786;
        field_3850 *= field_28786;
        if (field_3845) {
            field_3852 *= 0.7f;
            field_3850 *= 0.7f;
        }
    }

    /** Moves by the given amounts; falling into a block that is not air stops on its top. */
    protected void move(double dx, double dy, double dz) {
        x += dx;
        z += dz;
        double newY = y + dy;
        field_3845 = false;
        for (int blockY = (int) Math.floor(y) - 1; dy < 0 && blockY >= Math.floor(newY); blockY--) {
            if (!world.method_8320(new class_2338((int) Math.floor(x), blockY, (int) Math.floor(z))).method_26215()) {
                newY = blockY + 1;
                field_3869 = 0;
                field_3845 = true;
                break;
            }
        }
        y = newY;
    }

    public void method_3085() {
        dead = true;
    }

    public boolean isAlive() {
        return !dead;
    }

    public abstract class_3999 method_18122();

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public double getVelocityX() {
        return field_3852;
    }

    public double getVelocityY() {
        return field_3869;
    }

    public double getVelocityZ() {
        return field_3850;
    }

    public boolean isOnGround() {
        return field_3845;
    }

    public int getAge() {
        return field_3866;
    }

    public int getMaxAge() {
        return field_3847;
    }

    public float getAlpha() {
        return field_3841;
    }
}
