// Stand-in for Fabric API's ItemGroupEvents: one modify-entries event per creative tab; building a
// tab runs its listeners in registration order.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    private ItemGroupEvents() {
    }

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> group) {
        return EVENTS.computeIfAbsent(group, key -> new Event<>(listeners -> entries -> listeners.forEach(listener -> listener.modifyEntries(entries))));
    }

    /** The tab's entries as the creative screen builds them. */
    public static List<class_1799> buildEntries(class_5321<class_1761> group) {
        List<class_1799> stacks = new ArrayList<>();
        modifyEntriesEvent(group).invoker().modifyEntries(new FabricItemGroupEntries(stacks::add));
        return stacks;
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
