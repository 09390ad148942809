/*
 * Client-only mixin on class_1799 that, once getTooltipData returns, swaps the result for quality
 * tooltip data when the config's tooltips flag is on and the stack has a quality.
 */
package com.telnotia.scythes.client.mixin;

import com.telnotia.scythes.ItemQuality;
import com.telnotia.scythes.ScytheConfig;
import com.telnotia.scythes.client.ItemQualityTooltipData;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_5632;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1799.class)
public abstract class ItemStackTooltipDataMixin {

    /**
     * Hooking at RETURN lets vanilla compute its value first; cancellable is required for
     * setReturnValue.
     */
    @Inject(method = "getTooltipData", at = @At("RETURN"), cancellable = true)
    private void scythe$addQualityTooltip(CallbackInfoReturnable<Optional<class_5632>> cir) {
        if (!ScytheConfig.tooltips) return;
        // The cast through Object is needed because the mixin class isn't typed as class_1799,
        // though at runtime this is the stack.
        ItemQuality.Quality quality = ItemQuality.getQuality((class_1799) (Object) this);
        if (quality != null) {
            // Any vanilla tooltip data is discarded, not merged.
            cir.setReturnValue(Optional.of(new ItemQualityTooltipData(quality)));
        }
    }
}
