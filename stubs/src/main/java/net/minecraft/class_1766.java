// Stand-in for Minecraft's MiningToolItem (class_1766): mines its tagged blocks at its material's
// speed.
package net.minecraft;

/**
 * Ignores the damage and speed arguments, which Minecraft turns into attribute modifiers.
 */
public class class_1766 extends class_1792 {
    private final class_1832 material;
    private final class_6862<class_2248> effectiveBlocks;

    public class_1766(float attackDamage, float attackSpeed, class_1832 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        this.effectiveBlocks = effectiveBlocks;
    }

    public class_1832 getMaterial() {
        return material;
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        return state.method_26164(effectiveBlocks) ? material.getMiningSpeedMultiplier() : 1.0F;
    }
}
