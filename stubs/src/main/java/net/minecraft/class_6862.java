// Stand-in for Minecraft's TagKey (class_6862). Membership is read from the tag files
// data/<namespace>/tags/<items|blocks>/<path>.json on the class path (the mod's own and the
// stand-in's vanilla ones); "#ns:tag" values include another tag.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_2960 registry, class_2960 id) {
    private static final Map<String, Set<class_2960>> CACHE = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry.value(), id);
    }

    public boolean contains(class_2960 entryId) {
        // Membership is read from tag files on the class path and cached per file, where the game
        // binds tags when data packs load.
        return entries(folder(), id).contains(entryId);
    }

    private String folder() {
        return registry.getPath().equals("item") ? "items" : registry.getPath() + "s";
    }

    private static Set<class_2960> entries(String folder, class_2960 tag) {
        String file = "data/" + tag.getNamespace() + "/tags/" + folder + "/" + tag.getPath() + ".json";
        Set<class_2960> cached = CACHE.get(file);
        if (cached != null) {
            return cached;
        }
        Set<class_2960> result = new HashSet<>();
        try {
            Enumeration<URL> urls = class_6862.class.getClassLoader().getResources(file);
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) {
                        result.clear();
                    }
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        // An entry's required flag is not read, so an optional id counts as a
                        // member even if it is not registered.
                        String text = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (text.startsWith("#")) {
                            result.addAll(entries(folder, new class_2960(text.substring(1))));
                        } else {
                            result.add(new class_2960(text));
                        }
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Could not read tag " + file, e);
        }
        CACHE.put(file, result);
        return result;
    }
}
