// Stand-in for Minecraft's ToolMaterials (class_1834): durability and mining speed per tier.
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_8922(59, 2.0F),
    field_8927(131, 4.0F),
    field_8923(250, 6.0F),
    field_8930(1561, 8.0F),
    field_8929(32, 12.0F),
    field_22033(2031, 9.0F);

    private final int durability;
    private final float miningSpeed;

    class_1834(int durability, float miningSpeed) {
        this.durability = durability;
        this.miningSpeed = miningSpeed;
    }

    @Override
    public int getDurability() {
        return durability;
    }

    @Override
    public float getMiningSpeedMultiplier() {
        return miningSpeed;
    }
}
