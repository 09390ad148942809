// Stand-in for Minecraft's PersistentStateManager (class_26): named states, created or read from
// their saved NBT on first use, and written back by save().
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final class_2487 saved;
    private final Map<String, class_18> loaded = new LinkedHashMap<>();

    public class_26(class_2487 saved) {
        this.saved = saved;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> reader, Supplier<T> supplier, String id) {
        class_18 state = loaded.get(id);
        if (state == null) {
            state = saved.contains(id) ? reader.apply(saved.getCompound(id).getCompound("data")) : supplier.get();
            loaded.put(id, state);
        }
        return (T) state;
    }

    public class_2487 save() {
        class_2487 result = saved.copy();
        // Writes every loaded state, dirty or not; Minecraft saves only states marked dirty.
        loaded.forEach((id, state) -> {
            class_2487 wrapper = new class_2487();
            wrapper.method_10566("data", state.method_75(new class_2487()));
            result.method_10566(id, wrapper);
            state.setDirty(false);
        });
        return result;
    }
}
