/*
 * Client-side screen for FruitBasketScreenHandler: the constructor fixes the panel height and the
 * label row, method_2389 paints the fruit_basket texture behind the panel, and method_25394 draws
 * in three passes in a set order.
 */
package com.telnotia.scythes.client.screen;

import com.telnotia.scythes.FruitBasketScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class FruitBasketScreen extends class_465<FruitBasketScreenHandler> {
    private static final class_2960 TEXTURE = new class_2960("scythe", "textures/gui/container/fruit_basket.png");

    public FruitBasketScreen(FruitBasketScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The hotbar row ends at y 125 + 18 = 143, so 150 leaves a 7 px border below it.
        this.field_2779 = 150;
        // The label lands at y 56, just above the player inventory rows at y 67.
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Copies a field_2792 by field_2779 region from the texture's top-left corner to the panel
        // origin; 256, 256 is the size of the texture sheet.
        context.method_25290(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779, 256, 256);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Each pass draws over the one before it, so keep method_25420 first and method_2380 last.
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }
}
