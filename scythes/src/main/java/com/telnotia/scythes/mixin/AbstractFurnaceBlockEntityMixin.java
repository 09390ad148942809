/*
 * Injects at the return of craftRecipe in the targeted block entity. After a successful craft of
 * the waffle recipe, it puts a new EMPTY_JAM stack into slot 0 if that slot is empty.
 */
package com.telnotia.scythes.mixin;

import com.telnotia.scythes.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2371;
import net.minecraft.class_2609;
import net.minecraft.class_2960;
import net.minecraft.class_5455;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2609.class)
public abstract class AbstractFurnaceBlockEntityMixin {
    private static final class_2960 WAFFLE_RECIPE_ID = new class_2960("scythe", "waffle");

    // Leaves an empty jar in the input slot once the waffle recipe has used up its ingredient
    @Inject(method = "craftRecipe", at = @At("RETURN"))
    private static void scythe$returnWaffleJar(class_5455 registryManager, class_1860<?> recipe, class_2371<class_1799> inventory, int count, CallbackInfoReturnable<Boolean> cir) {
        // Continues only when craftRecipe returned true and the recipe identifier equals
        // WAFFLE_RECIPE_ID; a null recipe is rejected before its identifier is read.
        if (!Boolean.TRUE.equals(cir.getReturnValue())
                || recipe == null
                || !WAFFLE_RECIPE_ID.equals(recipe.method_8114())) {
            return;
        }

        // An input stack with items left is never replaced.
        if (inventory.get(0).method_7960()) {
            inventory.set(0, new class_1799(ModItems.EMPTY_JAM));
        }
    }
}
