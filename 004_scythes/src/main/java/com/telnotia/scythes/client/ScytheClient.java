/*
 * Client-only entry point with an empty initializer, so the mod does no client-side setup.
 */
package com.telnotia.scythes.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ScytheClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {}
}
