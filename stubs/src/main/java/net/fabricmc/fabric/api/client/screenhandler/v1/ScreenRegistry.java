// Stand-in for Fabric API's client ScreenRegistry: the screen factory of each screen handler type.
package net.fabricmc.fabric.api.client.screenhandler.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_3917;
import net.minecraft.class_437;

public final class ScreenRegistry {
    private static final Map<class_3917<?>, Factory<?, ?>> FACTORIES = new HashMap<>();

    private ScreenRegistry() {
    }

    public static <H extends class_1703, S extends class_437> void register(class_3917<? extends H> type, Factory<H, S> factory) {
        FACTORIES.put(type, factory);
    }

    public static Factory<?, ?> get(class_3917<?> type) {
        return FACTORIES.get(type);
    }

    /** The screen for the handler, from the factory of its type; null when none is registered. */
    @SuppressWarnings("unchecked")
    public static class_437 create(class_1703 handler, class_1661 inventory, class_2561 title) {
        Factory<class_1703, ?> factory = (Factory<class_1703, ?>) FACTORIES.get(handler.getType());
        return factory == null ? null : factory.create(handler, inventory, title);
    }

    @FunctionalInterface
    public interface Factory<H extends class_1703, S extends class_437> {
        S create(H handler, class_1661 playerInventory, class_2561 title);
    }
}
