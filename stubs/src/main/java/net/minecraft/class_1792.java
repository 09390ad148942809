// Stand-in for Minecraft's Item (class_1792) and its Settings: the overridable item behaviour
// with the plain default of each (foods are eaten over 32 ticks through the eater's hunger).
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.UUID;

public class class_1792 implements class_1935 {
    protected static final UUID field_8006 = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_8001 = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final int maxCount;
    private final int maxDamage;
    private final class_1792 recipeRemainder;
    private final class_4174 foodComponent;
    private final boolean fireproof;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.recipeRemainder = settings.recipeRemainder;
        this.foodComponent = settings.foodComponent;
        this.fireproof = settings.fireproof;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public class_1792 getRecipeRemainder() {
        return recipeRemainder;
    }

    public boolean isFireproof() {
        return fireproof;
    }

    public class_4174 method_19264() {
        return foodComponent;
    }

    public boolean isFood() {
        return foodComponent != null;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Food starts being eaten here even at full hunger, while Minecraft's Item fails the use
        // unless the user can eat or the food is always edible.
        if (isFood()) {
            user.method_6019(hand);
            return class_1271.method_22428(stack);
        }
        return class_1271.pass(stack);
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return isFood() ? user.eatFood(world, stack) : stack;
    }

    public class_1839 method_7853(class_1799 stack) {
        return isFood() ? class_1839.EAT : class_1839.NONE;
    }

    public int method_7881(class_1799 stack) {
        // Every food takes 32 ticks here, while Minecraft gives snack foods 16.
        return isFood() ? 32 : 0;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return ImmutableMultimap.of();
    }

    public float method_7865(class_1799 stack, class_2680 state) {
        return 1.0F;
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        return false;
    }

    /** The block the player looks at within 5 blocks, found by stepping along the look vector. */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        double yaw = Math.toRadians(player.getYaw());
        double pitch = Math.toRadians(player.getPitch());
        double dx = -Math.sin(yaw) * Math.cos(pitch);
        double dy = -Math.sin(pitch);
        double dz = Math.cos(yaw) * Math.cos(pitch);
        double eyeY = player.getY() + 1.62;
        for (double distance = 0; distance <= 5.0; distance += 0.05) {
            class_2338 pos = new class_2338((int) Math.floor(player.getX() + dx * distance),
                    (int) Math.floor(eyeY + dy * distance), (int) Math.floor(player.getZ() + dz * distance));
            if (!world.method_8320(pos).method_26215()) {
                return new class_3965(class_239.class_240.field_1332, pos, class_2350.field_11036);
            }
        }
        return new class_3965(class_239.class_240.field_1333, null, class_2350.field_11036);
    }

    public class_2561 getName() {
        class_2960 id = class_7923.field_41178.getId(this);
        return class_2561.method_43471(id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath());
    }

    @Override
    public String toString() {
        return "Item{" + class_7923.field_41178.getId(this) + "}";
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_1792 recipeRemainder;
        class_4174 foodComponent;
        boolean fireproof;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_7896(class_1792 recipeRemainder) {
            this.recipeRemainder = recipeRemainder;
            return this;
        }

        public class_1793 method_19265(class_4174 foodComponent) {
            this.foodComponent = foodComponent;
            return this;
        }

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }
    }
}
