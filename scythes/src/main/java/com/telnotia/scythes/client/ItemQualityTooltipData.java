/*
 * Immutable carrier for a quality value attached to an item's tooltip; ScytheClient's
 * tooltip-component callback recognises it and renders it with ItemQualityTooltipComponent.
 */
package com.telnotia.scythes.client;

import com.telnotia.scythes.ItemQuality;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5632;

@Environment(EnvType.CLIENT)
public final class ItemQualityTooltipData implements class_5632 {
    private final ItemQuality.Quality quality;

    public ItemQualityTooltipData(ItemQuality.Quality quality) {
        this.quality = quality;
    }

    public ItemQuality.Quality getQuality() {
        return this.quality;
    }
}
