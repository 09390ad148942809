// Stand-in for Minecraft's PlayerAdvancementTracker (class_2985): a player's progress per
// advancement; grantCriterion is true when it obtained something new.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2985 {
    private final Map<class_161, class_167> progress = new HashMap<>();

    public class_167 method_12882(class_161 advancement) {
        return progress.computeIfAbsent(advancement, key -> new class_167(key.criteria()));
    }

    public boolean method_12878(class_161 advancement, String criterion) {
        return method_12882(advancement).obtain(criterion);
    }
}
