// Stand-in for Minecraft's RegistryBuilder (class_7877): registries with their bootstraps; build()
// runs each bootstrap and gives the lookup of the registries it filled.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_7877 {
    private final List<Bootstrap<?>> registries = new ArrayList<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> key, class_7882<T> bootstrap) {
        registries.add(new Bootstrap<>(key, bootstrap));
        return this;
    }

    /**
     * Unlike the game's build, which takes the base registry manager and merges its registries in,
     * this one takes nothing, so the lookup knows only the registries given bootstraps here.
     */
    public class_7225.class_7874 build() {
        Map<class_5321<?>, class_7225.class_7226<?>> wrappers = new LinkedHashMap<>();
        for (Bootstrap<?> registry : registries) {
            wrappers.put(registry.key(), registry.run());
        }
        return new class_7225.class_7874() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
                class_7225.class_7226<?> wrapper = wrappers.get(key);
                if (wrapper == null) {
                    throw new IllegalStateException("Missing registry: " + key.getValue());
                }
                return (class_7225.class_7226<T>) wrapper;
            }
        };
    }

    @FunctionalInterface
    public interface class_7882<T> {
        void run(class_7891<T> registerable);
    }

    private record Bootstrap<T>(class_5321<? extends class_2378<T>> key, class_7882<T> bootstrap) {
        class_7225.class_7226<T> run() {
            Map<class_5321<T>, T> entries = new LinkedHashMap<>();
            bootstrap.run((entryKey, value) -> {
                if (entries.putIfAbsent(entryKey, value) != null) {
                    throw new IllegalStateException("Duplicate registration of " + entryKey.getValue());
                }
            });
            return () -> entries.entrySet().stream();
        }
    }
}
