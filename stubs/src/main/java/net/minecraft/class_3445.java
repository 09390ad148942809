// Stand-in for Minecraft's Stat (class_3445): a stat type and its value.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value, class_3446 formatter) {
}
