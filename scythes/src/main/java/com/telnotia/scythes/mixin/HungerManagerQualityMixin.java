package com.telnotia.scythes.mixin;

import com.telnotia.scythes.ItemQuality;

import net.minecraft.class_1702;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercepts `HungerManager.eat(Item, ItemStack)` for quality-tagged foods and applies
 * the tier's hunger / saturation directly instead of the vanilla handling.
 *
 * <p>Ripe items (and non-quality-tagged items) fall through to vanilla.
 */
@Mixin(class_1702.class)
public abstract class HungerManagerQualityMixin {

    @Shadow
    public abstract void method_7585(int foodLevel, float saturationLevel);

    @Inject(method = "eat(Lnet/minecraft/item/Item;Lnet/minecraft/item/ItemStack;)V",
            at = @At("HEAD"), cancellable = true)
    private void scythe$applyQualityNutrition(class_1792 item, class_1799 stack, CallbackInfo ci) {
        ItemQuality.Quality quality = ItemQuality.getQuality(stack);
        if (quality == null || quality == ItemQuality.Quality.RIPE) return;

        class_4174 food = item.method_19264();
        // Items without a food component go to vanilla.
        if (food == null) return;

        int hunger = ItemQuality.getHunger(stack, food);
        float saturationPoints = ItemQuality.getSaturationPoints(stack, food);
        // Vanilla add(foodLevel, saturationLevel) takes the saturation modifier (multiplied
        // by 2*hunger). The quality values are raw saturation points, so convert back to
        // the modifier form first.
        float saturationModifier = hunger > 0 ? saturationPoints / (2.0f * hunger) : 0.0f;

        // For example, hunger 4 with 4.8 points gives modifier 0.6, and 4 × 0.6 × 2 restores 4.8.
        // Zero hunger passes modifier 0 to avoid dividing by zero.
        method_7585(hunger, saturationModifier);
        // Cancelling stops vanilla from adding the base nutrition a second time.
        ci.cancel();
    }
}
