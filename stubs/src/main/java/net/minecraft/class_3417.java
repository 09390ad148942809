// Stand-in for Minecraft's SoundEvents (class_3417): the sounds the project plays.
package net.minecraft;

/**
 * Four sounds only, unregistered, unlike the game's registered hundreds.
 */
public final class class_3417 {
    public static final class_3414 field_14846 = new class_3414(new class_2960("item.hoe.till"));
    public static final class_3414 field_14834 = new class_3414(new class_2960("item.bucket.empty"));
    public static final class_3414 field_17617 = new class_3414(new class_2960("block.sweet_berry_bush.pick_berries"));
    public static final class_3414 field_17610 = new class_3414(new class_2960("block.crop.break"));

    private class_3417() {
    }
}
