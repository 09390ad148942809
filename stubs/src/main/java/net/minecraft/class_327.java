// Stand-in for Minecraft's TextRenderer (class_327): every character is 6 px wide.
package net.minecraft;

public class class_327 {
    public int method_27525(class_5348 text) {
        return text.getString().length() * 6;
    }
}
