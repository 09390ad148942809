// Stand-in for Fabric API's FabricItemGroupEntries: the entries of a tab being built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.function.Consumer;
import net.minecraft.class_1761;
import net.minecraft.class_1799;

public class FabricItemGroupEntries implements class_1761.class_7704 {
    private final Consumer<class_1799> sink;

    public FabricItemGroupEntries(Consumer<class_1799> sink) {
        this.sink = sink;
    }

    @Override
    public void add(class_1799 stack) {
        sink.accept(stack);
    }
}
