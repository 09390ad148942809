// Stand-in for Minecraft's LootPool (class_55) and its Builder: rolls, entries and conditions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the game's pool, this stub has no bonus rolls or loot functions, so its builder offers
 * neither.
 */
public class class_55 {
    private final class_5658 rolls;
    private final List<class_79> entries;
    private final List<class_5341> conditions;

    private class_55(class_5658 rolls, List<class_79> entries, List<class_5341> conditions) {
        this.rolls = rolls;
        this.entries = List.copyOf(entries);
        this.conditions = List.copyOf(conditions);
    }

    public static class_56 method_347() {
        return new class_56();
    }

    public class_5658 getRolls() {
        return rolls;
    }

    public List<class_79> getEntries() {
        return entries;
    }

    public List<class_5341> getConditions() {
        return conditions;
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1.0f);
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80 entry) {
            entries.add(entry.build());
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_55 build() {
            return new class_55(rolls, entries, conditions);
        }
    }
}
