// Stand-in for Minecraft's MinecraftClient (class_310): the one client, its window size, its text
// renderer and the screen it shows.
package net.minecraft;

import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;

public class class_310 {
    private static class_310 instance;
    public final class_327 textRenderer = new class_327();
    private int width = 400;
    private int height = 240;
    private class_437 currentScreen;

    /** Makes this the running client. */
    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void setWindowSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }

    public class_437 getCurrentScreen() {
        return currentScreen;
    }

    /** Shows the screen registered for the handler's type; nothing when none is. */
    public void openHandledScreen(class_1703 handler, class_1661 inventory, class_2561 title) {
        class_437 screen = ScreenRegistry.create(handler, inventory, title);
        if (screen != null) {
            method_1507(screen);
        }
    }
}
