/*
 * Adds, on the client only, a 20 by 20 textured button to the class_442 screen once its init
 * method finishes; clicking the button passes a new ScytheConfigScreen, built with this screen as
 * its argument, to field_22787.method_1507.
 */
package com.telnotia.scythes.client.mixin;

import com.telnotia.scythes.client.config.ScytheConfigScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_344;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public abstract class TitleScreenConfigButtonMixin extends class_437 {
    /**
     * Identifier with namespace "scythe" for the image the button draws.
     */
    private static final class_2960 SCYTHES_CONFIG_TEXTURE = new class_2960("scythe",
            "textures/hud/scythe/scythes_config.png");

    protected TitleScreenConfigButtonMixin(class_2561 title) {
        super(title);
    }

    /**
     * Injecting at TAIL runs this after the target's own init body, so the button is added after
     * the widgets that init creates.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void scythe$addConfigButton(CallbackInfo callbackInfo) {
        // The click handler calls method_1507 on field_22787, so no button is added while it is
        // null.
        if (field_22787 == null) {
            return;
        }

        // Textured button near the bottom-left corner that opens the config screen
        method_37063(
                new class_344(2, field_22790 - 34, 20, 20, 0, 0, 0, SCYTHES_CONFIG_TEXTURE, 20, 20,
                        button -> field_22787.method_1507(new ScytheConfigScreen(this)),
                        class_2561.method_43470("scythes_config")));
    }
}
