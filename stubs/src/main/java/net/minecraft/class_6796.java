// Stand-in for Minecraft's PlacedFeature (class_6796): a configured feature to place; here only
// the type of the placed-feature registry.
package net.minecraft;

public record class_6796(class_2975<?, ?> feature) {
}
