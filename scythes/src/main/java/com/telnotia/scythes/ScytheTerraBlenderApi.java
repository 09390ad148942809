/*
 * Registers ScytheOverworldRegion with TerraBlender's Regions when TerraBlender signals
 * initialisation.
 */
package com.telnotia.scythes;

import terrablender.api.Regions;
import terrablender.api.TerraBlenderApi;

public class ScytheTerraBlenderApi implements TerraBlenderApi {
    @Override
    public void onTerraBlenderInitialized() {
        Regions.register(new ScytheOverworldRegion());
    }
}
