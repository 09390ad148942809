// Stand-in for Minecraft's RecipeManager (class_1863): reads a recipe by id from
// data/<namespace>/recipes/<path>.json on the class path. "minecraft:smelting" is read here; other
// types go to the recipe serializer registered under the type's id.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_1863 {
    /**
     * Gives null when no file exists and reads the file on each call; Minecraft answers an
     * Optional from recipes loaded at resource reload.
     */
    public class_1860<?> get(class_2960 id) {
        String file = "data/" + id.getNamespace() + "/recipes/" + id.getPath() + ".json";
        try (InputStream in = class_1863.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) {
                return null;
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            class_2960 type = new class_2960(json.get("type").getAsString());
            if (type.equals(new class_2960("smelting"))) {
                class_1792 ingredient = item(json.getAsJsonObject("ingredient").get("item").getAsString());
                return new class_3861(id, ingredient, new class_1799(item(json.get("result").getAsString())));
            }
            class_1865<?> serializer = class_7923.field_41189.get(type);
            if (serializer == null) {
                throw new IllegalStateException("Unknown recipe type " + type + " in " + file);
            }
            return serializer.read(id, json);
        } catch (IOException e) {
            throw new IllegalStateException("Could not read recipe " + file, e);
        }
    }

    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.get(new class_2960(id));
        if (item == null) {
            throw new IllegalStateException("Unknown item " + id);
        }
        return item;
    }
}
