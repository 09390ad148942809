// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player on the server, with its stats
// and advancement tracker.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3222 extends class_1657 {
    private final class_3442 statHandler = new class_3442();
    private final class_2985 advancementTracker = new class_2985();

    public class_3222(class_3218 world) {
        super(world);
    }

    public class_3442 method_14248() {
        return statHandler;
    }

    public class_2985 method_14236() {
        return advancementTracker;
    }

    @Override
    public void method_7281(class_2960 stat) {
        statHandler.increaseStat(class_3468.field_15419.method_14955(stat, class_3446.field_16975), 1);
    }

    /** Breaks a block as a player's mining does: drops (not in creative), the tool's postMine, then
     * Fabric's after-break event. */
    public boolean tryBreakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        if (!world.method_8651(pos, !method_7337(), this)) {
            return false;
        }
        method_6047().method_7909().method_7879(method_6047(), world, state, pos, this);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, blockEntity);
        return true;
    }
}
