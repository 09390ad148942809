// Stand-in for Minecraft's MatrixStack (class_4587): a stack of translate-and-scale transforms.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<Transform> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Transform(0, 0, 0, 1, 1, 1));
    }

    public void method_22903() {
        stack.push(stack.peek());
    }

    public void method_22909() {
        stack.pop();
    }

    /** Moves by (x, y, z) in the current, scaled space. */
    public void method_46416(float x, float y, float z) {
        Transform t = stack.pop();
        stack.push(new Transform(t.x + x * t.scaleX, t.y + y * t.scaleY, t.z + z * t.scaleZ, t.scaleX, t.scaleY, t.scaleZ));
    }

    public void method_22905(float x, float y, float z) {
        Transform t = stack.pop();
        stack.push(new Transform(t.x, t.y, t.z, t.scaleX * x, t.scaleY * y, t.scaleZ * z));
    }

    public Transform peek() {
        return stack.peek();
    }

    /** True when every push has been popped. */
    public boolean isEmpty() {
        return stack.size() == 1;
    }

    /** A point (px, py, pz) is drawn at (x + px * scaleX, ...). */
    public record Transform(float x, float y, float z, float scaleX, float scaleY, float scaleZ) {
    }
}
