// Stand-in for Minecraft's TitleScreen (class_442): a screen whose init adds nothing of its own.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43470("Minecraft"));
    }

    @Override
    protected void method_25426() {
    }
}
