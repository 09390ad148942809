/*
 * Keeps a per-world saved record of the day each block position was last watered, keyed by packed
 * position longs. WateringCanItem gets it through get, checks wasWateredToday, and calls
 * markWatered after a successful watering. fromNbt and method_75 read and write the map as a
 * "Plants" list of compounds, each holding a Pos and a Day.
 */
package com.telnotia.scythes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;

public class WateredPlantsState extends class_18 {
    private static final String STATE_ID = "scythe_watered_plants";

    private final Map<Long, Long> lastWateredDay = new HashMap<>();

    public static WateredPlantsState get(class_3218 world) {
        // Loads the saved state under STATE_ID through fromNbt, or builds an empty one with the
        // constructor when none exists.
        return world.method_17983().method_17924(WateredPlantsState::fromNbt, WateredPlantsState::new, STATE_ID);
    }

    public boolean wasWateredToday(long position, long day) {
        // A position never recorded compares Long.MIN_VALUE against the day, so it reads as not
        // watered.
        return this.lastWateredDay.getOrDefault(position, Long.MIN_VALUE) == day;
    }

    public void markWatered(long position, long day) {
        this.lastWateredDay.put(position, day);
        // Pruning runs only once the map passes 4096 entries, and it keeps only the last three
        // days; on day 10, entries from day 7 or earlier are dropped.
        if (this.lastWateredDay.size() > 4096) {
            this.lastWateredDay.entrySet().removeIf((entry) -> entry.getValue() < day - 2L);
        }
        // Flags the state as changed so the new entry gets saved.
        this.method_80();
    }

    public static WateredPlantsState fromNbt(class_2487 nbt) {
        WateredPlantsState state = new WateredPlantsState();
        // Type 10 requests a list of compound tags, the same shape method_75 writes.
        class_2499 list = nbt.method_10554("Plants", 10);

        for (int i = 0; i < list.size(); ++i) {
            class_2487 plantNbt = list.method_10602(i);
            state.lastWateredDay.put(plantNbt.method_10537("Pos"), plantNbt.method_10537("Day"));
        }

        return state;
    }

    @Override
    public class_2487 method_75(class_2487 nbt) {
        class_2499 list = new class_2499();

        for (Map.Entry<Long, Long> entry : this.lastWateredDay.entrySet()) {
            class_2487 plantNbt = new class_2487();
            plantNbt.method_10544("Pos", entry.getKey());
            plantNbt.method_10544("Day", entry.getValue());
            list.add(plantNbt);
        }

        nbt.method_10566("Plants", list);
        return nbt;
    }
}
