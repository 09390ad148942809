/*
 * Registers four worldgen features under the "scythe" namespace in class_7923.field_41144 from
 * static field initializers, so they exist once the class is initialized; registerModFeatures only
 * logs, and calling it is what forces that initialization.
 */
package com.telnotia.scythes;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_7923;

public class ModFeatures {
    /**
     * The only feature with its own config type, decoded through FallenLogFeatureConfig.CODEC; the
     * other three take class_3111.field_24893 and are typed class_3031<class_3111>.
     */
    public static final class_3031<FallenLogFeatureConfig> FALLEN_LOG = class_2378.method_10230(
            class_7923.field_41144,
            new class_2960("scythe", "fallen_log"),
            new FallenLogFeature(FallenLogFeatureConfig.CODEC)
    );

    public static final class_3031<class_3111> ORCHARD_POND = class_2378.method_10230(
            class_7923.field_41144,
            new class_2960("scythe", "orchard_pond"),
            new OrchardPondFeature(class_3111.field_24893)
    );

    public static final class_3031<class_3111> BANANA_TREE = class_2378.method_10230(
            class_7923.field_41144,
            new class_2960("scythe", "banana_tree"),
            new BananaTreeFeature(class_3111.field_24893)
    );

    public static final class_3031<class_3111> PALM_TREE = class_2378.method_10230(
            class_7923.field_41144,
            new class_2960("scythe", "palm_tree"),
            new PalmTreeFeature(class_3111.field_24893)
    );

    /**
     * By the time this body runs, all four features are already registered, because calling a
     * static method first initializes the class.
     */
    public static void registerModFeatures() {
        Scythe.LOGGER.info("Registering scythe worldgen features");
    }
}
