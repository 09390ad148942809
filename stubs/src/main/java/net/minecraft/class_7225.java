// Stand-in for Minecraft's RegistryWrapper (class_7225): a built registry's entries, in the
// order they were registered; WrapperLookup finds the wrapper of a registry by its key.
package net.minecraft;

import java.util.Map;
import java.util.stream.Stream;

public interface class_7225<T> {
    Stream<Map.Entry<class_5321<T>, T>> streamEntries();

    interface class_7226<T> extends class_7225<T> {
    }

    interface class_7874 {
        <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key);
    }
}
