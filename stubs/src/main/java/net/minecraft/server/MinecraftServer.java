// Stand-in for Minecraft's MinecraftServer: its overworld, its advancements, and its tick (every
// player's held item use, then Fabric's end-of-tick event).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
    private final class_2989 advancementLoader = new class_2989();
    private final class_3218 overworld = new class_3218(this);
    private final List<class_3222> players = new ArrayList<>();

    public class_2989 method_3851() {
        return advancementLoader;
    }

    public class_3218 getOverworld() {
        return overworld;
    }

    public class_3222 createPlayer() {
        class_3222 player = new class_3222(overworld);
        players.add(player);
        return player;
    }

    /**
     * Unlike the game, this tick never fires Fabric's START_SERVER_TICK event.
     */
    public void tick() {
        overworld.setTime(overworld.method_8510() + 1);
        players.forEach(class_3222::tickActiveItem);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
