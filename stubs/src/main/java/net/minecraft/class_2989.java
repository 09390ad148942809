// Stand-in for Minecraft's ServerAdvancementLoader (class_2989): reads an advancement from
// data/<namespace>/advancements/<path>.json on the class path.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2989 {
    private final Map<class_2960, class_161> loaded = new HashMap<>();

    public class_161 method_12896(class_2960 id) {
        return loaded.computeIfAbsent(id, class_2989::load);
    }

    private static class_161 load(class_2960 id) {
        String file = "data/" + id.getNamespace() + "/advancements/" + id.getPath() + ".json";
        try (InputStream in = class_2989.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) {
                return null;
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            // Keeps only the criterion names and the display object; the parent, rewards and
            // requirements that Minecraft reads are ignored here.
            List<String> criteria = List.copyOf(json.getAsJsonObject("criteria").keySet());
            return new class_161(id, criteria, json.getAsJsonObject("display"));
        } catch (IOException e) {
            throw new IllegalStateException("Could not read advancement " + file, e);
        }
    }
}
