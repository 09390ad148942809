// Stand-in for Minecraft's TexturedButtonWidget (class_344): a button drawn as a region of a
// texture instead of its message.
package net.minecraft;

public class class_344 extends class_4185 {
    private final class_2960 texture;
    private final int u;
    private final int v;
    private final int hoveredVOffset;
    private final int textureWidth;
    private final int textureHeight;

    public class_344(int x, int y, int width, int height, int u, int v, int hoveredVOffset, class_2960 texture,
            int textureWidth, int textureHeight, class_4185.class_4241 pressAction, class_2561 message) {
        super(x, y, width, height, message, pressAction);
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.hoveredVOffset = hoveredVOffset;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    public class_2960 getTexture() {
        return texture;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        boolean hovered = mouseX >= method_46426() && mouseY >= method_46427()
                && mouseX < method_46426() + getWidth() && mouseY < method_46427() + getHeight();
        // Shifts v by the offset only on hover; Minecraft also shifts it when the button is
        // focused, and by twice the offset when inactive.
        context.method_25290(texture, method_46426(), method_46427(), u, v + (hovered ? hoveredVOffset : 0),
                getWidth(), getHeight(), textureWidth, textureHeight);
    }
}
