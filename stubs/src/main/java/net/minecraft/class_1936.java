// Stand-in for Minecraft's WorldAccess (class_1936): a world that can be changed.
package net.minecraft;

public interface class_1936 extends class_4538 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity);

    void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    class_5819 method_8409();

    void method_20290(int eventId, class_2338 pos, int data);
}
