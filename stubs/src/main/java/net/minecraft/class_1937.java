// Stand-in for Minecraft's World (class_1937): a map of positions to block states, with its time,
// random, entities, and a record of the sounds, particles and world events it was asked to show.
// Changing a block asks the six neighbours for their state after the change (unless flag 16).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    public class_5819 field_9229 = class_5819.create(0L);
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Integer> worldEvents = new ArrayList<>();
    private long time;
    private long timeOfDay;
    private int foliageColor = class_1926.method_8341();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        // Always null here; Minecraft returns the block entity at the position.
        return null;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 key = pos.method_10062();
        if (method_8320(key).equals(state)) {
            return false;
        }
        if (state.method_26215()) {
            blocks.remove(key);
        } else {
            blocks.put(key, state);
        }
        // Minecraft also stops this chain at a depth of 512 and clears flags 1 and 32 for the
        // neighbours; here the same flags pass on with no limit.
        if ((flags & 16) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = key.method_10093(direction);
                class_2680 neighbor = method_8320(neighborPos);
                if (!neighbor.method_26215()) {
                    method_8652(neighborPos, neighbor.method_26204().method_9559(neighbor, direction.getOpposite(), state, this, neighborPos, key), flags);
                }
            }
        }
        return true;
    }

    @Override
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        if (drop && this instanceof class_3218 serverWorld) {
            class_2248.method_9609(state, serverWorld, pos, null, breakingEntity, class_1799.field_8037)
                    .forEach(stack -> class_2248.method_9577(this, pos, stack));
        }
        // Minecraft syncs world event 2001 for the break and leaves the block's fluid state rather
        // than always air.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    @Override
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(pos, sound));
    }

    @Override
    public class_5819 method_8409() {
        return field_9229;
    }

    @Override
    public void method_20290(int eventId, class_2338 pos, int data) {
        worldEvents.add(eventId);
    }

    public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(effect, x, y, z, 1));
    }

    public long method_8510() {
        return time;
    }

    public long method_8532() {
        return timeOfDay;
    }

    public void setTime(long time) {
        this.time = time;
        this.timeOfDay = time;
    }

    @Override
    public int getFoliageColor(class_2338 pos) {
        return foliageColor;
    }

    public void setFoliageColor(int color) {
        this.foliageColor = color;
    }

    public void spawnEntity(class_1297 entity) {
        entities.add(entity);
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public <T extends class_1297> List<T> getEntities(Class<T> type) {
        return entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** What the game does on a random tick of the block at pos. */
    public void randomTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9514(state, (class_3218) this, pos, field_9229);
    }

    /** What bone meal does to the block at pos; false when the block takes none. */
    public boolean applyBoneMeal(class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (state.method_26204() instanceof class_2256 fertilizable && fertilizable.method_9651(this, pos, state, field_9236)) {
            // Minecraft's bone meal grows the block only on a server world; here it tries either
            // side and uses up no item.
            if (fertilizable.method_9650(this, field_9229, pos, state)) {
                fertilizable.method_9652((class_3218) this, field_9229, pos, state);
            }
            return true;
        }
        return false;
    }

    public void randomDisplayTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9496(state, this, pos, field_9229);
    }

    public record Sound(class_2338 pos, class_3414 sound) {
    }

    public record Particle(class_2394 effect, double x, double y, double z, int count) {
    }
}
