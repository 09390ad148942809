// Stand-in for Minecraft's BlockPos (class_2338) and its Mutable form.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10084() {
        return method_10086(1);
    }

    public class_2338 method_10086(int n) {
        return method_10069(0, n, 0);
    }

    public class_2338 method_10074() {
        return method_10087(1);
    }

    public class_2338 method_10087(int n) {
        return method_10069(0, -n, 0);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    public class_2338 method_10079(class_2350 direction, int n) {
        return method_10069(direction.offsetX() * n, direction.offsetY() * n, direction.offsetZ() * n);
    }

    /**
     * Always returns a new copy, whereas Minecraft's BlockPos returns itself and only its mutable
     * form copies.
     */
    public class_2338 method_10062() {
        return new class_2338(x, y, z);
    }

    public long method_10063() {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
    }

    public static class class_2339 extends class_2338 {
        public class_2339(int x, int y, int z) {
            super(x, y, z);
        }

        public class_2339 method_10098(class_2350 direction) {
            x += direction.offsetX();
            y += direction.offsetY();
            z += direction.offsetZ();
            return this;
        }
    }
}
