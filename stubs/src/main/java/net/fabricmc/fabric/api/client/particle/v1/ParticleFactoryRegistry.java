// Stand-in for Fabric API's ParticleFactoryRegistry: a pending factory per particle type, which
// the game turns into the type's particle factory once the type's sprites are loaded.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1058;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2396<?>, PendingParticleFactory<?>> factories = new HashMap<>();

    private ParticleFactoryRegistry() {
    }

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
        factories.put(type, factory);
    }

    /** The factory the game makes for the type, with sprites of that type; null when none is registered. */
    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_707<T> getFactory(class_2396<T> type) {
        PendingParticleFactory<T> pending = (PendingParticleFactory<T>) factories.get(type);
        return pending == null ? null : pending.create(new Sprites(class_7923.field_41180.getId(type)));
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }

    /**
     * The sprites of one particle type: the textures that assets/<namespace>/particles/<path>.json
     * lists, each under textures/particle/; a texture without its file is the missing sprite. A
     * type without that file fails, as the game's particle loading does.
     */
    public static final class Sprites implements FabricSpriteProvider {
        private final List<class_1058> sprites = new ArrayList<>();

        Sprites(class_2960 particle) {
            String file = "assets/" + particle.getNamespace() + "/particles/" + particle.getPath() + ".json";
            ClassLoader loader = ParticleFactoryRegistry.class.getClassLoader();
            try (InputStream in = loader.getResourceAsStream(file)) {
                if (in == null) {
                    throw new IllegalStateException("Missing texture list for particle " + particle);
                }
                for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
                    class_2960 id = new class_2960(texture.getAsString());
                    boolean present = loader.getResource("assets/" + id.getNamespace() + "/textures/particle/" + id.getPath() + ".png") != null;
                    sprites.add(new class_1058(present ? id : new class_2960("missingno")));
                }
            } catch (IOException e) {
                throw new IllegalStateException("Could not read " + file, e);
            }
        }

        @Override
        public class_1058 method_18139(class_5819 random) {
            return sprites.get(random.method_43048(sprites.size()));
        }
    }
}
