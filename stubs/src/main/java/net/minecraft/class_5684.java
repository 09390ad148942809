// Stand-in for Minecraft's TooltipComponent (class_5684): a part of a tooltip with its size, which
// may draw into the tooltip. of(data) is the component Fabric's callback makes for tooltip data.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

public interface class_5684 {
    int method_32661();

    int method_32664(class_327 textRenderer);

    default void method_32666(class_327 textRenderer, int x, int y, class_332 context) {
    }

    /** The component for the data; null when no listener makes one. */
    static class_5684 of(class_5632 data) {
        return TooltipComponentCallback.EVENT.invoker().getComponent(data);
    }
}
