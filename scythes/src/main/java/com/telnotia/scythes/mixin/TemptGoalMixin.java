package com.telnotia.scythes.mixin;

import com.telnotia.scythes.ModItems;

import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1391;
import net.minecraft.class_1430;
import net.minecraft.class_1452;
import net.minecraft.class_1472;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets fibers act as a lure for three mob types, alongside their usual items.
 */
@Mixin(class_1391.class)
public class TemptGoalMixin {
    //field_6616 -> mob que puede ser atraído por el item
    @Shadow @Final protected class_1314 field_6616;

    //Permite que las fibras atraigan a ciertos mobs
    @Inject(method = "isTemptedBy(Lnet/minecraft/entity/LivingEntity;)Z", at = @At("HEAD"), cancellable = true)
    private void scythe$allowFibersToTempt(class_1309 tempter, CallbackInfoReturnable<Boolean> cir) {
        // Fibers count in either hand, so both method_6047 and method_6079 are checked.
        boolean holdingFibers = tempter.method_6047().method_31574(ModItems.FIBERS) ||
                tempter.method_6079().method_31574(ModItems.FIBERS);

        // Si el jugador tiene un item "FIBERS" en alguna mano y el mob es vaca, oveja o cerdo
        if (holdingFibers && (this.field_6616 instanceof class_1430
                || this.field_6616 instanceof class_1472
                || this.field_6616 instanceof class_1452)
        ) {
            // Setting true at HEAD skips the original check. Otherwise that check runs unchanged,
            // so the normal lures still work.
            cir.setReturnValue(true);
        }

    }
}
