// Stand-in for Minecraft's MutableText (class_5250): a literal or a translation key with its
// arguments, plus formatting. getString() resolves the key from the en_us.json language files on
// the class path (the key itself when none has it).
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args.clone();
    }

    public List<class_124> getFormatting() {
        return List.copyOf(formatting);
    }

    @Override
    public String getString() {
        if (literal != null) {
            return literal;
        }
        String pattern = language().get(key);
        if (pattern == null) {
            return key;
        }
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            shown[i] = args[i] instanceof class_2561 text ? text.getString() : args[i];
        }
        // Here %d is turned into %s so it takes any argument, unlike Minecraft's translatable
        // text, which accepts only %s and %%, plain or numbered, and rejects other conversions.
        return String.format(pattern.replace("%d", "%s"), shown);
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                Enumeration<URL> mods = class_5250.class.getClassLoader().getResources("fabric.mod.json");
                while (mods.hasMoreElements()) {
                    String modId = read(mods.nextElement()).get("id").getAsString();
                    URL file = class_5250.class.getClassLoader().getResource("assets/" + modId + "/lang/en_us.json");
                    if (file != null) {
                        read(file).entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
                    }
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException("Could not read the language file", e);
            }
        }
        return language;
    }

    private static JsonObject read(URL url) throws java.io.IOException {
        try (InputStream in = url.openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
