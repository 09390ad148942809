// Stand-in for Minecraft's Random (class_5819): the draws the project asks for. create() wraps
// java.util.Random; a test may supply its own draws.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    int method_43048(int bound);

    boolean method_43056();

    float method_43057();

    double method_43058();

    static class_5819 create(long seed) {
        Random random = new Random(seed);
        return new class_5819() {
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            public boolean method_43056() {
                return random.nextBoolean();
            }

            public float method_43057() {
                return random.nextFloat();
            }

            public double method_43058() {
                return random.nextDouble();
            }
        };
    }
}
