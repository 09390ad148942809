// Stand-in for Minecraft's BlockTags (class_3481): the vanilla block tags the project tests; their
// members are in the stand-in's data/minecraft/tags/blocks files.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15503 = tag("leaves");
    public static final class_6862<class_2248> field_29822 = tag("sand");
    public static final class_6862<class_2248> field_33714 = tag("mineable/hoe");
    public static final class_6862<class_2248> field_44470 = tag("replaceable_by_trees");
    public static final class_6862<class_2248> field_44471 = tag("replaceable");

    private class_3481() {
    }

    private static class_6862<class_2248> tag(String name) {
        return class_6862.method_40092(class_7924.BLOCK, new class_2960(name));
    }
}
