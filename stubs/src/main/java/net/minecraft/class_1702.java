// Stand-in for Minecraft's HungerManager (class_1702): food level (at most 20) and saturation.
package net.minecraft;

public class class_1702 {
    private int foodLevel;
    private float saturationLevel;

    public void method_7585(int food, float saturationModifier) {
        foodLevel = Math.min(20, foodLevel + food);
        // Unlike Minecraft, saturation is not capped at the food level.
        saturationLevel += food * saturationModifier * 2.0F;
    }

    public void method_7579(class_1792 item, class_1799 stack) {
        class_4174 food = item.method_19264();
        if (food != null) {
            method_7585(food.method_19230(), food.method_19231());
        }
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }
}
