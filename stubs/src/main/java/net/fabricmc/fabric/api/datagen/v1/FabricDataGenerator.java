// Stand-in for Fabric API's FabricDataGenerator: its packs, each with the providers added to it,
// made over one output folder and the built registries.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputDir, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = new FabricDataOutput(outputDir);
        this.registriesFuture = registriesFuture;
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public List<Pack> getPacks() {
        return Collections.unmodifiableList(packs);
    }

    public final class Pack {
        private final List<FabricDynamicRegistryProvider> providers = new ArrayList<>();

        private Pack() {
        }

        /**
         * Only FabricDynamicRegistryProvider providers are accepted, and each factory receives
         * both the output and the registries; Fabric's Pack takes any DataProvider.
         */
        public <T extends FabricDynamicRegistryProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output, registriesFuture);
            providers.add(provider);
            return provider;
        }

        public List<FabricDynamicRegistryProvider> getProviders() {
            return Collections.unmodifiableList(providers);
        }

        @FunctionalInterface
        public interface Factory<T extends FabricDynamicRegistryProvider> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
