// Stand-in for Minecraft's TemptGoal (class_1391): a mob follows a player holding its lure in
// either hand.
package net.minecraft;

import java.util.function.Predicate;

public class class_1391 {
    protected final class_1314 field_6616;
    private final Predicate<class_1799> lure;

    public class_1391(class_1314 mob, Predicate<class_1799> lure) {
        this.field_6616 = mob;
        this.lure = lure;
    }

    public boolean method_6312(class_1309 entity) {
        return lure.test(entity.method_6047()) || lure.test(entity.method_6079());
    }
}
