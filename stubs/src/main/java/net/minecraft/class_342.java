// Stand-in for Minecraft's TextFieldWidget (class_342): an editable line of text, at most 32
// characters unless a caller sets another limit, as in the game; it draws its text.
package net.minecraft;

public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private int maxLength = 32;
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
        this.textRenderer = textRenderer;
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        method_1852(text);
    }

    public String method_1882() {
        return text;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27535(textRenderer, class_2561.method_43470(text), method_46426() + 4, method_46427() + (getHeight() - 8) / 2, 0xE0E0E0);
    }
}
