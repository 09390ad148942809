// Stand-in for Minecraft's DrawContext (class_332): records what is drawn, in order, with the
// transform of its matrix stack at the time.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_332 {
    private final class_4587 matrices = new class_4587();
    public final List<Draw> draws = new ArrayList<>();

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        draws.add(new TextureDraw(texture, x, y, u, v, width, height, textureWidth, textureHeight, matrices.peek()));
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        draws.add(new FillDraw(x1, y1, x2, y2, color, matrices.peek()));
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_27535(textRenderer, text, centerX - textRenderer.method_27525(text) / 2, y, color);
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        return method_51439(textRenderer, text, x, y, color, true);
    }

    /** Returns the x just past the text, one more with a shadow. */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        draws.add(new TextDraw(text.getString(), x, y, color, shadow, matrices.peek()));
        return x + textRenderer.method_27525(text) + (shadow ? 1 : 0);
    }

    /** An item icon; an empty stack draws nothing. */
    public void drawItem(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) {
            draws.add(new ItemDraw(stack, x, y, matrices.peek()));
        }
    }

    /** A stack's tooltip as the game lays it out: one line per row of text, with the component of
     * the stack's tooltip data (if any) right after the name. */
    public void drawItemTooltip(class_327 textRenderer, class_1799 stack, int x, int y) {
        List<class_2561> lines = stack.getTooltip(null, class_1836.BASIC);
        Optional<class_5684> data = stack.method_32347().map(class_5684::of);
        int left = x + 12;
        int top = y - 12;
        for (int i = 0; i < lines.size(); i++) {
            method_51439(textRenderer, lines.get(i), left, top, 0xFFFFFFFF, true);
            top += i == 0 ? 12 : 10;
            if (i == 0 && data.isPresent()) {
                data.get().method_32666(textRenderer, left, top, this);
                top += data.get().method_32661();
            }
        }
    }

    /** The draws of one kind, in order. */
    public <T extends Draw> List<T> draws(Class<T> type) {
        return draws.stream().filter(type::isInstance).map(type::cast).toList();
    }

    public interface Draw {
    }

    public record TextureDraw(class_2960 texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight, class_4587.Transform transform) implements Draw {
    }

    public record TextDraw(String text, int x, int y, int color, boolean shadow, class_4587.Transform transform) implements Draw {
    }

    public record FillDraw(int x1, int y1, int x2, int y2, int color, class_4587.Transform transform) implements Draw {
    }

    public record ItemDraw(class_1799 stack, int x, int y, class_4587.Transform transform) implements Draw {
    }
}
