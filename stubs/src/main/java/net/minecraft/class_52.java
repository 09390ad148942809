// Stand-in for Minecraft's LootTable (class_52): only its Builder, which keeps the pools added to
// it (built, as the game's builder does).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class class_52 {
    private class_52() {
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 poolBuilder) {
            pools.add(poolBuilder.build());
            return this;
        }

        public List<class_55> getPools() {
            return Collections.unmodifiableList(pools);
        }
    }
}
