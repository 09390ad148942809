/*
 * Serves as the data-generation entrypoint: it creates one pack that holds the ModWorldGenerator
 * provider, and it adds the class_7924.field_41239 registry to the registry builder with an empty
 * bootstrap.
 */
package com.telnotia.scythes;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

public class ModDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        // The constructor reference lets the pack build the provider itself when generation runs.
        pack.addProvider(ModWorldGenerator::new);
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        // Adds the registry with an empty bootstrap
        registryBuilder.method_46777(class_7924.field_41239, registry -> {
        });
    }
}
