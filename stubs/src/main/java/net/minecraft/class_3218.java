// Stand-in for Minecraft's ServerWorld (class_3218): the server's world, with its persistent
// states and the configured features a sapling can grow.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private final MinecraftServer server;
    private class_26 persistentStateManager = new class_26(new class_2487());
    public final class_2378<class_2975<?, ?>> configuredFeatures = new class_2378<>(class_7924.field_41239);

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public int method_14199(class_2394 effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particle(effect, x, y, z, count));
        return count;
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }

    /** Loads the persistent states from what {@link class_26#save()} wrote, as a world load does. */
    public void loadPersistentStates(class_2487 saved) {
        persistentStateManager = new class_26(saved);
    }
}
