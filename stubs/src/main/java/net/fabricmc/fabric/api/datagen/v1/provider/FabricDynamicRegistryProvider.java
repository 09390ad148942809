// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes the entries that configure()
// adds as data/<namespace>/<registry path>/<path>.json under the output folder. The stand-in
// cannot encode a configured feature's config, so each file holds only {"type": "<feature id>"};
// entries that are not configured features cannot be written.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricDynamicRegistryProvider {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    public abstract String getName();

    /** Writes the entries; returns how many files it wrote. */
    public int run() {
        Entries entries = new Entries();
        // Blocks on the registries and writes every file on this thread before returning a count;
        // Fabric's provider instead works through a DataWriter and returns a CompletableFuture.
        configure(registriesFuture.join(), entries);
        for (Map.Entry<class_5321<?>, Object> entry : entries.entries.entrySet()) {
            class_2960 registry = entry.getKey().registry();
            class_2960 id = entry.getKey().getValue();
            Path file = output.getPath().resolve("data/" + id.getNamespace() + "/" + registry.getPath() + "/" + id.getPath() + ".json");
            try {
                Files.createDirectories(file.getParent());
                // Each file is overwritten outright, with no cached hash check, unlike the data
                // generator's writer, which skips output that has not changed.
                Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(encode(entry.getValue())) + "\n");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return entries.entries.size();
    }

    private static JsonObject encode(Object value) {
        if (!(value instanceof class_2975<?, ?> configured)) {
            throw new IllegalStateException("The stand-in cannot write " + value);
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(class_7923.field_41144.getId(configured.feature())));
        return json;
    }

    public static final class Entries {
        private final Map<class_5321<?>, Object> entries = new LinkedHashMap<>();

        private Entries() {
        }

        public void addAll(class_7225.class_7226<?> wrapper) {
            wrapper.streamEntries().forEach(entry -> entries.put(entry.getKey(), entry.getValue()));
        }
    }
}
