// Stand-in for Fabric API's data generation start: builds the entrypoint's registries, lets it add
// its packs, then runs every provider and logs what each wrote. The Fabric Loader stand-in's
// Launcher calls run() for "datagen <dir>".
package net.fabricmc.fabric.impl.datagen;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7877;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DataGenRunner {
    private static final Logger LOGGER = LoggerFactory.getLogger("Fabric Data Generation");

    private DataGenRunner() {
    }

    public static void run(Object entrypoint, Path outputDir) {
        DataGeneratorEntrypoint generator = (DataGeneratorEntrypoint) entrypoint;
        class_7877 registryBuilder = new class_7877();
        generator.buildRegistry(registryBuilder);
        FabricDataGenerator dataGenerator = new FabricDataGenerator(outputDir, CompletableFuture.completedFuture(registryBuilder.build()));
        generator.onInitializeDataGenerator(dataGenerator);
        for (FabricDataGenerator.Pack pack : dataGenerator.getPacks()) {
            for (FabricDynamicRegistryProvider provider : pack.getProviders()) {
                int written = provider.run();
                LOGGER.info("{}: wrote {} files to {}", provider.getName(), written, outputDir);
            }
        }
    }
}
