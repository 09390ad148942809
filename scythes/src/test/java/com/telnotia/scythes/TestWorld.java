/*
 * Builds a fresh server, its overworld and one player for each instance, and wraps the calls the
 * tests repeat: placing and reading blocks, putting an item in the hand, advancing ticks, summing
 * dropped item entities and reading advancement progress. Tests that need a second, independent
 * world create a second instance. draws supplies a random with fixed, predictable results for
 * feature generators.
 */
package com.telnotia.scythes;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_161;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

/**
 * A server, its world and a player, with the mod started once per JVM as the launcher starts it.
 */
final class TestWorld {
    final MinecraftServer server;
    final class_3218 world;
    final class_3222 player;

    TestWorld() {
        // Called before the server is created, so every server here is built only after start-up
        // has run.
        Launcher.startOnce();
        this.server = new MinecraftServer();
        this.world = server.getOverworld();
        this.player = server.createPlayer();
    }

    static class_2338 pos(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    void set(class_2338 pos, class_2680 state) {
        // Both set overloads end in this one call, so every block a test places uses the same flag
        // value 3.
        world.method_8652(pos, state, 3);
    }

    /**
     * Delegates to the state overload with the state that method_9564 returns.
     */
    void set(class_2338 pos, class_2248 block) {
        set(pos, block.method_9564());
    }

    class_2680 get(class_2338 pos) {
        return world.method_8320(pos);
    }

    /**
     * Whatever was in hand field_5808 is replaced; the returned stack is the one passed to
     * method_6122, and tests read its damage and tags after the player has used it.
     */
    class_1799 hold(class_1792 item) {
        class_1799 stack = new class_1799(item);
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    /**
     * Runs server.tick once per count, so zero or a negative count advances nothing.
     */
    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /**
     * Sums stack counts rather than counting entities: two matching entities holding 3 and 2 give
     * 5, and no matches give 0.
     */
    int dropped(class_1792 item) {
        return world.getEntities(class_1542.class).stream()
                .filter(entity -> entity.getStack().method_31574(item))
                .mapToInt(entity -> entity.getStack().getCount())
                .sum();
    }

    /**
     * Takes the first match in the order getEntities streams; orElseThrow throws
     * NoSuchElementException when nothing matches.
     */
    class_1799 firstDrop(class_1792 item) {
        return world.getEntities(class_1542.class).stream().map(class_1542::getStack)
                .filter(stack -> stack.method_31574(item)).findFirst().orElseThrow();
    }

    /**
     * Uses the player passed in rather than the field, so a test can check any player; only the
     * path is given, and the scythe namespace is added here, e.g. tools/diamond_farm.
     */
    boolean granted(class_3222 player, String advancement) {
        class_161 loaded = server.method_3851().method_12896(new class_2960("scythe", advancement));
        return player.method_14236().method_12882(loaded).method_740();
    }

    /** A random whose every draw is the given fraction of its range. */
    static class_5819 draws(double fraction) {
        return new class_5819() {
            public int method_43048(int bound) {
                // The cast truncates toward zero: draws(0.99) with bound 10 gives 9, and
                // draws(0.0) gives 0 for every bound.
                return (int) (fraction * bound);
            }

            public boolean method_43056() {
                // True only below 0.5, so draws(0.0) answers true and draws(0.9) false.
                return fraction < 0.5;
            }

            public float method_43057() {
                return (float) fraction;
            }

            public double method_43058() {
                return fraction;
            }
        };
    }
}
