/*
 * Draws a tooltip row with an animated quality icon followed by the quality's display name, from
 * the ItemQualityTooltipData attached to an item. The reported height and width reserve a 12-pixel
 * icon, a 3-pixel gap and the text. Drawing picks one of three sprite sheets by quality and steps
 * through its frames using the wall clock.
 */
package com.telnotia.scythes.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

@Environment(EnvType.CLIENT)
public final class ItemQualityTooltipComponent implements class_5684 {
    /**
     * Every sheet uses 24-pixel square frames in columns by rows: BAD is 1 by 11, RIPE is 3 by 3
     * with only 7 frames used, and PERFECT is 1 by 7, matching the texture sizes below.
     */
    private static final int FRAME_SIZE = 24;
    private static final int ICON_SIZE = 12;
    private static final int GAP = 3;
    /**
     * Frames advance every 3 ticks of 50 ms, so each frame shows for 150 ms.
     */
    private static final int TICKS_PER_FRAME = 3;

    private static final AnimatedSprite BAD = new AnimatedSprite("bad_notgood_quality", 24, 264, 1, 11);
    private static final AnimatedSprite RIPE = new AnimatedSprite("gold_quality", 72, 72, 3, 7);
    private static final AnimatedSprite PERFECT = new AnimatedSprite("premium_quality", 24, 168, 1, 7);

    private final ItemQualityTooltipData data;

    public ItemQualityTooltipComponent(ItemQualityTooltipData data) {
        this.data = data;
    }

    @Override
    public int method_32661() {
        return ICON_SIZE + 2;
    }

    @Override
    public int method_32664(class_327 textRenderer) {
        return ICON_SIZE + GAP + textRenderer.method_27525(this.data.getQuality().getDisplayName());
    }

    @Override
    public void method_32666(class_327 textRenderer, int x, int y, class_332 context) {
        // The switch expression must cover every quality constant, so adding one will not compile
        // until it is given a sprite.
        AnimatedSprite sprite = switch (this.data.getQuality()) {
            case BAD -> BAD;
            case RIPE -> RIPE;
            case PERFECT -> PERFECT;
        };

        long ticks = class_156.method_658() / 50L;
        // At 1,500 ms: ticks are 30, and RIPE's frame is 10 % 7 = 3, so u = (3 % 3) * 24 = 0 and v
        // = (3 / 3) * 24 = 24, the first cell of the second row.
        int frame = (int) ((ticks / TICKS_PER_FRAME) % sprite.frameCount);
        int u = (frame % sprite.columns) * FRAME_SIZE;
        int v = (frame / sprite.columns) * FRAME_SIZE;

        // Frames are drawn at half size so a 24px frame fills the 12px icon slot
        context.method_51448().method_22903();
        context.method_51448().method_46416(x, y + 1, 0.0f);
        context.method_51448().method_22905(0.5f, 0.5f, 1.0f);
        context.method_25290(sprite.texture, 0, 0, u, v, FRAME_SIZE, FRAME_SIZE, sprite.textureWidth, sprite.textureHeight);
        // Popping restores the transform, so the text draws at normal scale.
        context.method_51448().method_22909();
        // The text starts past the icon and gap at x + 15 and sits 3 pixels down, drawn white with
        // a shadow.
        context.method_51439(textRenderer, this.data.getQuality().getDisplayName(), x + ICON_SIZE + GAP, y + 3, 0xFFFFFFFF, true);
    }

    @Environment(EnvType.CLIENT)
    private static final class AnimatedSprite {
        private final class_2960 texture;
        private final int textureWidth;
        private final int textureHeight;
        private final int columns;
        private final int frameCount;

        private AnimatedSprite(String textureName, int textureWidth, int textureHeight, int columns, int frameCount) {
            this.texture = new class_2960("scythe", "textures/hud/scythe/" + textureName + ".png");
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
            this.columns = columns;
            this.frameCount = frameCount;
        }
    }
}
