// Stand-in for the host's Stat: only what the mod uses.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) {}
