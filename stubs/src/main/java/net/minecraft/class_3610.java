// Stand-in for Minecraft's FluidState (class_3610): empty unless the block is a fluid.
package net.minecraft;

public record class_3610(boolean fluid) {
    public boolean method_15769() {
        return !fluid;
    }
}
