// Stand-in for Fabric API's BiomeModifications: keeps the features added to selected biomes, in
// the order they were added; a host asks which of them a biome gets.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    private static final List<Addition> ADDITIONS = new ArrayList<>();

    private BiomeModifications() {
    }

    public static synchronized void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {
        ADDITIONS.add(new Addition(selector, new AddedFeature(step, placedFeatureKey)));
    }

    /** The features added to the given biome, each with its generation step. */
    public static synchronized List<AddedFeature> featuresFor(class_5321<class_1959> biome) {
        BiomeSelectionContext context = () -> biome;
        return ADDITIONS.stream().filter(addition -> addition.selector().test(context)).map(Addition::feature).toList();
    }

    public record AddedFeature(class_2893.class_2895 step, class_5321<class_6796> feature) {
    }

    private record Addition(Predicate<BiomeSelectionContext> selector, AddedFeature feature) {
    }
}
