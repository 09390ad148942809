// Stand-in for Minecraft's ClickableWidget (class_339): a box on screen with a message, which it
// draws centred.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
    protected static final class_327 TEXT_RENDERER = new class_327();
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws only the centred message; Minecraft's render skips widgets that are not visible
        // and works out hover before drawing.
        context.method_27534(TEXT_RENDERER, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }
}
