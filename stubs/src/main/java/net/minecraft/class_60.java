// Stand-in for Minecraft's LootManager (class_60): a type the loot event passes, and the block loot
// tables, read from data/<namespace>/loot_tables/blocks/<path>.json on the class path. It
// interprets what block tables of the mod use: pools with a number of rolls, minecraft:item entries
// with a weight, the conditions minecraft:block_state_property and minecraft:random_chance, and the
// function minecraft:set_count. A block without a table drops nothing.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public final class class_60 {
    private static final Map<class_2960, Optional<JsonObject>> BLOCK_TABLES = new ConcurrentHashMap<>();

    /** What the loot table of the state's block gives, with the world's random. */
    static List<class_1799> blockDrops(class_2680 state, class_5819 random) {
        List<class_1799> drops = new ArrayList<>();
        // Unlike the game, which loads every loot table with the data packs, this stub reads a
        // block's table from the class path on first use and caches the result, an absent file
        // too.
        JsonObject table = BLOCK_TABLES.computeIfAbsent(class_7923.field_41175.getId(state.method_26204()), class_60::read).orElse(null);
        if (table == null || !table.has("pools")) {
            return drops;
        }
        for (JsonElement element : table.getAsJsonArray("pools")) {
            JsonObject pool = element.getAsJsonObject();
            if (!passes(pool, state, random)) {
                continue;
            }
            // Rolls must be a plain int here, where the game also takes number-provider objects
            // such as uniform ranges; bonus_rolls is ignored.
            for (int roll = 0; roll < pool.get("rolls").getAsInt(); roll++) {
                List<JsonObject> choices = new ArrayList<>();
                int totalWeight = 0;
                for (JsonElement entry : pool.getAsJsonArray("entries")) {
                    if (passes(entry.getAsJsonObject(), state, random)) {
                        choices.add(entry.getAsJsonObject());
                        totalWeight += weight(entry.getAsJsonObject());
                    }
                }
                if (choices.isEmpty()) {
                    continue;
                }
                // One choice is taken without a draw; several are drawn by weight.
                JsonObject chosen = choices.get(0);
                if (choices.size() > 1) {
                    int draw = random.method_43048(totalWeight);
                    for (JsonObject choice : choices) {
                        draw -= weight(choice);
                        if (draw < 0) {
                            chosen = choice;
                            break;
                        }
                    }
                }
                drops.add(item(chosen, pool, state, random));
            }
        }
        return drops;
    }

    private static Optional<JsonObject> read(class_2960 block) {
        String file = "data/" + block.getNamespace() + "/loot_tables/blocks/" + block.getPath() + ".json";
        try (InputStream in = class_60.class.getClassLoader().getResourceAsStream(file)) {
            return in == null ? Optional.empty()
                    : Optional.of(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Could not read loot table " + file, e);
        }
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    private static class_1799 item(JsonObject entry, JsonObject pool, class_2680 state, class_5819 random) {
        String type = new class_2960(entry.get("type").getAsString()).toString();
        if (!type.equals("minecraft:item")) {
            throw new IllegalStateException("The stand-in does not interpret loot entry " + type);
        }
        class_1792 item = class_7923.field_41178.get(new class_2960(entry.get("name").getAsString()));
        if (item == null) {
            throw new IllegalStateException("Unknown item in loot entry " + entry);
        }
        class_1799 stack = new class_1799(item);
        // Only entry and pool functions run; the game also applies a table's own functions list.
        for (JsonObject owner : List.of(entry, pool)) {
            if (!owner.has("functions")) {
                continue;
            }
            for (JsonElement element : owner.getAsJsonArray("functions")) {
                JsonObject function = element.getAsJsonObject();
                String name = new class_2960(function.get("function").getAsString()).toString();
                if (!name.equals("minecraft:set_count")) {
                    throw new IllegalStateException("The stand-in does not interpret loot function " + name);
                }
                if (passes(function, state, random)) {
                    // A count that is not a plain int, such as a uniform range the game accepts,
                    // fails here.
                    int count = function.get("count").getAsInt();
                    boolean add = function.has("add") && function.get("add").getAsBoolean();
                    stack.method_7939(add ? stack.getCount() + count : count);
                }
            }
        }
        return stack;
    }

    private static boolean passes(JsonObject owner, class_2680 state, class_5819 random) {
        if (!owner.has("conditions")) {
            return true;
        }
        for (JsonElement element : owner.getAsJsonArray("conditions")) {
            JsonObject condition = element.getAsJsonObject();
            String type = new class_2960(condition.get("condition").getAsString()).toString();
            boolean passed = switch (type) {
                case "minecraft:random_chance" -> random.method_43057() < condition.get("chance").getAsFloat();
                case "minecraft:block_state_property" -> matches(condition, state);
                default -> throw new IllegalStateException("The stand-in does not interpret loot condition " + type);
            };
            if (!passed) {
                return false;
            }
        }
        return true;
    }

    /** The block is the state's, and every named property has the named value. */
    private static boolean matches(JsonObject condition, class_2680 state) {
        if (!new class_2960(condition.get("block").getAsString()).equals(class_7923.field_41175.getId(state.method_26204()))) {
            return false;
        }
        if (!condition.has("properties")) {
            return true;
        }
        for (Map.Entry<String, JsonElement> wanted : condition.getAsJsonObject("properties").entrySet()) {
            class_2769<?> property = state.method_28501().stream()
                    .filter(candidate -> candidate.method_11899().equals(wanted.getKey())).findFirst().orElse(null);
            // The min/max range form of a property value, which the game accepts, is not read
            // here.
            if (property == null || !String.valueOf(state.method_11654(property)).equals(wanted.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }
}
