// Stand-in for Minecraft's ClampedModelPredicateProvider (class_6395): a model predicate whose
// value the model reads clamped to 0..1.
package net.minecraft;

@FunctionalInterface
public interface class_6395 {
    float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);

    /** The value the model reads. */
    default float call(class_1799 stack, class_638 world, class_1309 entity, int seed) {
        return Math.max(0.0f, Math.min(1.0f, unclampedCall(stack, world, entity, seed)));
    }
}
