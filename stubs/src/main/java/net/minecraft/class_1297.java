// Stand-in for Minecraft's Entity (class_1297): a position and a look direction in a world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    protected final class_1937 world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 getWorld() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world instanceof class_3218 serverWorld ? serverWorld.getServer() : null;
    }

    /**
     * Only the three coordinates are stored here, while Minecraft's version also recomputes the
     * bounding box and block position.
     */
    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public class_2350 method_5735() {
        return class_2350.fromYaw(yaw);
    }
}
