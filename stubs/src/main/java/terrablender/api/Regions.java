// Stand-in for TerraBlender's Regions: the registered regions, in the order they were registered.
package terrablender.api;

import java.util.ArrayList;
import java.util.List;

public final class Regions {
    private static final List<Region> REGIONS = new ArrayList<>();

    private Regions() {
    }

    public static synchronized void register(Region region) {
        REGIONS.add(region);
    }

    /** The registered regions of the given type. */
    public static synchronized List<Region> get(RegionType type) {
        return REGIONS.stream().filter(region -> region.getType() == type).toList();
    }
}
